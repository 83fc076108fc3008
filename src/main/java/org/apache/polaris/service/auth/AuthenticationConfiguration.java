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
    // With @WithDefaults, get() answers defaults for any realm; only a configured realm is its own.
    return realms().get(realms().containsKey(realm) ? realm : DEFAULT_REALM_KEY);
  }
}
