/*
 * Exercises the management API and the config call. It covers creating and linking principals,
 * principal roles, catalog roles and grants, secret rotation and reset, entity versions, sign-in
 * checks, and the privileges that limit each call. signIn fetches a fresh root token before every
 * test. oauth posts the token form directly and returns the raw response, so a test can assert a
 * failed sign-in.
 */
package org.apache.polaris.service;

import static io.restassured.RestAssured.given;
import static org.apache.polaris.service.Api.MANAGEMENT;
import static org.apache.polaris.service.Api.as;
import static org.apache.polaris.service.Api.catalog;
import static org.apache.polaris.service.Api.grantee;
import static org.apache.polaris.service.Api.principal;
import static org.apache.polaris.service.Api.rootToken;
import static org.apache.polaris.service.Api.token;
import static org.apache.polaris.service.Api.unique;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;

import io.quarkus.test.junit.QuarkusTest;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The management API and the config call, and the rules on who may use them. */
@QuarkusTest
class ManagementTest {
  private String root;

  @BeforeEach
  void signIn() {
    root = rootToken();
  }

  @Test
  void rootLinksAPrincipalToACatalogRoleAndItSignsIn() {
    // The steps run in this order because each one names entities made by those before it. The
    // order is: catalog, principal, a principal role named after the principal, catalog role
    // reader, its grant, the catalog role's link into the principal role, and last the principal
    // role's assignment to the principal.
    String catalog = unique("cat");
    catalog(root, catalog, "INTERNAL", "file:///tmp/" + catalog);
    String user = unique("user");
    // credentials[0] and credentials[1] serve later as client id and secret for sign-in.
    String[] credentials = principal(root, user);
    as(root).body(Map.of("principalRole", Map.of("name", user))).post(MANAGEMENT + "/principal-roles").then().statusCode(201);
    as(root).body(Map.of("catalogRole", Map.of("name", "reader"))).post(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles")
        .then().statusCode(201);
    // The grant names namespace ns, which nothing here creates, yet it is stored and read back.
    as(root).body(Map.of("grant", Map.of("type", "namespace", "namespace", new String[] {"ns"}, "privilege", "TABLE_READ_DATA")))
        .put(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles/reader/grants").then().statusCode(201);
    as(root).body(Map.of("catalogRole", Map.of("name", "reader"))).put(MANAGEMENT + "/principal-roles/" + user + "/catalog-roles/" + catalog)
        .then().statusCode(201);
    as(root).body(Map.of("principalRole", Map.of("name", user))).put(MANAGEMENT + "/principals/" + user + "/principal-roles")
        .then().statusCode(201);

    // Each link is read back from both of its ends.
    as(root).get(MANAGEMENT + "/principals/" + user + "/principal-roles").then().body("roles.name", hasItem(user));
    as(root).get(MANAGEMENT + "/principal-roles/" + user + "/principals").then().body("principals.name", hasItem(user));
    as(root).get(MANAGEMENT + "/principal-roles/" + user + "/catalog-roles/" + catalog).then().body("roles.name", hasItem("reader"));
    as(root).get(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles/reader/principal-roles").then().body("roles.name", hasItem(user));
    as(root).get(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles/reader/grants")
        .then().body("grants[0].privilege", equalTo("TABLE_READ_DATA")).body("grants[0].namespace[0]", equalTo("ns"));

    String userToken = token(credentials[0], credentials[1], "PRINCIPAL_ROLE:ALL");
    // The user's token holds all its principal roles, but none of them carries a management
    // privilege, so listing principals is 403.
    as(userToken).get(MANAGEMENT + "/principals").then().statusCode(403);
    // config resolves the warehouse name to the catalog. It returns the catalog's name as the
    // prefix override and its base location as a default. An unknown warehouse is 404.
    as(userToken).get("/api/catalog/v1/config?warehouse=" + catalog).then().statusCode(200)
        .body("overrides.prefix", equalTo(catalog)).body("defaults.default-base-location", equalTo("file:///tmp/" + catalog));
    as(userToken).get("/api/catalog/v1/config?warehouse=nothing").then().statusCode(404);
  }

  @Test
  void rotateAndResetReplaceTheSecret() {
    String user = unique("user");
    String[] credentials = principal(root, user);
    String userToken = token(credentials[0], credentials[1], "PRINCIPAL_ROLE:ALL");
    // A principal may rotate its own secret with its own token, and the response carries the new
    // secret.
    String rotated = as(userToken).post(MANAGEMENT + "/principals/" + user + "/rotate")
        .then().statusCode(200).extract().path("credentials.clientSecret");
    // The old secret no longer signs in, while the new one does.
    oauth(credentials[0], credentials[1]).then().statusCode(401);
    token(credentials[0], rotated, "PRINCIPAL_ROLE:ALL");
    // The token from before the rotation still works, since the answer is 403 rather than 401, but
    // it cannot rotate another principal.
    as(userToken).post(MANAGEMENT + "/principals/root/rotate").then().statusCode(403);

    // reset lets root set both client id and secret. Afterwards the rotated secret is refused and
    // the chosen pair signs in.
    as(root).body(Map.of("clientId", user, "clientSecret", "chosen")).post(MANAGEMENT + "/principals/" + user + "/reset")
        .then().statusCode(200).body("credentials.clientId", equalTo(user));
    oauth(credentials[0], rotated).then().statusCode(401);
    token(user, "chosen", "PRINCIPAL_ROLE:ALL");
  }

  @Test
  void versionsDuplicatesAndMissingEntities() {
    String role = unique("role");
    as(root).body(Map.of("principalRole", Map.of("name", role))).post(MANAGEMENT + "/principal-roles").then().statusCode(201);
    // Creating the same principal role twice fails with 409.
    as(root).body(Map.of("principalRole", Map.of("name", role))).post(MANAGEMENT + "/principal-roles").then().statusCode(409);
    // An update must name the current entity version. A match bumps the version, here from 1 to 2.
    as(root).body(Map.of("currentEntityVersion", 1, "properties", Map.of("k", "v"))).put(MANAGEMENT + "/principal-roles/" + role)
        .then().statusCode(200).body("entityVersion", equalTo(2)).body("properties.k", equalTo("v"));
    // Version 1 is now stale, so this update fails with 409 whatever it carries.
    as(root).body(Map.of("currentEntityVersion", 1, "properties", Map.of())).put(MANAGEMENT + "/principal-roles/" + role)
        .then().statusCode(409);
    // An update without properties bumps the version to 3 and keeps k.
    as(root).body(Map.of("currentEntityVersion", 2)).put(MANAGEMENT + "/principal-roles/" + role)
        .then().statusCode(200).body("entityVersion", equalTo(3)).body("properties.k", equalTo("v"));
    // A missing entity answers 404, with the code repeated in the JSON error body.
    as(root).get(MANAGEMENT + "/principal-roles/" + unique("none")).then().statusCode(404).body("error.code", equalTo(404));
    // The root principal and the service_admin role cannot be deleted (400), while an ordinary
    // role can (204).
    as(root).delete(MANAGEMENT + "/principals/root").then().statusCode(400);
    as(root).delete(MANAGEMENT + "/principal-roles/service_admin").then().statusCode(400);
    as(root).delete(MANAGEMENT + "/principal-roles/" + role).then().statusCode(204);
  }

  @Test
  void signInIsChecked() {
    // No token, a malformed token and a token from another realm each get 401, and the error body
    // carries the code.
    given().get(MANAGEMENT + "/principals").then().statusCode(401).body("error.code", equalTo(401));
    as("not.a.token").get(MANAGEMENT + "/principals").then().statusCode(401);
    // token's fourth argument signs in to other-realm, whose root has client id root2.
    String other = token("root2", "other-secret", "PRINCIPAL_ROLE:ALL", "other-realm");
    as(other).get(MANAGEMENT + "/principals").then().statusCode(401);
    // With the Realm header the same token is accepted, and that realm lists only its own root
    // principal.
    as(other).header("Realm", "other-realm").get(MANAGEMENT + "/principals").then().statusCode(200)
        .body("principals.name", equalTo(List.of("root"))).body("principals[0].clientId", equalTo("root2"));
  }

  @Test
  void aTokenScopedToOneRoleActivatesOnlyThatRole() {
    String role = unique("role");
    as(root).body(Map.of("principalRole", Map.of("name", role))).post(MANAGEMENT + "/principal-roles").then().statusCode(201);
    // The new role is given to root. A token whose scope names only that role cannot list
    // principals, whereas one scoped to service_admin can.
    as(root).body(Map.of("principalRole", Map.of("name", role))).put(MANAGEMENT + "/principals/root/principal-roles").then().statusCode(201);
    as(token("root", "test-secret", "PRINCIPAL_ROLE:" + role)).get(MANAGEMENT + "/principals").then().statusCode(403);
    as(token("root", "test-secret", "PRINCIPAL_ROLE:service_admin")).get(MANAGEMENT + "/principals").then().statusCode(200);
    // Revoking the role at the end leaves root's roles as they were for the other tests, which
    // sign in as the same root.
    as(root).delete(MANAGEMENT + "/principals/root/principal-roles/" + role).then().statusCode(204);
  }

  @Test
  void catalogManageAccessCoversRolesAndGrantsOfThatCatalogOnly() {
    String catalog = unique("cat");
    String other = unique("cat");
    catalog(root, catalog, "INTERNAL", "file:///tmp/" + catalog);
    catalog(root, other, "EXTERNAL", "file:///tmp/" + other);
    // The manager's grant covers the first catalog only. CATALOG_MANAGE_ACCESS lets it create
    // roles there and add a grant with PUT (201). POST with the same grant is the revoke call and
    // answers 204.
    String manager = grantee(root, catalog, Map.of("type", "catalog", "privilege", "CATALOG_MANAGE_ACCESS"));
    as(manager).body(Map.of("catalogRole", Map.of("name", "writer"))).post(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles")
        .then().statusCode(201);
    as(manager).body(Map.of("grant", Map.of("type", "catalog", "privilege", "CATALOG_MANAGE_CONTENT")))
        .put(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles/writer/grants").then().statusCode(201);
    as(manager).body(Map.of("grant", Map.of("type", "catalog", "privilege", "CATALOG_MANAGE_CONTENT")))
        .post(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles/writer/grants").then().statusCode(204);
    // The manager reaches nothing in the other catalog, and not even its own catalog entity: both
    // calls get 403.
    as(manager).get(MANAGEMENT + "/catalogs/" + other + "/catalog-roles").then().statusCode(403);
    as(manager).get(MANAGEMENT + "/catalogs/" + catalog).then().statusCode(403);
    // Root can delete the other catalog, which holds nothing, and after that it is 404.
    as(root).delete(MANAGEMENT + "/catalogs/" + other).then().statusCode(204);
    as(root).get(MANAGEMENT + "/catalogs/" + other).then().statusCode(404);
  }

  @Test
  void grantsAndCatalogsAreChecked() {
    String catalog = unique("cat");
    catalog(root, catalog, "INTERNAL", "file:///tmp/" + catalog);
    as(root).body(Map.of("catalogRole", Map.of("name", "r"))).post(MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles").then().statusCode(201);
    String grants = MANAGEMENT + "/catalogs/" + catalog + "/catalog-roles/r/grants";
    // Each bad grant is 400: an unknown privilege, a namespace privilege on a table, and a table
    // grant without tableName.
    as(root).body(Map.of("grant", Map.of("type", "catalog", "privilege", "TABLE_EAT"))).put(grants).then().statusCode(400);
    as(root).body(Map.of("grant", Map.of("type", "table", "privilege", "NAMESPACE_LIST", "namespace", new String[] {"a"}, "tableName", "t")))
        .put(grants).then().statusCode(400);
    as(root).body(Map.of("grant", Map.of("type", "table", "privilege", "TABLE_READ_DATA", "namespace", new String[] {"a"})))
        .put(grants).then().statusCode(400);
    // Each bad catalog is 400: INTERNAL without a default-base-location property, an unknown type,
    // no type, and storage config with no storageType.
    as(root).body(Map.of("catalog", Map.of("type", "INTERNAL", "name", unique("c"), "storageConfigInfo", Map.of("storageType", "FILE"))))
        .post(MANAGEMENT + "/catalogs").then().statusCode(400);
    as(root).body(Map.of("catalog", Map.of("type", "OTHER", "name", unique("c")))).post(MANAGEMENT + "/catalogs").then().statusCode(400);
    as(root).body(Map.of("catalog", Map.of("name", unique("c")))).post(MANAGEMENT + "/catalogs").then().statusCode(400);
    as(root).body(Map.of("catalog", Map.of("type", "INTERNAL", "name", unique("c"), "properties", Map.of("default-base-location", "file:///tmp/c"),
        "storageConfigInfo", Map.of()))).post(MANAGEMENT + "/catalogs").then().statusCode(400);
  }

  /**
   * Sends a client-credentials request with no scope and returns the raw response, leaving the
   * status check to the caller.
   */
  private static io.restassured.response.Response oauth(String clientId, String secret) {
    return given().formParam("grant_type", "client_credentials").formParam("client_id", clientId)
        .formParam("client_secret", secret).post("/api/catalog/v1/oauth/tokens");
  }
}
