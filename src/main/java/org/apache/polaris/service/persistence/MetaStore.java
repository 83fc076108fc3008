/*
 * Stores realm-scoped entities, role assignments, grants, principal secrets and policy mappings in
 * PostgreSQL, with each query filtered by realm. Callers open a transaction with inTransaction and
 * pass its connection to the other methods, so several writes commit or roll back together; those
 * methods never commit themselves. Rows of meta_entities become Entity records through entity(),
 * while map and list columns are held as JSON text via Jackson. Entity updates use an optimistic
 * version check, and inserts use ON CONFLICT to report or ignore duplicates.
 */
package org.apache.polaris.service.persistence;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.agroal.api.AgroalDataSource;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** The service's state in PostgreSQL, realm by realm. */
@ApplicationScoped
public class MetaStore {
  /**
   * Jackson needs these type tokens to read JSON back into generic Map and List types.
   */
  private static final TypeReference<Map<String, String>> STRING_MAP = new TypeReference<>() {};
  private static final TypeReference<List<String>> STRING_LIST = new TypeReference<>() {};
  /**
   * Every entity query selects these columns, because entity() reads them by name.
   */
  private static final String ENTITY_COLUMNS =
      "id, type, parent_id, name, properties, internal_properties, create_timestamp,"
          + " last_update_timestamp, entity_version";

  @Inject AgroalDataSource dataSource;
  @Inject ObjectMapper mapper;

  /** A unit of work on one connection, committed when it returns. */
  public interface Work<T> {
    T run(Connection connection) throws SQLException;
  }

  public <T> T inTransaction(Work<T> work) {
    try (Connection connection = dataSource.getConnection()) {
      // Autocommit is off, so everything the work does on this connection stays one transaction
      // until the commit below.
      connection.setAutoCommit(false);
      try {
        T result = work.run(connection);
        connection.commit();
        return result;
      } catch (SQLException | RuntimeException e) {
        connection.rollback();
        throw e;
      }
    } catch (SQLException e) {
      // Failures to get a connection, commit or roll back are also wrapped here as
      // PersistenceException.
      throw new PersistenceException(e);
    }
  }

  /** Creates the tables that are absent. */
  public void createSchema() {
    String script;
    try (InputStream in = MetaStore.class.getResourceAsStream("/schema.sql")) {
      // The whole schema script is read from the classpath resource as UTF-8 text.
      script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new PersistenceException(e);
    }
    inTransaction(
        connection -> {
          try (Statement statement = connection.createStatement()) {
            // pg_advisory_xact_lock holds a PostgreSQL lock until this transaction ends, so
            // instances starting together run the script one after another.
            statement.execute("SELECT pg_advisory_xact_lock(7305501)");
            // Whole lines starting with "--" are removed before splitting on ";". Each non-blank
            // piece then runs as its own statement inside the same transaction.
            for (String sql : script.replaceAll("(?m)^--.*$", "").split(";")) {
              if (!sql.isBlank()) {
                statement.execute(sql);
              }
            }
          }
          return null;
        });
  }

  /** Marks the realm bootstrapped; false if it already was. */
  public boolean markBootstrapped(Connection connection, String realm) throws SQLException {
    try (PreparedStatement statement =
        connection.prepareStatement(
            "INSERT INTO meta_realms (realm, bootstrapped_at) VALUES (?, ?) ON CONFLICT DO NOTHING")) {
      statement.setString(1, realm);
      statement.setLong(2, System.currentTimeMillis());
      // With ON CONFLICT DO NOTHING, a second mark for the same realm inserts no row. The count is
      // then 0 and the method returns false.
      return statement.executeUpdate() == 1;
    }
  }

  public Entity createEntity(
      Connection connection,
      String realm,
      String type,
      long parentId,
      String name,
      Map<String, String> properties,
      Map<String, String> internalProperties)
      throws SQLException {
    // A new entity starts at version 1 with equal create and update timestamps.
    long now = System.currentTimeMillis();
    try (PreparedStatement statement =
        connection.prepareStatement(
            "INSERT INTO meta_entities (realm, type, parent_id, name, properties,"
                + " internal_properties, create_timestamp, last_update_timestamp, entity_version)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, 1) ON CONFLICT DO NOTHING RETURNING "
                + ENTITY_COLUMNS)) {
      statement.setString(1, realm);
      statement.setString(2, type);
      statement.setLong(3, parentId);
      statement.setString(4, name);
      statement.setString(5, toJson(properties));
      statement.setString(6, toJson(internalProperties));
      statement.setLong(7, now);
      statement.setLong(8, now);
      try (ResultSet rows = statement.executeQuery()) {
        if (!rows.next()) {
          // An empty result means the insert hit a conflict and nothing was written. The
          // transaction still goes on unless the caller lets this exception roll it back.
          throw new AlreadyExistsException(type + " already exists: " + name);
        }
        return entity(rows);
      }
    }
  }

  public Optional<Entity> findEntity(
      Connection connection, String realm, String type, long parentId, String name) throws SQLException {
    // Returns the first matching row, or empty when none matches.
    return first(
        query(
            connection,
            "SELECT " + ENTITY_COLUMNS + " FROM meta_entities"
                + " WHERE realm = ? AND type = ? AND parent_id = ? AND name = ?",
            realm,
            type,
            parentId,
            name));
  }

  public Optional<Entity> findEntityById(Connection connection, String realm, long id) throws SQLException {
    return first(
        query(
            connection,
            "SELECT " + ENTITY_COLUMNS + " FROM meta_entities WHERE realm = ? AND id = ?",
            realm,
            id));
  }

  public List<Entity> listEntities(Connection connection, String realm, String type, long parentId)
      throws SQLException {
    // Results come sorted by name, so listings are stable across calls.
    return query(
        connection,
        "SELECT " + ENTITY_COLUMNS + " FROM meta_entities"
            + " WHERE realm = ? AND type = ? AND parent_id = ? ORDER BY name",
        realm,
        type,
        parentId);
  }

  /** Writes new properties (null keeps the current ones) if the entity still stands at the expected version. */
  public Entity updateEntity(
      Connection connection,
      String realm,
      Entity entity,
      int expectedVersion,
      Map<String, String> properties,
      Map<String, String> internalProperties)
      throws SQLException {
    // The version check in the WHERE clause makes this an optimistic update. For example, with the
    // entity at version 3 and expectedVersion 3, the row moves to version 4. If another writer
    // already moved it to 4, no row matches and nothing changes.
    List<Entity> updated =
        query(
            connection,
            "UPDATE meta_entities SET properties = ?, internal_properties = ?,"
                + " last_update_timestamp = ?, entity_version = entity_version + 1"
                + " WHERE realm = ? AND id = ? AND entity_version = ? RETURNING "
                + ENTITY_COLUMNS,
            toJson(properties != null ? properties : entity.properties()),
            toJson(internalProperties),
            System.currentTimeMillis(),
            realm,
            entity.id(),
            expectedVersion);
    return first(updated)
        .orElseThrow(
            () -> new VersionConflictException(
                entity.type().toLowerCase().replace('_', ' ') + " " + entity.name().replace('\u001f', '.')
                    + " has changed since the version the update names"));
  }

  public void deleteEntity(Connection connection, String realm, long id) throws SQLException {
    // Removes the entity together with the rows whose parent_id is its id. Rows further down,
    // under those children, are not touched.
    update(connection, "DELETE FROM meta_entities WHERE realm = ? AND (id = ? OR parent_id = ?)", realm, id, id);
  }

  public void assignRole(Connection connection, String realm, long roleId, long granteeId)
      throws SQLException {
    // Assigning a role that is already held changes nothing and raises no error.
    update(
        connection,
        "INSERT INTO meta_role_assignments (realm, role_id, grantee_id) VALUES (?, ?, ?)"
            + " ON CONFLICT DO NOTHING",
        realm,
        roleId,
        granteeId);
  }

  /** The roles of one type that are assigned to the grantee. */
  public List<Entity> rolesOf(Connection connection, String realm, long granteeId, String roleType)
      throws SQLException {
    // The realm is bound twice, once for the outer query and once for the subquery. Roles of other
    // types held by the grantee are filtered out by type.
    return query(
        connection,
        "SELECT " + ENTITY_COLUMNS + " FROM meta_entities WHERE realm = ? AND type = ? AND id IN"
            + " (SELECT role_id FROM meta_role_assignments WHERE realm = ? AND grantee_id = ?)"
            + " ORDER BY name",
        realm,
        roleType,
        realm,
        granteeId);
  }

  public boolean revokeRole(Connection connection, String realm, long roleId, long granteeId)
      throws SQLException {
    // True only when exactly one assignment was removed. Revoking one that is not held returns
    // false.
    return update(
            connection,
            "DELETE FROM meta_role_assignments WHERE realm = ? AND role_id = ? AND grantee_id = ?",
            realm,
            roleId,
            granteeId)
        == 1;
  }

  /** The grantees of one type that hold the role. */
  public List<Entity> granteesOf(Connection connection, String realm, long roleId, String granteeType)
      throws SQLException {
    return query(
        connection,
        "SELECT " + ENTITY_COLUMNS + " FROM meta_entities WHERE realm = ? AND type = ? AND id IN"
            + " (SELECT grantee_id FROM meta_role_assignments WHERE realm = ? AND role_id = ?)"
            + " ORDER BY name",
        realm,
        granteeType,
        realm,
        roleId);
  }

  public void deleteSecrets(Connection connection, String realm, long principalId) throws SQLException {
    update(connection, "DELETE FROM meta_principal_secrets WHERE realm = ? AND principal_id = ?", realm, principalId);
  }

  public boolean addGrant(Connection connection, String realm, long catalogRoleId, Grant grant) throws SQLException {
    // True when a new grant row was written, false when an identical grant was already there.
    return update(
            connection,
            "INSERT INTO meta_grants (realm, catalog_role_id, securable_type, namespace, name, privilege)"
                + " VALUES (?, ?, ?, ?, ?, ?) ON CONFLICT DO NOTHING",
            realm,
            catalogRoleId,
            grant.type(),
            toJson(grant.namespace()),
            grant.name(),
            grant.privilege())
        == 1;
  }

  public boolean revokeGrant(Connection connection, String realm, long catalogRoleId, Grant grant)
      throws SQLException {
    // The namespace is compared as JSON text, so it matches only if toJson produces the same text
    // as when the grant was added.
    return update(
            connection,
            "DELETE FROM meta_grants WHERE realm = ? AND catalog_role_id = ? AND securable_type = ?"
                + " AND namespace = ? AND name = ? AND privilege = ?",
            realm,
            catalogRoleId,
            grant.type(),
            toJson(grant.namespace()),
            grant.name(),
            grant.privilege())
        == 1;
  }

  /** The grants held by any of the catalog roles. */
  public List<Grant> grants(Connection connection, String realm, List<Long> catalogRoleIds) throws SQLException {
    List<Grant> grants = new ArrayList<>();
    // With no role ids there is nothing to match, so the query is skipped.
    if (catalogRoleIds.isEmpty()) {
      return grants;
    }
    try (PreparedStatement statement =
        connection.prepareStatement(
            "SELECT DISTINCT securable_type, namespace, name, privilege FROM meta_grants"
                + " WHERE realm = ? AND catalog_role_id = ANY (?)"
                + " ORDER BY securable_type, namespace, name, privilege")) {
      statement.setString(1, realm);
      // The ids are sent as one PostgreSQL bigint array so a single ANY (?) matches them all.
      statement.setArray(2, connection.createArrayOf("bigint", catalogRoleIds.toArray()));
      try (ResultSet rows = statement.executeQuery()) {
        while (rows.next()) {
          // The Grant record takes type, privilege, namespace and name in that order, which is why
          // the columns are read as 1, 4, 2, 3.
          grants.add(
              new Grant(
                  rows.getString(1),
                  rows.getString(4),
                  mapper.readValue(rows.getString(2), STRING_LIST),
                  rows.getString(3)));
        }
      } catch (JsonProcessingException e) {
        throw new PersistenceException(e);
      }
    }
    return grants;
  }

  public void saveSecret(Connection connection, String realm, String clientId, long principalId, String secretHash)
      throws SQLException {
    update(
        connection,
        "INSERT INTO meta_principal_secrets (realm, client_id, principal_id, secret_hash) VALUES (?, ?, ?, ?)",
        realm,
        clientId,
        principalId,
        secretHash);
  }

  /** The principal id and secret hash stored for a client id. */
  public Optional<StoredSecret> findSecret(Connection connection, String realm, String clientId)
      throws SQLException {
    try (PreparedStatement statement =
        connection.prepareStatement(
            "SELECT principal_id, secret_hash FROM meta_principal_secrets WHERE realm = ? AND client_id = ?")) {
      statement.setString(1, realm);
      statement.setString(2, clientId);
      try (ResultSet rows = statement.executeQuery()) {
        // Only the first matching row is read.
        return rows.next() ? Optional.of(new StoredSecret(rows.getLong(1), rows.getString(2))) : Optional.empty();
      }
    }
  }

  /** A policy's attachment to a target in its catalog. */
  public record PolicyMapping(long policyId, String targetType, List<String> targetPath, Map<String, String> parameters) {}

  public void attachPolicy(Connection connection, String realm, long catalogId, PolicyMapping mapping) throws SQLException {
    // Attaching the same policy to the same target again only replaces the parameters. The
    // catalog_id of the existing row stays as it was.
    update(
        connection,
        "INSERT INTO meta_policy_mappings (realm, catalog_id, policy_id, target_type, target_path, parameters)"
            + " VALUES (?, ?, ?, ?, ?, ?) ON CONFLICT (realm, policy_id, target_type, target_path)"
            + " DO UPDATE SET parameters = EXCLUDED.parameters",
        realm,
        catalogId,
        mapping.policyId(),
        mapping.targetType(),
        toJson(mapping.targetPath()),
        toJson(mapping.parameters()));
  }

  /** Detaches the policy from the target, or from every target where targetType is null. */
  public int detachPolicy(Connection connection, String realm, long policyId, String targetType, List<String> targetPath)
      throws SQLException {
    if (targetType == null) {
      // A null target type removes every mapping of the policy. The returned count is the number
      // of mappings removed.
      return update(connection, "DELETE FROM meta_policy_mappings WHERE realm = ? AND policy_id = ?", realm, policyId);
    }
    return update(
        connection,
        "DELETE FROM meta_policy_mappings WHERE realm = ? AND policy_id = ? AND target_type = ? AND target_path = ?",
        realm,
        policyId,
        targetType,
        toJson(targetPath));
  }

  public List<PolicyMapping> policyMappings(Connection connection, String realm, long catalogId) throws SQLException {
    List<PolicyMapping> mappings = new ArrayList<>();
    try (PreparedStatement statement =
        connection.prepareStatement(
            "SELECT policy_id, target_type, target_path, parameters FROM meta_policy_mappings"
                + " WHERE realm = ? AND catalog_id = ? ORDER BY policy_id")) {
      // bind is reused here because these mappings are not entities and cannot go through query.
      bind(statement, realm, catalogId);
      try (ResultSet rows = statement.executeQuery()) {
        while (rows.next()) {
          mappings.add(
              new PolicyMapping(
                  rows.getLong(1), rows.getString(2), mapper.readValue(rows.getString(3), STRING_LIST), fromJson(rows.getString(4))));
        }
      } catch (JsonProcessingException e) {
        throw new PersistenceException(e);
      }
    }
    return mappings;
  }

  public record StoredSecret(long principalId, String secretHash) {}

  /**
   * Runs one statement on the caller's connection and returns the number of rows it changed.
   */
  private int update(Connection connection, String sql, Object... parameters) throws SQLException {
    try (PreparedStatement statement = connection.prepareStatement(sql)) {
      bind(statement, parameters);
      return statement.executeUpdate();
    }
  }

  /**
   * Maps every result row through entity(), so the SQL must select ENTITY_COLUMNS.
   */
  private List<Entity> query(Connection connection, String sql, Object... parameters) throws SQLException {
    try (PreparedStatement statement = connection.prepareStatement(sql)) {
      bind(statement, parameters);
      List<Entity> entities = new ArrayList<>();
      try (ResultSet rows = statement.executeQuery()) {
        while (rows.next()) {
          entities.add(entity(rows));
        }
      }
      return entities;
    }
  }

  private static void bind(PreparedStatement statement, Object... parameters) throws SQLException {
    for (int i = 0; i < parameters.length; i++) {
      // JDBC parameters are numbered from 1, so the value at array index i binds to position i +
      // 1.
      statement.setObject(i + 1, parameters[i]);
    }
  }

  /**
   * Queries by realm and a name or id return at most the first row, or empty when none matched.
   */
  private static Optional<Entity> first(List<Entity> entities) {
    return entities.stream().findFirst();
  }

  private Entity entity(ResultSet rows) throws SQLException {
    return new Entity(
        rows.getLong("id"),
        rows.getString("type"),
        rows.getLong("parent_id"),
        rows.getString("name"),
        fromJson(rows.getString("properties")),
        fromJson(rows.getString("internal_properties")),
        rows.getLong("create_timestamp"),
        rows.getLong("last_update_timestamp"),
        rows.getInt("entity_version"));
  }

  private String toJson(Object value) {
    try {
      // A null value is written as an empty JSON object "{}", whatever type the column holds.
      return mapper.writeValueAsString(value == null ? Map.of() : value);
    } catch (JsonProcessingException e) {
      throw new PersistenceException(e);
    }
  }

  private Map<String, String> fromJson(String json) {
    try {
      // Every JSON map column is read back as a Map from strings to strings.
      return mapper.readValue(json, STRING_MAP);
    } catch (JsonProcessingException e) {
      throw new PersistenceException(e);
    }
  }
}
