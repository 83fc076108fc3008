/*
 * Gives the service two ways into a catalog's S3 storage, both driven by the catalog's storage map
 * (keys "region", "endpoint", "pathStyleAccess", "roleArn") and the injected configuration. fileIO
 * builds an Iceberg S3FileIO whose S3 client uses the service's own keys, and wraps it so each
 * read, write and delete first passes check against the allowed locations. credentials calls STS
 * AssumeRole on the catalog's role with a session policy built by policy for one bucket and path.
 * It returns the temporary keys merged with clientProperties, so a caller's client reaches the
 * same endpoint that fileIO uses.
 */
package org.apache.polaris.service.storage.aws;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.apache.iceberg.aws.AwsClientProperties;
import org.apache.iceberg.aws.s3.S3FileIO;
import org.apache.iceberg.aws.s3.S3FileIOProperties;
import org.apache.iceberg.exceptions.ForbiddenException;
import org.apache.iceberg.io.FileIO;
import org.apache.iceberg.io.InputFile;
import org.apache.iceberg.io.OutputFile;
import org.apache.polaris.service.storage.StorageConfiguration;
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.auth.credentials.DefaultCredentialsProvider;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.core.checksums.RequestChecksumCalculation;
import software.amazon.awssdk.core.checksums.ResponseChecksumValidation;
import software.amazon.awssdk.http.apache.ApacheHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.S3ClientBuilder;
import software.amazon.awssdk.services.sts.StsClient;
import software.amazon.awssdk.services.sts.StsClientBuilder;
import software.amazon.awssdk.services.sts.model.Credentials;

/**
 * S3 catalogs: their files through Iceberg's S3FileIO with the service's own access, and
 * credentials vended through STS AssumeRole on the catalog's role, limited by a session policy to
 * one table's location.
 */
@ApplicationScoped
public class S3Storage {
  /**
   * Used only to turn the session policy's maps and lists into JSON text.
   */
  private static final ObjectMapper JSON = new ObjectMapper();

  /**
   * Supplies the service's own keys, the STS endpoint override and the lifetime of vended
   * credentials.
   */
  @Inject StorageConfiguration configuration;

  /** The catalog's S3 files, inside its allowed locations only. */
  public FileIO fileIO(Map<?, ?> storage, List<String> allowedLocations) {
    // Only a String value counts for each key: a missing or non-string region falls back to
    // us-east-1, a non-string endpoint leaves the SDK's own, and path-style is on only for
    // Boolean.TRUE, so the string "true" leaves it off.
    String region = region(storage);
    String endpoint = storage.get("endpoint") instanceof String given ? given : null;
    boolean pathStyle = Boolean.TRUE.equals(storage.get("pathStyleAccess"));
    // The keys are read once here and captured by the supplier below, so every client it builds
    // uses the values read on this call.
    String accessKey = configuration.aws().accessKey().orElse(null);
    String secretKey = configuration.aws().secretKey().orElse(null);
    // Checksums only where S3 requires them, so that S3-compatible servers take the uploads too.
    S3FileIO io = new S3FileIO(() -> {
      S3ClientBuilder builder = S3Client.builder()
          .httpClient(ApacheHttpClient.create())
          .region(Region.of(region))
          .forcePathStyle(pathStyle)
          .requestChecksumCalculation(RequestChecksumCalculation.WHEN_REQUIRED)
          .responseChecksumValidation(ResponseChecksumValidation.WHEN_REQUIRED)
          .credentialsProvider(credentialsProvider(accessKey, secretKey));
      // Without an override the SDK derives the AWS endpoint from the region; URI.create throws
      // IllegalArgumentException for a malformed endpoint string.
      if (endpoint != null) {
        builder.endpointOverride(URI.create(endpoint));
      }
      return builder.build();
    });
    // S3FileIO must be initialized before use; the map is empty because every client setting comes
    // from the supplier rather than from Iceberg properties.
    io.initialize(Map.of());
    // A location outside the allowed ones throws ForbiddenException from check before io is
    // touched, so nothing is read, written or deleted there.
    return new FileIO() {
      @Override
      public InputFile newInputFile(String location) {
        return io.newInputFile(check(location, allowedLocations));
      }

      @Override
      public OutputFile newOutputFile(String location) {
        return io.newOutputFile(check(location, allowedLocations));
      }

      @Override
      public void deleteFile(String location) {
        io.deleteFile(check(location, allowedLocations));
      }
    };
  }

  /** The location, if it lies inside one of the allowed ones. */
  public static String check(String location, List<String> allowedLocations) {
    for (String allowed : allowedLocations) {
      String prefix = allowed.endsWith("/") ? allowed : allowed + "/";
      if (location.equals(allowed) || location.startsWith(prefix)) {
        return location;
      }
    }
    // Iceberg's exception formats the message with the arguments, filling %s with the location.
    throw new ForbiddenException("Location %s is outside the catalog's allowed locations", location);
  }

  /** Temporary credentials for the table's location, read-only unless the caller may write. */
  public Map<String, String> credentials(Map<?, ?> storage, String tableLocation, boolean write) {
    URI location = URI.create(tableLocation);
    String bucket = location.getHost();
    String path = location.getPath().replaceAll("^/+|/+$", "");
    // STS is called with the service's own credentials, in the catalog's region.
    StsClientBuilder builder = StsClient.builder()
        .httpClient(ApacheHttpClient.create())
        .region(Region.of(region(storage)))
        .credentialsProvider(serviceCredentials());
    configuration.aws().stsEndpoint().ifPresent(builder::endpointOverride);
    // try-with-resources closes the STS client once the single AssumeRole call has answered.
    try (StsClient sts = builder.build()) {
      // The session name is "catalog-" plus the first 8 hex characters of a random UUID. The
      // default PT1H lifetime gives 3600 seconds. The session policy narrows the role's rights to
      // the table's objects.
      Credentials credentials = sts.assumeRole(request -> request
              .roleArn(String.valueOf(storage.get("roleArn")))
              .roleSessionName("catalog-" + UUID.randomUUID().toString().substring(0, 8))
              .durationSeconds((int) configuration.aws().credentialsDuration().toSeconds())
              .policy(policy(bucket, path, write)))
          .credentials();
      // The copy is mutable so the STS keys can be added on top of the region, endpoint and
      // path-style entries.
      Map<String, String> config = new HashMap<>(clientProperties(storage));
      config.put(S3FileIOProperties.ACCESS_KEY_ID, credentials.accessKeyId());
      config.put(S3FileIOProperties.SECRET_ACCESS_KEY, credentials.secretAccessKey());
      config.put(S3FileIOProperties.SESSION_TOKEN, credentials.sessionToken());
      // Expiry is passed as epoch milliseconds, written as a decimal string.
      config.put("s3.session-token-expires-at-ms", String.valueOf(credentials.expiration().toEpochMilli()));
      return config;
    }
  }

  /** An IAM session policy on the objects under one prefix of one bucket. */
  static String policy(String bucket, String path, boolean write) {
    List<String> actions = new ArrayList<>(List.of("s3:GetObject", "s3:GetObjectVersion"));
    if (write) {
      actions.addAll(List.of("s3:PutObject", "s3:DeleteObject"));
    }
    List<Object> statements = List.of(
        Map.of("Effect", "Allow", "Action", actions, "Resource", List.of("arn:aws:s3:::" + bucket + "/" + path + "/*")),
        Map.of("Effect", "Allow", "Action", List.of("s3:ListBucket"), "Resource", List.of("arn:aws:s3:::" + bucket),
            "Condition", Map.of("StringLike", Map.of("s3:prefix", List.of(path, path + "/*")))),
        Map.of("Effect", "Allow", "Action", List.of("s3:GetBucketLocation"), "Resource", List.of("arn:aws:s3:::" + bucket)));
    try {
      // "2012-10-17" is the IAM policy language version. Serializing plain maps, lists and strings
      // is not expected to fail, so the checked exception is rethrown unchecked.
      return JSON.writeValueAsString(Map.of("Version", "2012-10-17", "Statement", statements));
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Same rule as fileIO: the configured keys if both are set, else the default chain.
   */
  private AwsCredentialsProvider serviceCredentials() {
    return credentialsProvider(configuration.aws().accessKey().orElse(null), configuration.aws().secretKey().orElse(null));
  }

  /** The service's own keys where set, else the SDK's default chain. */
  private static AwsCredentialsProvider credentialsProvider(String accessKey, String secretKey) {
    // Both keys are needed; if only one is set, the SDK's default chain is used.
    if (accessKey != null && secretKey != null) {
      return StaticCredentialsProvider.create(AwsBasicCredentials.create(accessKey, secretKey));
    }
    return DefaultCredentialsProvider.builder().build();
  }

  /**
   * The same fallback as fileIO uses, so vended credentials and the service's client target the
   * same region.
   */
  private static String region(Map<?, ?> storage) {
    return storage.get("region") instanceof String region ? region : "us-east-1";
  }

  /** What a client needs to reach the catalog's S3: region, endpoint and path-style access. */
  private static Map<String, String> clientProperties(Map<?, ?> storage) {
    Map<String, String> properties = new HashMap<>();
    properties.put(AwsClientProperties.CLIENT_REGION, region(storage));
    if (storage.get("endpoint") instanceof String endpoint) {
      properties.put(S3FileIOProperties.ENDPOINT, endpoint);
    }
    if (Boolean.TRUE.equals(storage.get("pathStyleAccess"))) {
      properties.put(S3FileIOProperties.PATH_STYLE_ACCESS, "true");
    }
    return properties;
  }
}
