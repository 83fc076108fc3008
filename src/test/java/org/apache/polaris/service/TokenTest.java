/*
 * Checks the OAuth client-credentials token call realm by realm. It covers the claims of the
 * issued JWT, each realm's lifetime and signing algorithm, and the errors for bad credentials,
 * unknown realms, other grant types and unheld roles. form builds the request, and the Realm
 * header picks the realm; without it the default realm answers.
 */
package org.apache.polaris.service;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.specification.RequestSpecification;
import org.junit.jupiter.api.Test;

/** The token call, realm by realm, with the credentials that bootstrap gave each root. */
@QuarkusTest
class TokenTest {
  private static RequestSpecification form(String clientId, String secret) {
    // The scope defaults to all principal roles.
    return form(clientId, secret, "PRINCIPAL_ROLE:ALL");
  }

  private static RequestSpecification form(String clientId, String secret, String scope) {
    return given()
        .formParam("grant_type", "client_credentials")
        .formParam("client_id", clientId)
        .formParam("client_secret", secret)
        .formParam("scope", scope);
  }

  @Test
  void rootGetsATokenNamingRealmAndPrincipal() {
    String token =
        form("root", "test-secret")
            .post("/api/catalog/v1/oauth/tokens")
            .then()
            .statusCode(200)
            .body("token_type", equalTo("bearer"))
            .body("issued_token_type", equalTo("urn:ietf:params:oauth:token-type:access_token"))
            .extract()
            .path("access_token");
    // JWT.decode only parses the token without checking its signature, which is enough to read the
    // claims.
    DecodedJWT jwt = JWT.decode(token);
    assertEquals("root", jwt.getSubject());
    assertEquals("default-realm", jwt.getClaim("realm").asString());
    assertEquals("PRINCIPAL_ROLE:ALL", jwt.getClaim("scope").asString());
  }

  @Test
  void realmWideTokenSettingsApplyWhereARealmHasNoneOfItsOwn() {
    // The default realm issues 300-second HS256 tokens, and other-realm issues 600-second RS256
    // ones.
    String token = form("root", "test-secret").post("/api/catalog/v1/oauth/tokens")
        .then().statusCode(200).body("expires_in", equalTo(300)).extract().path("access_token");
    assertEquals("HS256", JWT.decode(token).getAlgorithm());
    token = form("root2", "other-secret").header("Realm", "other-realm").post("/api/catalog/v1/oauth/tokens")
        .then().statusCode(200).body("expires_in", equalTo(600)).extract().path("access_token");
    assertEquals("RS256", JWT.decode(token).getAlgorithm());
  }

  @Test
  void badCredentialsAre401() {
    form("root", "wrong").post("/api/catalog/v1/oauth/tokens").then().statusCode(401).body("error", equalTo("invalid_client"));
    // An empty client id is 401 as well.
    form("", "test-secret").post("/api/catalog/v1/oauth/tokens").then().statusCode(401);
  }

  @Test
  void realmsShareNothing() {
    form("root2", "other-secret").header("Realm", "other-realm").post("/api/catalog/v1/oauth/tokens").then().statusCode(200);
    // root2 signs in only under other-realm, and a realm that does not exist is 404.
    form("root2", "other-secret").post("/api/catalog/v1/oauth/tokens").then().statusCode(401);
    form("root", "test-secret").header("Realm", "nowhere").post("/api/catalog/v1/oauth/tokens").then().statusCode(404)
        .body("error.code", equalTo(404));
  }

  @Test
  void otherGrantTypesAndUnheldRolesAre400() {
    // The password grant is refused with 400 even though no client credentials are sent at all.
    given().formParam("grant_type", "password").post("/api/catalog/v1/oauth/tokens")
        .then().statusCode(400).body("error", equalTo("unsupported_grant_type"));
    // Asking for a principal role that root does not hold is invalid_scope.
    form("root", "test-secret", "PRINCIPAL_ROLE:nobody").post("/api/catalog/v1/oauth/tokens")
        .then().statusCode(400).body("error", equalTo("invalid_scope"));
  }
}
