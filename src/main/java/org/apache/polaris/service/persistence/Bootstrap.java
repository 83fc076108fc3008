/*
 * At start-up, creates the schema, reads optional root credentials for each realm from
 * configuration, then bootstraps every configured realm in its own transaction. Inside that
 * transaction the realm is first marked in meta_realms. Only when that mark is new are the root
 * principal and service_admin role created, the role assigned and the hashed secret stored, so a
 * realm is set up once across restarts. Realms without configured credentials get generated ones,
 * written to the log.
 */
package org.apache.polaris.service.persistence;

import io.quarkus.runtime.StartupEvent;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import org.apache.polaris.service.auth.PrincipalSecrets;
import org.apache.polaris.service.context.RealmContextConfiguration;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * At start-up: creates the schema if absent, then gives each realm, once, the principal
 * {@code root} holding the principal role {@code service_admin}.
 */
@ApplicationScoped
public class Bootstrap {
  public static final String ROOT = "root";
  public static final String SERVICE_ADMIN = "service_admin";
  private static final Logger LOG = Logger.getLogger(Bootstrap.class);

  @Inject MetaStore store;
  @Inject RealmContextConfiguration realms;

  /** Entries {@code realm,clientId,clientSecret}, separated by {@code ;}. */
  @ConfigProperty(name = "polaris.bootstrap.credentials")
  Optional<String> credentials;

  void onStart(@Observes StartupEvent event) {
    // The schema must exist before any realm is marked or given entities.
    store.createSchema();
    Map<String, String[]> given = new HashMap<>();
    // An unset property becomes "", which splits into one blank entry and is skipped. "r1, id1 ,
    // s1;r2,id2,s2" yields r1 → [id1, s1] and r2 → [id2, s2].
    for (String entry : credentials.orElse("").split(";")) {
      String[] fields = entry.trim().split("\\s*,\\s*");
      // A later entry for the same realm replaces an earlier one. Entries for realms not listed in
      // the realm configuration are parsed but never used.
      if (fields.length == 3) {
        given.put(fields[0], new String[] {fields[1], fields[2]});
      } else if (!entry.isBlank()) {
        // Any non-blank entry without exactly three fields stops start-up.
        throw new IllegalArgumentException("polaris.bootstrap.credentials: expected realm,clientId,clientSecret");
      }
    }
    for (String realm : realms.realms()) {
      bootstrap(realm, given.get(realm));
    }
  }

  private void bootstrap(String realm, String[] credentials) {
    // Both values are fixed before the transaction, so the logged id and secret are the ones
    // stored.
    String clientId = credentials != null ? credentials[0] : PrincipalSecrets.newClientId();
    String clientSecret = credentials != null ? credentials[1] : PrincipalSecrets.newClientSecret();
    boolean done =
        store.inTransaction(
            connection -> {
              // The mark shares the transaction with the inserts. If any later step throws, the
              // mark rolls back too and the next start tries again.
              if (!store.markBootstrapped(connection, realm)) {
                return false;
              }
              Entity root =
                  store.createEntity(connection, realm, Entity.PRINCIPAL, 0, ROOT, Map.of(), Map.of("clientId", clientId));
              Entity admin =
                  store.createEntity(connection, realm, Entity.PRINCIPAL_ROLE, 0, SERVICE_ADMIN, Map.of(), Map.of());
              store.assignRole(connection, realm, admin.id(), root.id());
              // Only the hash of the secret is stored. The plain secret exists only in memory and
              // the log line below.
              store.saveSecret(connection, realm, clientId, root.id(), PrincipalSecrets.hash(clientSecret));
              return true;
            });
    // When done is false the realm was already bootstrapped, and nothing is logged.
    if (done && credentials == null) {
      LOG.infof("realm %s bootstrapped; root credentials: client id %s, client secret %s", realm, clientId, clientSecret);
    } else if (done) {
      LOG.infof("realm %s bootstrapped with the configured root credentials", realm);
    }
  }
}
