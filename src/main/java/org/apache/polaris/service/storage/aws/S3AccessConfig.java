package org.apache.polaris.service.storage.aws;

import io.smallrye.config.WithDefault;
import java.net.URI;
import java.time.Duration;
import java.util.Optional;

/** How the service vends S3 credentials: the STS endpoint it asks, and how long they last. */
public interface S3AccessConfig {
  /** The STS endpoint; the SDK's default for the catalog's region where absent. */
  Optional<URI> stsEndpoint();

  @WithDefault("PT1H")
  Duration credentialsDuration();
}
