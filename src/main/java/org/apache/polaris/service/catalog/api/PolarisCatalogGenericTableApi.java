/*
 * Stores non-Iceberg tables as GENERIC_TABLE entities under a catalog, keyed by CatalogContent.key
 * of namespace and name. Each route authorizes through CatalogContent with the table privileges,
 * as the Iceberg table routes do. It then creates, lists, loads or deletes the entity in a store
 * transaction. Format, base location and doc are kept in the entity's internal properties and user
 * properties in its properties, and view turns an entity back into the GenericTable record.
 */
package org.apache.polaris.service.catalog.api;

import static org.apache.polaris.service.catalog.api.IcebergRestCatalogApi.namespace;
import static org.apache.polaris.service.catalog.api.IcebergRestCatalogApi.ok;
import static org.apache.polaris.service.catalog.api.IcebergRestCatalogApi.parse;

import io.quarkus.security.Authenticated;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;
import org.apache.iceberg.exceptions.BadRequestException;
import org.apache.iceberg.exceptions.NoSuchTableException;
import org.apache.polaris.service.admin.Management;
import org.apache.polaris.service.catalog.CatalogContent;
import org.apache.polaris.service.catalog.IcebergCatalogs;
import org.apache.polaris.service.persistence.Entity;

/** Tables of other formats than Iceberg: a name, a format and a base location, guarded like tables. */
@Path("/api/catalog/v1/{prefix}/namespaces/{namespace}/generic-tables")
@Authenticated
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PolarisCatalogGenericTableApi {
  @Inject Management management;
  @Inject CatalogContent content;

  /** The create body and the load answer's table. */
  public record GenericTable(String name, String format, String baseLocation, String doc, Map<String, String> properties) {}

  @POST
  public Response createGenericTable(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, String body) {
    Namespace ns = namespace(namespace);
    GenericTable table = parse(body, GenericTable.class);
    // Only name and format are required; base location, doc and properties may be absent.
    if (table.name() == null || table.name().isBlank() || table.format() == null || table.format().isBlank()) {
      throw new BadRequestException("A generic table needs a name and a format");
    }
    CatalogContent.Target target = content.authorize(prefix, "TABLE_CREATE", "namespace", ns, "", true);
    // The namespace must exist, and the name must pass the same requireFreeName check used for
    // Iceberg table creation.
    content.requireNamespace(target, ns);
    content.requireFreeName(target, TableIdentifier.of(ns, table.name()));
    // The location is checked against the catalog only when one is given; a missing location is
    // stored as null.
    if (table.baseLocation() != null) {
      IcebergCatalogs.checkLocation(target.catalog(), table.baseLocation());
    }
    // LinkedHashMap accepts the null values that base-location and doc may hold, whereas Map.of
    // would throw on them.
    Map<String, String> internal = new LinkedHashMap<>();
    internal.put("format", table.format());
    internal.put("base-location", table.baseLocation());
    internal.put("doc", table.doc());
    Entity created = management.store().inTransaction(
        connection -> management.store().createEntity(
            connection, management.caller().realm(), Entity.GENERIC_TABLE, target.catalog().id(), CatalogContent.key(ns, table.name()),
            table.properties(), internal));
    return ok(Map.of("table", view(created)));
  }

  @GET
  public Response listGenericTables(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace) {
    Namespace ns = namespace(namespace);
    CatalogContent.Target target = content.authorize(prefix, "TABLE_LIST", "namespace", ns, "", false);
    content.requireNamespace(target, ns);
    // Stored names are full keys, so CatalogContent.identifier splits each one back into namespace
    // levels and table name.
    return ok(Map.of("identifiers", content.entitiesIn(target.catalog(), Entity.GENERIC_TABLE, ns).stream()
        .map(entity -> CatalogContent.identifier(entity.name()))
        .map(id -> Map.of("namespace", List.of(id.namespace().levels()), "name", id.name()))
        .toList()));
  }

  @GET
  @Path("/{generic-table}")
  public Response loadGenericTable(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("generic-table") String name) {
    Namespace ns = namespace(namespace);
    // find turns an absent entity into NoSuchTableException once the read privilege has passed.
    return ok(Map.of("table", view(find(content.authorize(prefix, "TABLE_READ_PROPERTIES", "table", ns, name, false), ns, name))));
  }

  @DELETE
  @Path("/{generic-table}")
  public Response dropGenericTable(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("generic-table") String name) {
    Namespace ns = namespace(namespace);
    // The entity is looked up before the delete, so dropping a missing table raises
    // NoSuchTableException instead of silently doing nothing.
    Entity table = find(content.authorize(prefix, "TABLE_DROP", "table", ns, name, true), ns, name);
    management.store().inTransaction(connection -> {
      management.store().deleteEntity(connection, management.caller().realm(), table.id());
      return null;
    });
    return Response.noContent().build();
  }

  private Entity find(CatalogContent.Target target, Namespace ns, String name) {
    return content.entity(target, Entity.GENERIC_TABLE, ns, name)
        .orElseThrow(() -> new NoSuchTableException("Generic table does not exist: %s", TableIdentifier.of(ns, name)));
  }

  private static GenericTable view(Entity entity) {
    Map<String, String> internal = entity.internalProperties();
    // entity.name() holds the full key, so only its last part is returned as the table's name.
    return new GenericTable(CatalogContent.identifier(entity.name()).name(), internal.get("format"), internal.get("base-location"),
        internal.get("doc"), entity.properties());
  }
}
