package org.apache.polaris.service.storage;

import io.smallrye.config.ConfigMapping;
import java.util.Optional;
import org.apache.polaris.service.storage.aws.S3AccessConfig;

/** The service's own access to storage. */
@ConfigMapping(prefix = "polaris.storage")
public interface StorageConfiguration {

  AwsStorageConfig aws();

  /** AWS: the service's own keys (else the SDK's default chain), and how it reaches S3 and STS. */
  interface AwsStorageConfig extends S3AccessConfig {
    Optional<String> accessKey();

    Optional<String> secretKey();
  }
}
