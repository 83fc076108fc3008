package org.apache.polaris.service.context;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import java.util.List;

/** Which request header names the realm, and the realms that the service serves. */
@ConfigMapping(prefix = "polaris.realm-context")
public interface RealmContextConfiguration {

  @WithDefault("Realm")
  String headerName();

  /** The first realm is the one a request without the header belongs to. */
  @WithDefault("default-realm")
  List<String> realms();

  default String defaultRealm() {
    return realms().get(0);
  }
}
