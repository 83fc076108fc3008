/*
 * Creates and checks JWTs per realm. issue stamps issuer, subject, principal id, realm, scope,
 * issue and expiry times and a random id. verify checks the same realm's key, the issuer and the
 * realm claim. Both reach the signing Algorithm through algorithm(realm), which builds it once per
 * realm from that realm's token-broker settings and caches it. Key and lifetime come from
 * AuthenticationConfiguration.forRealm, which falls back to the default realm's settings.
 */
package org.apache.polaris.service.auth;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.polaris.service.auth.AuthenticationRealmConfiguration.TokenBrokerConfiguration;

/** Issues the signed tokens of each realm, with the key and lifetime that its settings give. */
@ApplicationScoped
public class TokenBroker {
  static final String ISSUER = "catalog-service";
  static final String CLAIM_REALM = "realm";
  static final String CLAIM_PRINCIPAL_ID = "principal_id";
  static final String CLAIM_SCOPE = "scope";
  public static final String SCOPE_PREFIX = "PRINCIPAL_ROLE:";
  public static final String SCOPE_ALL = SCOPE_PREFIX + "ALL";

  @Inject AuthenticationConfiguration configuration;

  /**
   * Maps a realm name to its signing Algorithm. A generated RSA pair lives only here, so without
   * this cache each call would make a new pair and no issued token would verify.
   */
  private final Map<String, Algorithm> algorithms = new ConcurrentHashMap<>();

  /** A token naming the realm, the principal and the scope of principal roles it activates. */
  public String issue(String realm, long principalId, String principalName, String scope) {
    // Issue and expiry share one instant. With the default PT1H lifetime, a token issued at
    // 10:00:00 expires at 11:00:00.
    Instant now = Instant.now();
    return JWT.create()
        .withIssuer(ISSUER)
        .withSubject(principalName)
        .withClaim(CLAIM_PRINCIPAL_ID, principalId)
        .withClaim(CLAIM_REALM, realm)
        .withClaim(CLAIM_SCOPE, scope)
        .withIssuedAt(now)
        .withExpiresAt(now.plus(lifetime(realm)))
        .withJWTId(UUID.randomUUID().toString())
        .sign(algorithm(realm));
  }

  /** The token's claims, if it is signed with the realm's key, unexpired and names the realm. */
  public DecodedJWT verify(String realm, String token) {
    // The auth0 verifier also checks expiry. Any failure, including a realm claim that differs,
    // throws JWTVerificationException.
    return JWT.require(algorithm(realm)).withIssuer(ISSUER).withClaim(CLAIM_REALM, realm).build().verify(token);
  }

  public Duration lifetime(String realm) {
    return configuration.forRealm(realm).tokenBroker().maxTokenGeneration();
  }

  Algorithm algorithm(String realm) {
    // If load throws, ConcurrentHashMap records no entry, so the next call for that realm tries
    // again.
    return algorithms.computeIfAbsent(realm, r -> load(configuration.forRealm(r).tokenBroker()));
  }

  private static Algorithm load(TokenBrokerConfiguration broker) {
    try {
      switch (broker.type()) {
        case "symmetric-key":
          TokenBrokerConfiguration.SymmetricKeyConfiguration key =
              broker.symmetricKey().orElseThrow(() -> new IllegalStateException("symmetric-key needs a secret"));
          // An inline secret wins over the file. The file's text is trimmed so that a trailing
          // newline is not part of the key.
          String secret = key.secret().isPresent() ? key.secret().get() : Files.readString(key.file().orElseThrow()).trim();
          return Algorithm.HMAC256(secret);
        case "rsa-key-pair":
          if (broker.rsaKeyPair().isPresent()) {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            RSAPublicKey publicKey = (RSAPublicKey) factory.generatePublic(
                new X509EncodedKeySpec(pem(broker.rsaKeyPair().get().publicKeyFile())));
            RSAPrivateKey privateKey = (RSAPrivateKey) factory.generatePrivate(
                new PKCS8EncodedKeySpec(pem(broker.rsaKeyPair().get().privateKeyFile())));
            return Algorithm.RSA256(publicKey, privateKey);
          }
          // Without key files a 2048-bit pair is generated, and tokens signed with it fail
          // verification after a restart.
          KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
          generator.initialize(2048);
          KeyPair pair = generator.generateKeyPair();
          return Algorithm.RSA256((RSAPublicKey) pair.getPublic(), (RSAPrivateKey) pair.getPrivate());
        default:
          throw new IllegalStateException("Unknown token broker type: " + broker.type());
      }
    } catch (IOException | GeneralSecurityException e) {
      // I/O and key-parsing failures both surface as IllegalStateException.
      throw new IllegalStateException("Cannot load the token key", e);
    }
  }

  private static byte[] pem(Path file) throws IOException {
    String text = Files.readString(file, StandardCharsets.US_ASCII);
    // Removing the BEGIN and END marker lines leaves Base64, which the MIME decoder reads across
    // line breaks to give the DER bytes.
    return Base64.getMimeDecoder().decode(text.replaceAll("-----[A-Z ]+-----", ""));
  }
}
