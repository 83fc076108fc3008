package org.apache.polaris.service.auth;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefaults;
import io.smallrye.config.WithParentName;
import io.smallrye.config.WithUnnamedKey;
import java.util.Map;

/**
 * Authentication settings: {@code polaris.authentication.*} for every realm, and
 * {@code polaris.authentication.<realm>.*} for one realm that differs.
 */
@ConfigMapping(prefix = "polaris.authentication")
public interface AuthenticationConfiguration {
  String DEFAULT_REALM_KEY = "<default>";

  @WithParentName
  @WithUnnamedKey(DEFAULT_REALM_KEY)
  @WithDefaults
  Map<String, AuthenticationRealmConfiguration> realms();

  default AuthenticationRealmConfiguration forRealm(String realm) {
    AuthenticationRealmConfiguration own = realms().get(realm);
    return own != null ? own : realms().get(DEFAULT_REALM_KEY);
  }
}
