/*
 * Issues bearer tokens for the OAuth2 client_credentials grant. The grant type and scope are
 * checked first. Then, in one store transaction, the client id is looked up in the current realm,
 * the secret is matched against its stored hash, and any named principal role is checked against
 * the principal's roles before TokenBroker signs the token. The transaction yields an empty
 * Optional on any credential failure, and that becomes a single 401 invalid_client answer.
 */
package org.apache.polaris.service.catalog.api;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import java.util.Map;
import java.util.Optional;
import org.apache.polaris.service.auth.PrincipalSecrets;
import org.apache.polaris.service.auth.TokenBroker;
import org.apache.polaris.service.context.RealmContext;
import org.apache.polaris.service.exception.ErrorResponses;
import org.apache.polaris.service.persistence.Entity;
import org.apache.polaris.service.persistence.MetaStore;

/** The token call: client credentials in, a signed token out. */
@Path("/api/catalog/v1/oauth/tokens")
public class IcebergRestOAuth2Api {
  @Inject MetaStore store;
  @Inject TokenBroker tokenBroker;
  @Inject RealmContext realmContext;

  @POST
  @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
  @Produces(MediaType.APPLICATION_JSON)
  public Response getToken(
      @FormParam("grant_type") String grantType,
      @FormParam("scope") String scope,
      @FormParam("client_id") String clientId,
      @FormParam("client_secret") String clientSecret) {
    if (!"client_credentials".equals(grantType)) {
      return ErrorResponses.oauth(
          Response.Status.BAD_REQUEST, "unsupported_grant_type", "Only client_credentials is supported");
    }
    // A missing or blank scope asks for SCOPE_ALL; any other scope is trimmed first.
    String requested = scope == null || scope.isBlank() ? TokenBroker.SCOPE_ALL : scope.trim();
    // The scope must start with SCOPE_PREFIX and name something after it. A scope equal to the
    // prefix alone names no role and is refused.
    if (!requested.startsWith(TokenBroker.SCOPE_PREFIX) || requested.length() == TokenBroker.SCOPE_PREFIX.length()) {
      return ErrorResponses.oauth(Response.Status.BAD_REQUEST, "invalid_scope", "Scope must be PRINCIPAL_ROLE:<name|ALL>");
    }
    String realm = realmContext.realm();
    Optional<Response> answer =
        store.inTransaction(
            connection -> {
              // A missing client id or secret skips the lookup and is treated like an unknown
              // client. The caller gets the same 401 as for a wrong secret.
              Optional<MetaStore.StoredSecret> stored =
                  clientId == null || clientSecret == null
                      ? Optional.empty()
                      : store.findSecret(connection, realm, clientId);
              if (stored.isEmpty() || !PrincipalSecrets.matches(clientSecret, stored.get().secretHash())) {
                return Optional.empty();
              }
              // A stored secret whose principal cannot be found fails the request with an
              // exception, not with a 401.
              Entity principal = store.findEntityById(connection, realm, stored.get().principalId()).orElseThrow();
              String role = requested.substring(TokenBroker.SCOPE_PREFIX.length());
              // SCOPE_ALL skips the membership test. Any other scope must name a principal role
              // the principal holds, and its absence is answered with 400 invalid_scope.
              if (!requested.equals(TokenBroker.SCOPE_ALL)
                  && store.rolesOf(connection, realm, principal.id(), Entity.PRINCIPAL_ROLE).stream()
                      .noneMatch(r -> r.name().equals(role))) {
                return Optional.of(
                    ErrorResponses.oauth(
                        Response.Status.BAD_REQUEST, "invalid_scope", "The principal does not hold " + role));
              }
              String token = tokenBroker.issue(realm, principal.id(), principal.name(), requested);
              return Optional.of(
                  Response.ok(
                          Map.of(
                              "access_token", token,
                              "token_type", "bearer",
                              "issued_token_type", "urn:ietf:params:oauth:token-type:access_token",
                              "expires_in", tokenBroker.lifetime(realm).toSeconds()))
                      .build());
            });
    return answer.orElseGet(
        () -> ErrorResponses.oauth(Response.Status.UNAUTHORIZED, "invalid_client", "Bad client credentials"));
  }
}
