/*
 * Completes bearer authentication. The token is first verified with TokenBroker for the request's
 * realm. Then, in one store transaction, the principal named by its principal_id claim is reloaded
 * and its current principal roles are filtered by the token's scope. A deleted principal or a
 * revoked role therefore takes effect before the token expires. The resulting Caller is attached
 * to the identity as an attribute, and its role names become the identity's roles.
 */
package org.apache.polaris.service.auth;

import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.smallrye.mutiny.Uni;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.polaris.service.persistence.Entity;
import org.apache.polaris.service.persistence.MetaStore;

/**
 * Checks a bearer token (signature, expiry, realm) and yields its principal, which must still
 * exist, with the principal roles that the token's scope activates among those it holds now.
 */
@ApplicationScoped
public class TokenIdentityProvider implements IdentityProvider<BearerTokenRequest> {
  @Inject TokenBroker tokenBroker;
  @Inject MetaStore store;

  @Override
  public Class<BearerTokenRequest> getRequestType() {
    return BearerTokenRequest.class;
  }

  @Override
  public Uni<SecurityIdentity> authenticate(BearerTokenRequest request, AuthenticationRequestContext context) {
    // Token verification and the database lookups block, so they run on a worker thread instead of
    // the event loop.
    return context.runBlocking(() -> identity(request));
  }

  private SecurityIdentity identity(BearerTokenRequest request) {
    DecodedJWT jwt;
    try {
      jwt = tokenBroker.verify(request.realm(), request.token());
    } catch (JWTVerificationException e) {
      // Any token problem, such as a bad signature or expiry, becomes Quarkus's authentication
      // failure rather than a server error.
      throw new AuthenticationFailedException(e.getMessage());
    }
    String scope = jwt.getClaim(TokenBroker.CLAIM_SCOPE).asString();
    Caller caller =
        store.inTransaction(
            connection -> {
              Entity principal =
                  store.findEntityById(connection, request.realm(), jwt.getClaim(TokenBroker.CLAIM_PRINCIPAL_ID).asLong())
                      .orElseThrow(() -> new AuthenticationFailedException("The principal no longer exists"));
              // PRINCIPAL_ROLE:ALL keeps every role the principal holds. PRINCIPAL_ROLE:reader
              // keeps only a role named reader. Either way, a role no longer granted is dropped.
              List<Entity> roles =
                  store.rolesOf(connection, request.realm(), principal.id(), Entity.PRINCIPAL_ROLE).stream()
                      .filter(role -> TokenBroker.SCOPE_ALL.equals(scope) || scope.equals(TokenBroker.SCOPE_PREFIX + role.name()))
                      .toList();
              // The names feed both the Caller and the identity's roles. The ids are what
              // Authorizer walks to reach catalog roles.
              Set<String> names = roles.stream().map(Entity::name).collect(Collectors.toSet());
              return new Caller(request.realm(), principal.id(), principal.name(), roles.stream().map(Entity::id).toList(), names);
            });
    return QuarkusSecurityIdentity.builder()
        .setPrincipal(new QuarkusPrincipal(caller.principalName()))
        .addRoles(caller.activeRoleNames())
        .addAttribute(Caller.ATTRIBUTE, caller)
        .build();
  }
}
