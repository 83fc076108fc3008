/*
 * Serves the principal role endpoints. All but one run through asServiceAdmin; listing a principal
 * role's catalog roles in one catalog needs manage access on that catalog instead, checked inside
 * the transaction after the catalog is found. Principal roles are looked up under parent 0.
 * Assignments link a catalog role to a principal role through assignRole and revokeRole, which
 * take the role first and its holder second.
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
import java.util.Map;
import org.apache.polaris.service.admin.Management;
import org.apache.polaris.service.admin.ManagementModel.PrincipalRoleRequest;
import org.apache.polaris.service.admin.ManagementModel.CatalogRoleRequest;
import org.apache.polaris.service.admin.ManagementModel.UpdateRequest;
import org.apache.polaris.service.exception.ServiceException;
import org.apache.polaris.service.persistence.Bootstrap;
import org.apache.polaris.service.persistence.Entity;

/** Principal roles, the principals that hold them, and the catalog roles they hold. */
@Path("/api/management/v1/principal-roles")
@Authenticated
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PolarisPrincipalRolesApi {
  @Inject Management management;

  @POST
  public Response createPrincipalRole(PrincipalRoleRequest request) {
    // The name is checked before the transaction, which also proves principalRole() non-null for
    // the properties read inside it.
    String name = requireName(request == null || request.principalRole() == null ? null : request.principalRole().name());
    return Response.status(Response.Status.CREATED)
        .entity(
            management.asServiceAdmin(
                connection -> view(
                    management.store().createEntity(
                        connection, realm(), Entity.PRINCIPAL_ROLE, 0, name, request.principalRole().properties(), Map.of()))))
        .build();
  }

  @GET
  @Path("/{principalRoleName}")
  public Map<String, Object> getPrincipalRole(@PathParam("principalRoleName") String principalRoleName) {
    return management.asServiceAdmin(connection -> view(management.find(connection, Entity.PRINCIPAL_ROLE, 0, principalRoleName)));
  }

  @GET
  @Path("/{principalRoleName}/principals")
  public Map<String, Object> listAssigneePrincipalsForPrincipalRole(@PathParam("principalRoleName") String principalRoleName) {
    return management.asServiceAdmin(
        connection -> {
          Entity role = management.find(connection, Entity.PRINCIPAL_ROLE, 0, principalRoleName);
          return Map.of(
              "principals",
              management.store().granteesOf(connection, realm(), role.id(), Entity.PRINCIPAL).stream()
                  .map(Management::principalView)
                  .toList());
        });
  }

  @GET
  @Path("/{principalRoleName}/catalog-roles/{catalogName}")
  public Map<String, Object> listCatalogRolesForPrincipalRole(
      @PathParam("principalRoleName") String principalRoleName, @PathParam("catalogName") String catalogName) {
    return management.store().inTransaction(
        connection -> {
          // The catalog is found and access is checked before the principal role is looked up, so
          // an unknown catalog answers 404 and a refused caller learns nothing about the role.
          Entity catalog = management.catalog(connection, catalogName);
          management.authorizer().requireManageAccess(connection, management.caller(), catalog);
          Entity role = management.find(connection, Entity.PRINCIPAL_ROLE, 0, principalRoleName);
          // The filter keeps only catalog roles whose parent id is this catalog's id, dropping any
          // that belong to other catalogs.
          return Map.of(
              "roles",
              management.store().rolesOf(connection, realm(), role.id(), Entity.CATALOG_ROLE).stream()
                  .filter(catalogRole -> catalogRole.parentId() == catalog.id())
                  .map(Management::view)
                  .toList());
        });
  }

  @GET
  public Map<String, Object> listPrincipalRoles() {
    return management.asServiceAdmin(
        connection -> Map.of("roles", management.store().listEntities(connection, realm(), Entity.PRINCIPAL_ROLE, 0).stream().map(Management::view).toList()));
  }

  @DELETE
  @Path("/{principalRoleName}")
  public Response deletePrincipalRole(@PathParam("principalRoleName") String principalRoleName) {
    // service_admin is refused by name before the transaction, answering 400 even to a caller who
    // is not service_admin.
    if (Bootstrap.SERVICE_ADMIN.equals(principalRoleName)) {
      throw ServiceException.badRequest("The principal role service_admin cannot be deleted");
    }
    management.asServiceAdmin(
        connection -> {
          management.store().deleteEntity(connection, realm(), management.find(connection, Entity.PRINCIPAL_ROLE, 0, principalRoleName).id());
          return null;
        });
    return Response.noContent().build();
  }

  @DELETE
  @Path("/{principalRoleName}/catalog-roles/{catalogName}/{catalogRoleName}")
  public Response revokeCatalogRoleFromPrincipalRole(
      @PathParam("principalRoleName") String principalRoleName,
      @PathParam("catalogName") String catalogName,
      @PathParam("catalogRoleName") String catalogRoleName) {
    management.asServiceAdmin(
        connection -> {
          Entity role = management.find(connection, Entity.PRINCIPAL_ROLE, 0, principalRoleName);
          // The catalog role is found under the catalog's id, so the catalog must exist too;
          // either one missing answers 404.
          Entity catalogRole = management.find(connection, Entity.CATALOG_ROLE, management.catalog(connection, catalogName).id(), catalogRoleName);
          // revokeRole takes the catalog role first and the principal role second; a false result
          // answers 404.
          if (!management.store().revokeRole(connection, realm(), catalogRole.id(), role.id())) {
            throw ServiceException.notFound(principalRoleName + " does not hold " + catalogRoleName);
          }
          return null;
        });
    return Response.noContent().build();
  }

  @PUT
  @Path("/{principalRoleName}/catalog-roles/{catalogName}")
  public Response assignCatalogRoleToPrincipalRole(
      @PathParam("principalRoleName") String principalRoleName,
      @PathParam("catalogName") String catalogName,
      CatalogRoleRequest request) {
    // Unlike revoking, assigning takes the catalog role's name from the body, not the path; a
    // missing name answers 400 before any look-up.
    String catalogRoleName = requireName(request == null || request.catalogRole() == null ? null : request.catalogRole().name());
    management.asServiceAdmin(
        connection -> {
          Entity role = management.find(connection, Entity.PRINCIPAL_ROLE, 0, principalRoleName);
          Entity catalogRole = management.find(connection, Entity.CATALOG_ROLE, management.catalog(connection, catalogName).id(), catalogRoleName);
          // assignRole takes the same argument order as revokeRole: the catalog role, then the
          // principal role that holds it.
          management.store().assignRole(connection, realm(), catalogRole.id(), role.id());
          return null;
        });
    return Response.status(Response.Status.CREATED).build();
  }

  @PUT
  @Path("/{principalRoleName}")
  public Map<String, Object> updatePrincipalRole(@PathParam("principalRoleName") String principalRoleName, UpdateRequest request) {
    int version = requireVersion(request == null ? null : request.currentEntityVersion());
    return management.asServiceAdmin(
        connection -> {
          Entity role = management.find(connection, Entity.PRINCIPAL_ROLE, 0, principalRoleName);
          // Internal properties carry over unchanged; the version is the caller's
          // currentEntityVersion.
          return view(management.store().updateEntity(connection, realm(), role, version, request.properties(), role.internalProperties()));
        });
  }

  /**
   * Reads the caller again on each call; its realm scopes every store call in this class.
   */
  private String realm() {
    return management.caller().realm();
  }
}
