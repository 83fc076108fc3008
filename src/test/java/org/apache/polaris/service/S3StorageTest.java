/*
 * Checks S3-backed catalogs against the local S3 and STS servers started by S3Servers. Table files
 * must land in the bucket's directory on disk. Each table's vended credentials must come from an
 * STS session whose policy covers only that table's prefix. credentials fetches a table's
 * credential config, and session looks the access key up on the STS server to read the role and
 * policy it was issued with.
 */
package org.apache.polaris.service;

import static io.restassured.RestAssured.given;
import static org.apache.polaris.service.Api.MANAGEMENT;
import static org.apache.polaris.service.Api.as;
import static org.apache.polaris.service.Api.grantee;
import static org.apache.polaris.service.Api.rootToken;
import static org.apache.polaris.service.Api.unique;
import static org.apache.polaris.service.IcebergCatalogTest.SCHEMA;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** S3 catalogs: files in the S3 server's bucket, and credentials from STS scoped to one table. */
@QuarkusTest
@QuarkusTestResource(value = S3Servers.class, restrictToAnnotatedClass = true)
class S3StorageTest {

  @Test
  void s3TablesLieInTheBucketAndGetCredentialsForTheirOwnPrefix() {
    String root = rootToken();
    String catalog = unique("s3");
    String base = "s3://" + S3Servers.BUCKET + "/" + catalog;
    // The catalog's S3 storage points at the local S3 endpoint with path-style access. roleArn is
    // the role the vended sessions must carry.
    as(root).body(Map.of("catalog", Map.of("type", "INTERNAL", "name", catalog, "properties", Map.of("default-base-location", base),
            "storageConfigInfo", Map.of("storageType", "S3", "roleArn", "arn:aws:iam::000000000000:role/catalog",
                "region", "us-east-1", "endpoint", S3Servers.s3Endpoint(), "pathStyleAccess", true))))
        .post(MANAGEMENT + "/catalogs").then().statusCode(201);
    String api = "/api/catalog/v1/" + catalog;
    as(root).body("{\"namespace\": [\"db\"]}").post(api + "/namespaces").then().statusCode(200);
    for (String table : List.of("a", "b")) {
      String location = as(root).body("{\"name\": \"" + table + "\", " + SCHEMA + "}").post(api + "/namespaces/db/tables")
          .then().statusCode(200).extract().path("metadata-location");
      assertTrue(location.startsWith(base + "/db/" + table + "/metadata/"));
      assertTrue(Files.exists(S3Servers.data.resolve(S3Servers.BUCKET).resolve(location.substring(("s3://" + S3Servers.BUCKET + "/").length()))));
    }

    Map<String, String> a = credentials(root, api, "a");
    Map<String, String> b = credentials(root, api, "b");
    // Each table gets its own session, with a distinct access key.
    assertNotEquals(a.get("s3.access-key-id"), b.get("s3.access-key-id"));
    session(a).body("policy", containsString(catalog + "/db/a/*")).body("policy", containsString("s3:PutObject"))
        .body("roleArn", equalTo("arn:aws:iam::000000000000:role/catalog"));
    session(b).body("policy", containsString(catalog + "/db/b/*"));
    // With the vended-credentials header a table load also returns S3 config, with a new access
    // key rather than the one from the credentials call.
    as(root).header("X-Iceberg-Access-Delegation", "vended-credentials").get(api + "/namespaces/db/tables/a")
        .then().statusCode(200).body("config.'s3.endpoint'", equalTo(S3Servers.s3Endpoint()))
        .body("config.'s3.access-key-id'", not(equalTo(a.get("s3.access-key-id"))));

    // A read-only grant on a yields a policy without s3:PutObject, and no credentials for b.
    String reader = grantee(root, catalog, Map.of("type", "table", "namespace", List.of("db"), "tableName", "a", "privilege", "TABLE_READ_DATA"));
    session(credentials(reader, api, "a")).body("policy", not(containsString("s3:PutObject")));
    as(reader).get(api + "/namespaces/db/tables/b/credentials").then().statusCode(403);
  }

  /**
   * Requires 200 and that the first storage credential's prefix contains /db/<table>, then returns
   * that credential's config map.
   */
  private static Map<String, String> credentials(String token, String api, String table) {
    return as(token).get(api + "/namespaces/db/tables/" + table + "/credentials").then().statusCode(200)
        .body("storage-credentials[0].prefix", containsString("/db/" + table)).extract().path("storage-credentials[0].config");
  }

  /**
   * Looks the session up by access key on the STS server and returns the response for body checks.
   */
  private static io.restassured.response.ValidatableResponse session(Map<String, String> credentials) {
    return given().get("http://127.0.0.1:" + S3Servers.stsPort + "/sessions/" + credentials.get("s3.access-key-id")).then().statusCode(200);
  }
}
