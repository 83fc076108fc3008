/*
 * Test helpers built on REST Assured: they get OAuth tokens through the client-credentials grant,
 * send JSON requests with a bearer token, and create principals, catalogs and role grants through
 * the management API. Each helper asserts the status it expects, so a setup step that goes wrong
 * fails the test at that call. Names from unique keep tests that share one running service from
 * colliding.
 */
package org.apache.polaris.service;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;
import java.util.Map;
import java.util.UUID;

/** Test helpers: tokens, authorized requests and names unique to one run. */
final class Api {
  static final String MANAGEMENT = "/api/management/v1";

  private Api() {}

  /**
   * For example unique("cat") answers "cat_" followed by 8 hex characters of a random UUID.
   */
  static String unique(String name) {
    return name + "_" + UUID.randomUUID().toString().substring(0, 8);
  }

  static String token(String clientId, String secret, String scope) {
    return token(clientId, secret, scope, "default-realm");
  }

  /**
   * The Realm header picks the realm the token is issued in. The call fails the test unless the
   * answer is 200, and it answers the access_token field.
   */
  static String token(String clientId, String secret, String scope, String realm) {
    return given()
        .header("Realm", realm)
        .formParam("grant_type", "client_credentials")
        .formParam("client_id", clientId)
        .formParam("client_secret", secret)
        .formParam("scope", scope)
        .post("/api/catalog/v1/oauth/tokens")
        .then()
        .statusCode(200)
        .extract()
        .path("access_token");
  }

  static String rootToken() {
    // The root principal's token, with every principal role in scope.
    return token("root", "test-secret", "PRINCIPAL_ROLE:ALL");
  }

  static RequestSpecification as(String token) {
    // Every request sent this way is JSON and carries the token as an OAuth2 bearer.
    return given().auth().oauth2(token).contentType(ContentType.JSON);
  }

  /** Creates a principal and answers its client id and secret. */
  static String[] principal(String root, String name) {
    // The test fails unless the answer is 201. The array holds the client id at index 0 and the
    // secret at index 1, which is the order token takes them.
    Map<String, String> credentials =
        as(root).body(Map.of("principal", Map.of("name", name))).post(MANAGEMENT + "/principals")
            .then().statusCode(201).extract().path("credentials");
    return new String[] {credentials.get("clientId"), credentials.get("clientSecret")};
  }

  static void catalog(String root, String name, String type, String base) {
    // The catalog uses FILE storage, with base as its default base location.
    as(root)
        .body(Map.of("catalog", Map.of("type", type, "name", name,
            "properties", Map.of("default-base-location", base),
            "storageConfigInfo", Map.of("storageType", "FILE"))))
        .post(MANAGEMENT + "/catalogs")
        .then()
        .statusCode(201);
  }

  /**
   * Gives a new principal the privilege through its own principal role and catalog role, and
   * answers its token.
   */
  static String grantee(String root, String catalog, Map<String, Object> grant) {
    // The principal, principal role and catalog role all share one unique name, so each grantee
    // holds only this grant. The order matters: the grant goes on the catalog role, that role onto
    // the principal role, and that onto the principal, and the token is fetched only once all are
    // linked.
    String name = unique("p");
    String[] credentials = principal(root, name);
    as(root).body(Map.of("principalRole", Map.of("name", name))).post(MANAGEMENT + "/principal-roles").then().statusCode(201);
    as(root).body(Map.of("catalogRole", Map.of("name", name))).post(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles")
        .then().statusCode(201);
    as(root).body(Map.of("grant", grant)).put(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles/" + name + "/grants")
        .then().statusCode(201);
    as(root).body(Map.of("catalogRole", Map.of("name", name))).put(MANAGEMENT + "/principal-roles/" + name + "/catalog-roles/" + catalog)
        .then().statusCode(201);
    as(root).body(Map.of("principalRole", Map.of("name", name))).put(MANAGEMENT + "/principals/" + name + "/principal-roles")
        .then().statusCode(201);
    return token(credentials[0], credentials[1], "PRINCIPAL_ROLE:ALL");
  }
}
