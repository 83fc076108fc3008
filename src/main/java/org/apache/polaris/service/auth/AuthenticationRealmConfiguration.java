package org.apache.polaris.service.auth;

import io.smallrye.config.WithDefault;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Optional;

/** The authentication settings of one realm. */
public interface AuthenticationRealmConfiguration {

  TokenBrokerConfiguration tokenBroker();

  /** How the service signs the tokens that it issues. */
  interface TokenBrokerConfiguration {
    /** How long an issued token stays valid. */
    @WithDefault("PT1H")
    Duration maxTokenGeneration();

    /** {@code rsa-key-pair} or {@code symmetric-key}. */
    @WithDefault("rsa-key-pair")
    String type();

    /** Key files; without them a key pair is generated at start-up and lost at shutdown. */
    Optional<RSAKeyPairConfiguration> rsaKeyPair();

    Optional<SymmetricKeyConfiguration> symmetricKey();

    interface RSAKeyPairConfiguration {
      /** PEM file of the public key. */
      Path publicKeyFile();

      /** PEM file of the private key (PKCS#8). */
      Path privateKeyFile();
    }

    interface SymmetricKeyConfiguration {
      /** The shared secret itself. */
      Optional<String> secret();

      /** A file that holds the shared secret. */
      Optional<Path> file();
    }
  }
}
