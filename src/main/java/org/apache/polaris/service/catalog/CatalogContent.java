package org.apache.polaris.service.catalog;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.util.List;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;
import org.apache.iceberg.exceptions.AlreadyExistsException;
import org.apache.iceberg.exceptions.BadRequestException;
import org.apache.iceberg.jdbc.JdbcCatalog;
import org.apache.polaris.service.admin.Management;
import org.apache.polaris.service.auth.Authorizer;
import org.apache.polaris.service.auth.Caller;
import org.apache.polaris.service.persistence.Entity;

/** What the catalog-side calls share: the catalog by its prefix, the privilege check, the name space. */
@ApplicationScoped
public class CatalogContent {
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
          if (!Authorizer.isServiceAdmin(caller)) {
            management.authorizer().require(connection, caller, found, privilege, type, List.of(namespace.levels()), name);
          }
          return found;
        });
    if (write && !"INTERNAL".equals(catalog.internalProperties().get("catalogType"))) {
      throw new BadRequestException("Catalog %s is EXTERNAL: it takes table changes only as notifications", prefix);
    }
    return new Target(catalog, catalogs.catalog(caller.realm(), catalog));
  }

  /** Tables and views share their namespace's name space. */
  public void requireFreeName(Target target, TableIdentifier id) {
    if (target.iceberg().tableExists(id) || target.iceberg().viewExists(id)) {
      throw new AlreadyExistsException("%s already exists", id);
    }
  }
}
