/*
 * Carries the raw token and the resolved realm name from the HTTP mechanism to
 * TokenIdentityProvider, which verifies the token against that realm's key.
 */
package org.apache.polaris.service.auth;

import io.quarkus.security.identity.request.BaseAuthenticationRequest;

/** A bearer token presented to a realm. */
public class BearerTokenRequest extends BaseAuthenticationRequest {
  private final String token;
  private final String realm;

  public BearerTokenRequest(String token, String realm) {
    this.token = token;
    this.realm = realm;
  }

  public String token() {
    return token;
  }

  public String realm() {
    return realm;
  }
}
