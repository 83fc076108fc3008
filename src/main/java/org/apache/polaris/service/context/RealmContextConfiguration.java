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

  /** The realm that a header value names: the first one where it is absent, null where unknown. */
  default String resolve(String header) {
    if (header == null || header.isEmpty()) {
      return realms().get(0);
    }
    return realms().contains(header) ? header : null;
  }
}
