/*
 * Builds an authentication attempt from an HTTP request. The Authorization header supplies the
 * token, and the realm header, resolved through RealmContextConfiguration, supplies the realm.
 * Both go into a BearerTokenRequest, which the identity provider manager routes to the provider
 * registered for that request type. A request that lacks either one yields no identity rather than
 * a failure.
 */
package org.apache.polaris.service.auth;

import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.util.Set;
import org.apache.polaris.service.context.RealmContextConfiguration;

/** Reads {@code Authorization: Bearer <token>} and hands the token to {@link TokenIdentityProvider}. */
@ApplicationScoped
public class BearerAuthenticationMechanism implements HttpAuthenticationMechanism {
  private static final String PREFIX = "Bearer ";

  @Inject RealmContextConfiguration realms;

  @Override
  public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
    String header = context.request().getHeader("Authorization");
    String realm = realms.resolve(context.request().getHeader(realms.headerName()));
    // The prefix test ignores case, so "bearer abc" is accepted. A null item leaves the request
    // unauthenticated by this mechanism instead of rejecting it.
    if (header == null || realm == null || !header.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
      return Uni.createFrom().nullItem();
    }
    return identityProviderManager.authenticate(new BearerTokenRequest(header.substring(PREFIX.length()).trim(), realm));
  }

  @Override
  public Uni<ChallengeData> getChallenge(RoutingContext context) {
    return Uni.createFrom().item(new ChallengeData(401, "WWW-Authenticate", "Bearer"));
  }

  @Override
  public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
    return Set.of(BearerTokenRequest.class);
  }

  @Override
  public int getPriority() {
    // One above the default ranks this mechanism ahead of those left at the default priority.
    return DEFAULT_PRIORITY + 1;
  }
}
