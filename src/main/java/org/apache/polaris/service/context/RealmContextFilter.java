package org.apache.polaris.service.context;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.core.Response;
import org.apache.polaris.service.exception.ErrorResponses;
import org.jboss.resteasy.reactive.server.ServerRequestFilter;

/**
 * Puts every request into the realm that its header names; an unknown realm is 404. Application
 * scoped, so that it is made, and reads its settings, on the first request.
 */
@ApplicationScoped
public class RealmContextFilter {
  @Inject RealmContextConfiguration configuration;
  @Inject RealmContext realmContext;

  @ServerRequestFilter(preMatching = true, priority = 100)
  public Response resolveRealm(ContainerRequestContext request) {
    String header = request.getHeaderString(configuration.headerName());
    String realm = configuration.resolve(header);
    if (realm == null) {
      return ErrorResponses.of(Response.Status.NOT_FOUND, "NotFoundException", "Unknown realm: " + header);
    }
    realmContext.setRealm(realm);
    return null;
  }
}
