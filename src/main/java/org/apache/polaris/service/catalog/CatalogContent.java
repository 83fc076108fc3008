package org.apache.polaris.service.catalog;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;
import org.apache.iceberg.exceptions.AlreadyExistsException;
import org.apache.iceberg.exceptions.BadRequestException;
import org.apache.iceberg.exceptions.NoSuchNamespaceException;
import org.apache.iceberg.jdbc.JdbcCatalog;
import org.apache.polaris.service.admin.Management;
import org.apache.polaris.service.auth.Caller;
import org.apache.polaris.service.persistence.Entity;

/** What the catalog-side calls share: the catalog by its prefix, the privilege check, the name space. */
@ApplicationScoped
public class CatalogContent {
  private static final String SEPARATOR = "\u001f";

  @Inject Management management;
  @Inject IcebergCatalogs catalogs;

  /** A catalog entity and its Iceberg catalog. */
  public record Target(Entity catalog, JdbcCatalog iceberg) {}

  /**
   * The catalog named by the prefix, once the caller is known to hold the privilege on the target
   * (type, namespace, name) or a parent; a write also needs an INTERNAL catalog.
   */
  public Target authorize(String prefix, String privilege, String type, Namespace namespace, String name, boolean write) {
    Caller caller = management.caller();
    Entity catalog = management.store().inTransaction(
        connection -> {
          Entity found = management.catalog(connection, prefix);
          management.authorizer().require(connection, caller, found, privilege, type, List.of(namespace.levels()), name);
          return found;
        });
    if (write && !isInternal(catalog)) {
      throw new BadRequestException("Catalog %s is EXTERNAL: it takes table changes only as notifications", prefix);
    }
    return new Target(catalog, catalogs.catalog(caller.realm(), catalog));
  }

  /** Only INTERNAL catalogs take writes; EXTERNAL ones take table changes as notifications. */
  public static boolean isInternal(Entity catalog) {
    return "INTERNAL".equals(catalog.internalProperties().get("catalogType"));
  }

  /** Tables, views and generic tables share their namespace's name space. */
  public void requireFreeName(Target target, TableIdentifier id) {
    if (target.iceberg().tableExists(id) || target.iceberg().viewExists(id)
        || entity(target, Entity.GENERIC_TABLE, id.namespace(), id.name()).isPresent()) {
      throw new AlreadyExistsException("%s already exists", id);
    }
  }

  /** Whether the caller holds the privilege on the target or a parent. */
  public boolean holds(Target target, String privilege, String type, Namespace namespace, String name) {
    return management.store().inTransaction(
        connection -> management.authorizer().holds(
            connection, management.caller(), target.catalog(), privilege, type, List.of(namespace.levels()), name));
  }

  public void requireNamespace(Target target, Namespace namespace) {
    if (!target.iceberg().namespaceExists(namespace)) {
      throw new NoSuchNamespaceException("Namespace does not exist: %s", namespace);
    }
  }

  /** The stored name of a generic table or policy: its namespace levels and name. */
  public static String key(Namespace namespace, String name) {
    List<String> parts = new ArrayList<>(List.of(namespace.levels()));
    parts.add(name);
    return String.join(SEPARATOR, parts);
  }

  /** The namespace levels and the name of a stored key. */
  public static TableIdentifier identifier(String key) {
    String[] parts = key.split(SEPARATOR);
    return TableIdentifier.of(Namespace.of(Arrays.copyOf(parts, parts.length - 1)), parts[parts.length - 1]);
  }

  public Optional<Entity> entity(Target target, String type, Namespace namespace, String name) {
    return management.store().inTransaction(
        connection -> management.store().findEntity(connection, management.caller().realm(), type, target.catalog().id(), key(namespace, name)));
  }

  /** The generic tables or policies that lie directly in the namespace. */
  public List<Entity> entitiesIn(Entity catalog, String type, Namespace namespace) {
    return management.store().inTransaction(
            connection -> management.store().listEntities(connection, management.caller().realm(), type, catalog.id()))
        .stream()
        .filter(entity -> identifier(entity.name()).namespace().equals(namespace))
        .toList();
  }

  /** Whether generic tables or policies lie in the namespace. */
  public boolean holdsEntities(Entity catalog, Namespace namespace) {
    return !entitiesIn(catalog, Entity.GENERIC_TABLE, namespace).isEmpty() || !entitiesIn(catalog, Entity.POLICY, namespace).isEmpty();
  }
}
