/*
 * Serves the catalog endpoints. Catalogs themselves are created, read, changed, listed and deleted
 * only by a service_admin, while catalog roles and their grants go through managingAccess. Each
 * endpoint checks its body before opening a transaction, then resolves the catalog and any role by
 * name on that connection, so a missing one answers 404. Storage settings are checked and stored
 * as a JSON string in the internal properties under storageConfigInfo, and grants are parsed from
 * their body by grant and shown again by grantView.
 */
package org.apache.polaris.service.admin.api;

import static org.apache.polaris.service.admin.Management.requireName;
import static org.apache.polaris.service.admin.Management.requireVersion;
import static org.apache.polaris.service.admin.Management.view;

import io.quarkus.security.Authenticated;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.polaris.service.admin.Management;
import org.apache.polaris.service.admin.ManagementModel.CatalogBody;
import org.apache.polaris.service.admin.ManagementModel.CreateCatalogRequest;
import org.apache.polaris.service.admin.ManagementModel.CatalogRoleRequest;
import org.apache.polaris.service.admin.ManagementModel.GrantBody;
import org.apache.polaris.service.admin.ManagementModel.GrantRequest;
import org.apache.polaris.service.admin.ManagementModel.UpdateRequest;
import org.apache.polaris.service.auth.Privileges;
import org.apache.polaris.service.catalog.IcebergCatalogs;
import org.apache.polaris.service.exception.ServiceException;
import org.apache.polaris.service.persistence.Entity;
import org.apache.polaris.service.persistence.Grant;

/** Catalogs, their catalog roles and the grants those hold. */
@Path("/api/management/v1/catalogs")
@Authenticated
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PolarisCatalogsApi {
  /**
   * Every catalog's properties must carry this key, and storage adds its value to
   * allowedLocations.
   */
  public static final String DEFAULT_BASE_LOCATION = "default-base-location";
  /**
   * Matching is exact, so lower-case catalog or storage types are refused.
   */
  private static final Set<String> CATALOG_TYPES = Set.of("INTERNAL", "EXTERNAL");
  private static final Set<String> STORAGE_TYPES = Set.of("FILE", "S3");

  @Inject Management management;
  @Inject IcebergCatalogs catalogs;

  @POST
  public Response createCatalog(CreateCatalogRequest request) {
    // The nested catalog may be absent; requireName then throws, so catalog.type() below only runs
    // when catalog is non-null.
    CatalogBody catalog = request == null ? null : request.catalog();
    String name = requireName(catalog == null ? null : catalog.name());
    if (catalog.type() == null || !CATALOG_TYPES.contains(catalog.type())) {
      throw ServiceException.badRequest("Catalog type must be INTERNAL or EXTERNAL");
    }
    // Storage is checked and turned into JSON before the transaction, so bad settings answer 400
    // without touching the store; the catalog type and that JSON become the internal properties.
    Map<String, String> internal = Map.of("catalogType", catalog.type(), "storageConfigInfo", storage(catalog.properties(), catalog.storageConfigInfo()));
    return Response.status(Response.Status.CREATED)
        .entity(
            management.asServiceAdmin(
                connection -> Management.catalogView(
                    management.store().createEntity(connection, realm(), Entity.CATALOG, 0, name, catalog.properties(), internal))))
        .build();
  }

  @PUT
  @Path("/{catalogName}")
  public Map<String, Object> updateCatalog(@PathParam("catalogName") String catalogName, UpdateRequest request) {
    int version = requireVersion(request == null ? null : request.currentEntityVersion());
    return management.asServiceAdmin(
        connection -> {
          Entity catalog = management.catalog(connection, catalogName);
          // A null properties field keeps the stored properties, and a null storageConfigInfo
          // keeps the stored storage settings.
          Map<String, String> properties = request.properties() != null ? request.properties() : catalog.properties();
          Map<String, String> internal = new LinkedHashMap<>(catalog.internalProperties());
          Map<?, ?> storage = request.storageConfigInfo() != null ? request.storageConfigInfo() : IcebergCatalogs.storage(catalog);
          // Storage is checked again on every update, because new properties may bring a new
          // default-base-location; for example, stored allowedLocations [/a] and a new base /b
          // give [/a, /b].
          internal.put("storageConfigInfo", storage(properties, storage));
          // The version passed is the caller's currentEntityVersion, handed to updateEntity with
          // the stored entity.
          return Management.catalogView(management.store().updateEntity(connection, realm(), catalog, version, properties, internal));
        });
  }

  @GET
  @Path("/{catalogName}")
  public Map<String, Object> getCatalog(@PathParam("catalogName") String catalogName) {
    return management.asServiceAdmin(connection -> Management.catalogView(management.catalog(connection, catalogName)));
  }

  @GET
  public Map<String, Object> listCatalogs() {
    return management.asServiceAdmin(
        connection -> Map.of("catalogs", management.store().listEntities(connection, realm(), Entity.CATALOG, 0).stream().map(Management::catalogView).toList()));
  }

  @DELETE
  @Path("/{catalogName}")
  public Response deleteCatalog(@PathParam("catalogName") String catalogName) {
    management.asServiceAdmin(
        connection -> {
          Entity catalog = management.catalog(connection, catalogName);
          // A catalog that still lists namespaces is refused with 409 CatalogNotEmptyException;
          // this check reads through IcebergCatalogs, not through the connection.
          if (!catalogs.catalog(realm(), catalog).listNamespaces().isEmpty()) {
            throw new ServiceException(Response.Status.CONFLICT, "CatalogNotEmptyException", "Catalog " + catalogName + " holds namespaces");
          }
          management.store().deleteEntity(connection, realm(), catalog.id());
          return null;
        });
    return Response.noContent().build();
  }

  @POST
  @Path("/{catalogName}/catalog-roles")
  public Response createCatalogRole(@PathParam("catalogName") String catalogName, CatalogRoleRequest request) {
    // The name is checked before the transaction, which also proves request.catalogRole() non-null
    // for the properties read inside it.
    String name = requireName(request == null || request.catalogRole() == null ? null : request.catalogRole().name());
    return Response.status(Response.Status.CREATED)
        .entity(
            managingAccess(
                catalogName,
                (connection, catalog) -> view(
                    management.store().createEntity(connection, realm(), Entity.CATALOG_ROLE, catalog.id(), name, request.catalogRole().properties(), Map.of()))))
        .build();
  }

  @GET
  @Path("/{catalogName}/catalog-roles/{catalogRoleName}")
  public Map<String, Object> getCatalogRole(
      @PathParam("catalogName") String catalogName, @PathParam("catalogRoleName") String catalogRoleName) {
    return managingAccess(catalogName, (connection, catalog) -> view(catalogRole(connection, catalog, catalogRoleName)));
  }

  @GET
  @Path("/{catalogName}/catalog-roles")
  public Map<String, Object> listCatalogRoles(@PathParam("catalogName") String catalogName) {
    return managingAccess(
        catalogName,
        (connection, catalog) -> Map.of(
            "roles", management.store().listEntities(connection, realm(), Entity.CATALOG_ROLE, catalog.id()).stream().map(Management::view).toList()));
  }

  @PUT
  @Path("/{catalogName}/catalog-roles/{catalogRoleName}")
  public Map<String, Object> updateCatalogRole(
      @PathParam("catalogName") String catalogName, @PathParam("catalogRoleName") String catalogRoleName, UpdateRequest request) {
    int version = requireVersion(request == null ? null : request.currentEntityVersion());
    return managingAccess(
        catalogName,
        (connection, catalog) -> {
          Entity role = catalogRole(connection, catalog, catalogRoleName);
          return view(management.store().updateEntity(connection, realm(), role, version, request.properties(), role.internalProperties()));
        });
  }

  @DELETE
  @Path("/{catalogName}/catalog-roles/{catalogRoleName}")
  public Response deleteCatalogRole(@PathParam("catalogName") String catalogName, @PathParam("catalogRoleName") String catalogRoleName) {
    managingAccess(
        catalogName,
        (connection, catalog) -> {
          management.store().deleteEntity(connection, realm(), catalogRole(connection, catalog, catalogRoleName).id());
          return null;
        });
    return Response.noContent().build();
  }

  @GET
  @Path("/{catalogName}/catalog-roles/{catalogRoleName}/principal-roles")
  public Map<String, Object> listAssigneePrincipalRolesForCatalogRole(
      @PathParam("catalogName") String catalogName, @PathParam("catalogRoleName") String catalogRoleName) {
    // Asks the store for the PRINCIPAL_ROLE grantees of this catalog role and shows each with the
    // shared view.
    return managingAccess(
        catalogName,
        (connection, catalog) -> Map.of(
            "roles",
            management.store().granteesOf(connection, realm(), catalogRole(connection, catalog, catalogRoleName).id(), Entity.PRINCIPAL_ROLE).stream()
                .map(Management::view)
                .toList()));
  }

  @GET
  @Path("/{catalogName}/catalog-roles/{catalogRoleName}/grants")
  public Map<String, Object> listGrantsForCatalogRole(
      @PathParam("catalogName") String catalogName, @PathParam("catalogRoleName") String catalogRoleName) {
    return managingAccess(
        catalogName,
        (connection, catalog) -> {
          List<Map<String, Object>> grants = new ArrayList<>();
          // grants takes a list of grantee ids; here the list holds only this role's id.
          for (Grant grant : management.store().grants(connection, realm(), List.of(catalogRole(connection, catalog, catalogRoleName).id()))) {
            grants.add(grantView(grant));
          }
          return Map.of("grants", grants);
        });
  }

  @PUT
  @Path("/{catalogName}/catalog-roles/{catalogRoleName}/grants")
  public Response addGrantToCatalogRole(
      @PathParam("catalogName") String catalogName, @PathParam("catalogRoleName") String catalogRoleName, GrantRequest request) {
    // The grant is parsed before the transaction, so a malformed one answers 400 even when the
    // catalog or role does not exist.
    Grant grant = grant(request);
    managingAccess(
        catalogName,
        (connection, catalog) -> management.store().addGrant(connection, realm(), catalogRole(connection, catalog, catalogRoleName).id(), grant));
    return Response.status(Response.Status.CREATED).build();
  }

  /**
   * Revoking uses POST on the same path that PUT adds to, and takes the same body.
   */
  @POST
  @Path("/{catalogName}/catalog-roles/{catalogRoleName}/grants")
  public Response revokeGrantFromCatalogRole(
      @PathParam("catalogName") String catalogName, @PathParam("catalogRoleName") String catalogRoleName, GrantRequest request) {
    Grant grant = grant(request);
    managingAccess(
        catalogName,
        (connection, catalog) -> {
          // If revokeGrant returns false, the endpoint answers 404.
          if (!management.store().revokeGrant(connection, realm(), catalogRole(connection, catalog, catalogRoleName).id(), grant)) {
            throw ServiceException.notFound("No such grant on " + catalogRoleName);
          }
          return null;
        });
    return Response.noContent().build();
  }

  /** Work inside a catalog that needs service_admin or CATALOG_MANAGE_ACCESS on it. */
  private interface CatalogWork<T> {
    T run(Connection connection, Entity catalog) throws SQLException;
  }

  /**
   * The catalog is resolved before access is checked, so an unknown catalog answers 404 for any
   * caller; the check and the work share one connection.
   */
  private <T> T managingAccess(String catalogName, CatalogWork<T> work) {
    return management.store().inTransaction(
        connection -> {
          Entity catalog = management.catalog(connection, catalogName);
          management.authorizer().requireManageAccess(connection, management.caller(), catalog);
          return work.run(connection, catalog);
        });
  }

  private Entity catalogRole(Connection connection, Entity catalog, String name) throws SQLException {
    // Catalog roles are looked up with the catalog's id as parent, so a role name is resolved
    // within that catalog.
    return management.find(connection, Entity.CATALOG_ROLE, catalog.id(), name);
  }

  private String realm() {
    // Reads the caller again on each call; its realm scopes every store call in this class.
    return management.caller().realm();
  }

  /** Checks the storage settings against the properties and answers them as JSON. */
  private String storage(Map<String, String> properties, Map<?, ?> storage) {
    // The base location must be a non-blank property, storageType must be FILE or S3, and S3 also
    // needs a string roleArn.
    String base = properties == null ? null : properties.get(DEFAULT_BASE_LOCATION);
    if (base == null || base.isBlank()) {
      throw ServiceException.badRequest("The catalog needs the property " + DEFAULT_BASE_LOCATION);
    }
    if (storage == null || storage.get("storageType") == null || !STORAGE_TYPES.contains(storage.get("storageType"))) {
      throw ServiceException.badRequest("storageConfigInfo.storageType must be FILE or S3");
    }
    if ("S3".equals(storage.get("storageType")) && !(storage.get("roleArn") instanceof String)) {
      throw ServiceException.badRequest("An S3 catalog needs the roleArn that its credentials are vended through");
    }
    // The given map is copied, so the request's map is left unchanged and only allowedLocations is
    // replaced.
    Map<Object, Object> checked = new LinkedHashMap<>(storage);
    // A list under allowedLocations is copied; any other value, or none, starts an empty list.
    // Example: base /wh with [/x] gives [/x, /wh], with [/wh] it stays [/wh], and with no key it
    // becomes [/wh].
    List<Object> allowed = storage.get("allowedLocations") instanceof List<?> given ? new ArrayList<>(given) : new ArrayList<>();
    if (!allowed.contains(base)) {
      allowed.add(base);
    }
    checked.put("allowedLocations", allowed);
    // Returns a JSON string, because internal properties map strings to strings.
    return management.writeJson(checked);
  }

  private static Grant grant(GrantRequest request) {
    GrantBody body = request == null ? null : request.grant();
    // A type and a privilege are required, and the privilege must be one that
    // Privileges.grantableOn lists for that type.
    if (body == null || body.type() == null || body.privilege() == null) {
      throw ServiceException.badRequest("A grant needs a type and a privilege");
    }
    if (!Privileges.grantableOn(body.type()).contains(body.privilege())) {
      throw ServiceException.badRequest("Privilege " + body.privilege() + " cannot be granted on a " + body.type());
    }
    // A catalog grant never keeps a namespace, and a missing namespace becomes an empty list.
    List<String> namespace = body.namespace() == null || body.type().equals("catalog") ? List.of() : body.namespace();
    // Only table, view and policy grants carry a name; any other type gets "", which passes the
    // null test below.
    String name = switch (body.type()) {
      case "table" -> body.tableName();
      case "view" -> body.viewName();
      case "policy" -> body.policyName();
      default -> "";
    };
    // Every type but catalog needs a non-empty namespace, and table, view and policy grants also
    // need their name. Example: type table, namespace [db] and tableName null give 400; type
    // catalog with no namespace gives a Grant with [] and "".
    if (name == null || (!body.type().equals("catalog") && namespace.isEmpty())) {
      throw ServiceException.badRequest("The grant does not name its " + body.type());
    }
    return new Grant(body.type(), body.privilege(), namespace, name);
  }

  /**
   * Reverses grant: a catalog grant leaves out namespace, and only table, view and policy grants
   * show their name, each under its own key.
   */
  private static Map<String, Object> grantView(Grant grant) {
    Map<String, Object> view = new LinkedHashMap<>();
    view.put("type", grant.type());
    view.put("privilege", grant.privilege());
    if (!grant.type().equals("catalog")) {
      view.put("namespace", grant.namespace());
    }
    switch (grant.type()) {
      case "table" -> view.put("tableName", grant.name());
      case "view" -> view.put("viewName", grant.name());
      case "policy" -> view.put("policyName", grant.name());
      default -> { }
    }
    return view;
  }
}
