/*
 * Generates client ids and secrets as random hex and keeps secrets only as PBKDF2 hashes. hash and
 * matches must agree on the salt:hash layout and on the iteration count and key length in derive.
 */
package org.apache.polaris.service.auth;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HexFormat;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/** Client ids and secrets: made at random, the secret kept only as a salted hash. */
public final class PrincipalSecrets {
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final int ITERATIONS = 10_000;

  private PrincipalSecrets() {}

  public static String newClientId() {
    // Eight random bytes give a 16-character hex id, and the secret's 16 bytes give 32 characters.
    return randomHex(8);
  }

  public static String newClientSecret() {
    return randomHex(16);
  }

  /** {@code salt:hash}, both Base64. */
  public static String hash(String secret) {
    byte[] salt = new byte[16];
    // A fresh salt on each call means hashing the same secret twice gives different strings, so
    // matches must reread the salt from the stored value.
    RANDOM.nextBytes(salt);
    Base64.Encoder base64 = Base64.getEncoder();
    return base64.encodeToString(salt) + ":" + base64.encodeToString(derive(secret, salt));
  }

  public static boolean matches(String secret, String stored) {
    String[] parts = stored.split(":", 2);
    Base64.Decoder base64 = Base64.getDecoder();
    // isEqual compares every byte rather than stopping at the first one that differs.
    return MessageDigest.isEqual(derive(secret, base64.decode(parts[0])), base64.decode(parts[1]));
  }

  private static byte[] derive(String secret, byte[] salt) {
    try {
      PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, ITERATIONS, 256);
      return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String randomHex(int bytes) {
    byte[] value = new byte[bytes];
    RANDOM.nextBytes(value);
    return HexFormat.of().formatHex(value);
  }
}
