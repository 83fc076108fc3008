/*
 * Serves the principal endpoints, including their credentials. A principal's client id is kept in
 * its internal properties under clientId, and its secret only as a hash saved by withCredentials.
 * Every endpoint that changes credentials ends with withCredentials, which returns the plain
 * secret in the response. Creating, resetting, reading, listing, deleting and updating principals,
 * and assigning or revoking their roles, need service_admin; rotating needs it only when the
 * caller rotates another principal's credentials.
 */
package org.apache.polaris.service.admin.api;

import static org.apache.polaris.service.admin.Management.requireName;
import static org.apache.polaris.service.admin.Management.requireVersion;
import static org.apache.polaris.service.admin.Management.principalView;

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
import java.util.HashMap;
import java.util.Map;
import org.apache.polaris.service.admin.Management;
import org.apache.polaris.service.admin.ManagementModel.CreatePrincipalRequest;
import org.apache.polaris.service.admin.ManagementModel.PrincipalRoleRequest;
import org.apache.polaris.service.admin.ManagementModel.ResetRequest;
import org.apache.polaris.service.admin.ManagementModel.UpdateRequest;
import org.apache.polaris.service.auth.PrincipalSecrets;
import org.apache.polaris.service.exception.ServiceException;
import org.apache.polaris.service.persistence.Bootstrap;
import org.apache.polaris.service.persistence.Entity;

/** Principals, their credentials and their principal roles. */
@Path("/api/management/v1/principals")
@Authenticated
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PolarisPrincipalsApi {
  /**
   * The same key names the internal property and the field in the response's credentials.
   */
  private static final String CLIENT_ID = "clientId";

  @Inject Management management;

  @POST
  public Response createPrincipal(CreatePrincipalRequest request) {
    String name = requireName(request == null || request.principal() == null ? null : request.principal().name());
    return Response.status(Response.Status.CREATED)
        .entity(
            management.asServiceAdmin(
                connection -> {
                  // A new client id and secret are made inside the transaction; the id is stored
                  // with the principal, and withCredentials then checks it against ids held by
                  // other principals.
                  String clientId = PrincipalSecrets.newClientId();
                  Entity principal =
                      management.store().createEntity(
                          connection, realm(), Entity.PRINCIPAL, 0, name, request.principal().properties(), Map.of(CLIENT_ID, clientId));
                  return withCredentials(connection, principal, clientId, PrincipalSecrets.newClientSecret());
                }))
        .build();
  }

  @POST
  @Path("/{principalName}/reset")
  public Map<String, Object> resetCredentials(@PathParam("principalName") String principalName, ResetRequest request) {
    return management.asServiceAdmin(
        connection -> {
          Entity principal = management.find(connection, Entity.PRINCIPAL, 0, principalName);
          // clientId and clientSecret may each be given or left out: a missing id keeps the stored
          // one, and a missing secret is newly generated.
          String clientId = request != null && request.clientId() != null ? request.clientId() : principal.internalProperties().get(CLIENT_ID);
          String secret = request != null && request.clientSecret() != null ? request.clientSecret() : PrincipalSecrets.newClientSecret();
          Map<String, String> internal = new HashMap<>(principal.internalProperties());
          internal.put(CLIENT_ID, clientId);
          // The stored entityVersion is passed instead of one from the request, and the properties
          // are kept, so only the client id in the internal properties can change.
          principal = management.store().updateEntity(connection, realm(), principal, principal.entityVersion(), principal.properties(), internal);
          // principal now holds the updated entity, so the response shows the new clientId.
          return withCredentials(connection, principal, clientId, secret);
        });
  }

  @POST
  @Path("/{principalName}/rotate")
  public Map<String, Object> rotateCredentials(@PathParam("principalName") String principalName) {
    // A caller rotating their own credentials skips the service_admin check; the comparison is by
    // principal name only and happens before the transaction.
    if (!management.caller().principalName().equals(principalName)) {
      management.authorizer().requireServiceAdmin(management.caller());
    }
    return management.store().inTransaction(
        connection -> {
          Entity principal = management.find(connection, Entity.PRINCIPAL, 0, principalName);
          // Keeps the stored client id and makes a new secret.
          return withCredentials(connection, principal, principal.internalProperties().get(CLIENT_ID), PrincipalSecrets.newClientSecret());
        });
  }

  @GET
  @Path("/{principalName}")
  public Map<String, Object> getPrincipal(@PathParam("principalName") String principalName) {
    return management.asServiceAdmin(connection -> principalView(management.find(connection, Entity.PRINCIPAL, 0, principalName)));
  }

  @GET
  @Path("/{principalName}/principal-roles")
  public Map<String, Object> listPrincipalRolesAssigned(@PathParam("principalName") String principalName) {
    return management.asServiceAdmin(
        connection -> {
          Entity principal = management.find(connection, Entity.PRINCIPAL, 0, principalName);
          return Map.of("roles", management.store().rolesOf(connection, realm(), principal.id(), Entity.PRINCIPAL_ROLE).stream().map(Management::view).toList());
        });
  }

  @GET
  public Map<String, Object> listPrincipals() {
    return management.asServiceAdmin(
        connection -> Map.of("principals", management.store().listEntities(connection, realm(), Entity.PRINCIPAL, 0).stream().map(Management::principalView).toList()));
  }

  @DELETE
  @Path("/{principalName}")
  public Response deletePrincipal(@PathParam("principalName") String principalName) {
    // root is refused by name before the transaction, with 400.
    if (Bootstrap.ROOT.equals(principalName)) {
      throw ServiceException.badRequest("The principal root cannot be deleted");
    }
    management.asServiceAdmin(
        connection -> {
          management.store().deleteEntity(connection, realm(), management.find(connection, Entity.PRINCIPAL, 0, principalName).id());
          return null;
        });
    return Response.noContent().build();
  }

  @DELETE
  @Path("/{principalName}/principal-roles/{principalRoleName}")
  public Response revokePrincipalRole(
      @PathParam("principalName") String principalName, @PathParam("principalRoleName") String principalRoleName) {
    management.asServiceAdmin(
        connection -> {
          Entity principal = management.find(connection, Entity.PRINCIPAL, 0, principalName);
          Entity role = management.find(connection, Entity.PRINCIPAL_ROLE, 0, principalRoleName);
          // revokeRole takes the role first and the principal second; a false result answers 404.
          if (!management.store().revokeRole(connection, realm(), role.id(), principal.id())) {
            throw ServiceException.notFound(principalName + " does not hold " + principalRoleName);
          }
          return null;
        });
    return Response.noContent().build();
  }

  @PUT
  @Path("/{principalName}/principal-roles")
  public Response assignPrincipalRole(@PathParam("principalName") String principalName, PrincipalRoleRequest request) {
    String roleName = requireName(request == null || request.principalRole() == null ? null : request.principalRole().name());
    management.asServiceAdmin(
        connection -> {
          Entity principal = management.find(connection, Entity.PRINCIPAL, 0, principalName);
          Entity role = management.find(connection, Entity.PRINCIPAL_ROLE, 0, roleName);
          management.store().assignRole(connection, realm(), role.id(), principal.id());
          return null;
        });
    return Response.status(Response.Status.CREATED).build();
  }

  @PUT
  @Path("/{principalName}")
  public Map<String, Object> updatePrincipal(@PathParam("principalName") String principalName, UpdateRequest request) {
    int version = requireVersion(request == null ? null : request.currentEntityVersion());
    return management.asServiceAdmin(
        connection -> {
          Entity principal = management.find(connection, Entity.PRINCIPAL, 0, principalName);
          // Internal properties, clientId among them, carry over, so this update never changes the
          // principal's client id.
          return principalView(
              management.store().updateEntity(connection, realm(), principal, version, request.properties(), principal.internalProperties()));
        });
  }

  private String realm() {
    return management.caller().realm();
  }

  /** Replaces the principal's credentials; the secret is shown this once. */
  private Map<String, Object> withCredentials(Connection connection, Entity principal, String clientId, String secret)
      throws SQLException {
    // A client id held by another principal answers 409; the principal's own id passes, which lets
    // reset and rotate keep it.
    if (management.store().findSecret(connection, realm(), clientId).filter(s -> s.principalId() != principal.id()).isPresent()) {
      throw ServiceException.conflict("Client id " + clientId + " is taken");
    }
    // The principal's earlier secrets are deleted before the new one is saved.
    management.store().deleteSecrets(connection, realm(), principal.id());
    // Only the hash of the secret reaches the store; the plain value goes back to the caller
    // alone.
    management.store().saveSecret(connection, realm(), clientId, principal.id(), PrincipalSecrets.hash(secret));
    return Map.of("principal", principalView(principal), "credentials", Map.of(CLIENT_ID, clientId, "clientSecret", secret));
  }
}
