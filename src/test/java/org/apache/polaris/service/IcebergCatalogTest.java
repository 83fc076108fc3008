/*
 * Drives the Iceberg REST catalog endpoints with raw JSON requests against a catalog whose storage
 * is a temporary directory, and checks which grants let a caller reach them. Before every test,
 * setUp signs in as root, creates an INTERNAL catalog under a name from unique with the temp
 * directory as its location, and adds the namespace db, which createTable and the tests take for
 * granted. The api field holds the path prefix for that catalog. createTable, setProperty and
 * notification build request bodies, two of them from the shared SCHEMA and VIEW_VERSION
 * fragments. One test uses the stock Iceberg RESTCatalog client through catalogUri instead of raw
 * requests.
 */
package org.apache.polaris.service;

import static org.apache.polaris.service.Api.MANAGEMENT;
import static org.apache.polaris.service.Api.as;
import static org.apache.polaris.service.Api.catalog;
import static org.apache.polaris.service.Api.grantee;
import static org.apache.polaris.service.Api.rootToken;
import static org.apache.polaris.service.Api.unique;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.apache.iceberg.Schema;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;
import org.apache.iceberg.rest.RESTCatalog;
import org.apache.iceberg.types.Types;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Iceberg REST catalog API over FILE storage, and the privileges that guard it. */
@QuarkusTest
class IcebergCatalogTest {
  /**
   * A JSON member, not an object: it starts with the schema key, so callers splice it after a name
   * member inside their own braces. Its schema-id of 0 is what the assert-current-schema-id
   * requirement later checks.
   */
  static final String SCHEMA = "\"schema\": {\"type\": \"struct\", \"schema-id\": 0, \"fields\": ["
      + "{\"id\": 1, \"name\": \"id\", \"required\": true, \"type\": \"long\"},"
      + "{\"id\": 2, \"name\": \"data\", \"required\": false, \"type\": \"string\"}]}";
  /**
   * Format template with %d for version-id and %s for the SQL text. The SQL goes in unescaped, so
   * it must not hold a double quote. Its schema-id 0 refers to the schema in SCHEMA.
   */
  static final String VIEW_VERSION = "{\"version-id\": %d, \"timestamp-ms\": 1700000000000, \"schema-id\": 0,"
      + " \"summary\": {\"engine-name\": \"test\"}, \"default-namespace\": [\"db\"],"
      + " \"representations\": [{\"type\": \"sql\", \"sql\": \"%s\", \"dialect\": \"spark\"}]}";

  /**
   * Injected with the running server's URL for the catalog path, so the stock client can be
   * pointed at it.
   */
  @TestHTTPResource("/api/catalog")
  URL catalogUri;

  /**
   * All four are set anew by setUp before each test. base is the temporary warehouse directory,
   * and its name later shows where metadata was written.
   */
  private String root;
  private String catalog;
  private Path base;
  private String api;

  @BeforeEach
  void setUp() throws Exception {
    root = rootToken();
    catalog = unique("cat");
    base = Files.createTempDirectory("warehouse");
    // base.toUri() yields a file: URI, so table metadata is written into the local temp directory.
    catalog(root, catalog, "INTERNAL", base.toUri().toString());
    // The catalog name is the prefix segment after v1 in every catalog path.
    api = "/api/catalog/v1/" + catalog;
    // Every test, and createTable, relies on namespace db existing.
    as(root).body("{\"namespace\": [\"db\"]}").post(api + "/namespaces").then().statusCode(200);
  }

  /**
   * Creates a table with SCHEMA in namespace db as the given token, requires 200, and returns the
   * metadata-location from the load response. The token decides whether the create is allowed.
   */
  private String createTable(String token, String name) {
    return as(token).body("{\"name\": \"" + name + "\", " + SCHEMA + "}").post(api + "/namespaces/db/tables")
        .then().statusCode(200).extract().path("metadata-location");
  }

  @Test
  void aContentManagerWorksWithNamespacesTablesViewsAndTransactions() throws Exception {
    // This one catalog-level grant, CATALOG_MANAGE_CONTENT, has to cover each call made as user
    // below: namespaces, tables, views, transactions, registration and drops.
    String user = grantee(root, catalog, Map.of("type", "catalog", "privilege", "CATALOG_MANAGE_CONTENT"));
    as(user).body("{\"namespace\": [\"db\", \"inner\"]}").post(api + "/namespaces").then().statusCode(200);
    // Listing with parent=db returns each child as its full array of levels, so db.inner comes
    // back as [db, inner].
    as(user).get(api + "/namespaces?parent=db").then().statusCode(200).body("namespaces[0]", equalTo(java.util.List.of("db", "inner")));
    as(user).head(api + "/namespaces/{namespace}", "db\u001finner").then().statusCode(204);
    as(user).body("{\"updates\": {\"owner\": \"me\"}}").post(api + "/namespaces/db/properties").then().statusCode(200);
    as(user).get(api + "/namespaces/db").then().body("properties.owner", equalTo("me"));

    String location = createTable(user, "t1");
    // Stripping the file: scheme turns the location into a local path. The check needs both the
    // written file and the temp directory's name inside the location.
    assertTrue(Files.exists(Path.of(location.replaceFirst("^file:", ""))) && location.contains(base.getFileName().toString()));
    // The requirement holds only while schema 0 from SCHEMA is current. The new schema keeps field
    // 1, drops data and adds ts as field 3. set-current-schema with -1 selects the schema just
    // added, so the response shows current-schema-id 1.
    as(user).body("{\"requirements\": [{\"type\": \"assert-current-schema-id\", \"current-schema-id\": 0}], \"updates\": ["
        + "{\"action\": \"add-schema\", \"schema\": {\"type\": \"struct\", \"schema-id\": 1, \"fields\": ["
        + "{\"id\": 1, \"name\": \"id\", \"required\": true, \"type\": \"long\"},"
        + "{\"id\": 3, \"name\": \"ts\", \"required\": false, \"type\": \"timestamp\"}]}},"
        + "{\"action\": \"set-current-schema\", \"schema-id\": -1}]}")
        .post(api + "/namespaces/db/tables/t1").then().statusCode(200).body("metadata.current-schema-id", equalTo(1));
    // After the rename the old name is gone (404 on HEAD), and the new name carries the schema
    // change committed under the old one.
    as(user).body("{\"source\": {\"namespace\": [\"db\"], \"name\": \"t1\"}, \"destination\": {\"namespace\": [\"db\"], \"name\": \"t2\"}}")
        .post(api + "/tables/rename").then().statusCode(204);
    as(user).head(api + "/namespaces/db/tables/t1").then().statusCode(404);
    as(user).get(api + "/namespaces/db/tables/t2").then().statusCode(200).body("metadata.current-schema-id", equalTo(1));

    // One body is sent twice, so the second create of the same view name must fail with 409.
    String view = "{\"name\": \"v1\", " + SCHEMA + ", \"view-version\": " + VIEW_VERSION.formatted(1, "select id from db.t2") + "}";
    as(user).body(view).post(api + "/namespaces/db/views").then().statusCode(200);
    as(user).body(view).post(api + "/namespaces/db/views").then().statusCode(409);
    // As with schemas, -1 in set-current-view-version picks the version added in the same commit,
    // so version 2 becomes current.
    as(user).body("{\"requirements\": [], \"updates\": [{\"action\": \"add-view-version\", \"view-version\": "
        + VIEW_VERSION.formatted(2, "select data from db.t2") + "}, {\"action\": \"set-current-view-version\", \"view-version-id\": -1}]}")
        .post(api + "/namespaces/db/views/v1").then().statusCode(200).body("metadata.current-version-id", equalTo(2));
    as(user).get(api + "/namespaces/db/views").then().body("identifiers.name", hasItem("v1"));
    as(user).head(api + "/namespaces/db/views/v1").then().statusCode(204);
    as(user).body("{\"source\": {\"namespace\": [\"db\"], \"name\": \"v1\"}, \"destination\": {\"namespace\": [\"db\"], \"name\": \"v2\"}}")
        .post(api + "/views/rename").then().statusCode(204);
    as(user).get(api + "/namespaces/db/views/v2").then().statusCode(200);

    createTable(user, "t3");
    // Both table changes go in one transaction request, which answers 204 with no body. Reading t3
    // afterwards shows its property k set to 2.
    as(user).body("{\"table-changes\": [" + setProperty("t2", "1") + ", " + setProperty("t3", "2") + "]}")
        .post(api + "/transactions/commit").then().statusCode(204);
    as(user).get(api + "/namespaces/db/tables/t3").then().body("metadata.properties.k", equalTo("2"));

    // location is still t1's first metadata file. It is left on disk by the later commit and
    // rename, so it can be registered as a new table named copy that points at that same file.
    as(user).body(Map.of("name", "copy", "metadata-location", location)).post(api + "/namespaces/db/register")
        .then().statusCode(200).body("metadata-location", equalTo(location));
    // A commit report for t2 is accepted with 204 even with an empty metrics object.
    as(user).body("{\"report-type\": \"commit-report\", \"table-name\": \"db.t2\", \"snapshot-id\": 1, \"sequence-number\": 1,"
        + " \"operation\": \"append\", \"metrics\": {}}").post(api + "/namespaces/db/tables/t2/metrics").then().statusCode(204);
    // Tables on FILE storage get no storage credentials, so the list is empty rather than absent.
    as(user).get(api + "/namespaces/db/tables/t2/credentials").then().statusCode(200).body("storage-credentials.size()", equalTo(0));
    as(user).get(api + "/namespaces/db/tables").then().body("identifiers.name", hasItem("copy"));

    // While db holds tables, a view and a child namespace, dropping it fails with 409, and so does
    // dropping the catalog that holds them.
    as(user).delete(api + "/namespaces/db").then().statusCode(409);
    as(root).delete(MANAGEMENT + "/catalogs/" + catalog).then().statusCode(409);
    // Drops run children first: the tables and the view, then db.inner, then db itself. Dropping
    // db any earlier would hit 409 again.
    for (String table : new String[] {"t2", "t3", "copy"}) {
      as(user).delete(api + "/namespaces/db/tables/" + table).then().statusCode(204);
    }
    as(user).delete(api + "/namespaces/db/views/v2").then().statusCode(204);
    as(user).delete(api + "/namespaces/{namespace}", "db\u001finner").then().statusCode(204);
    as(user).delete(api + "/namespaces/db").then().statusCode(204);
    // With db gone, the catalog lists no namespaces at all.
    as(user).get(api + "/namespaces").then().body("namespaces.size()", equalTo(0));
  }

  /**
   * Builds one entry of table-changes for the transaction call: a table in db, no requirements,
   * and set-properties of k to value. The value goes in unescaped.
   */
  private static String setProperty(String table, String value) {
    return "{\"identifier\": {\"namespace\": [\"db\"], \"name\": \"" + table + "\"}, \"requirements\": [],"
        + " \"updates\": [{\"action\": \"set-properties\", \"updates\": {\"k\": \"" + value + "\"}}]}";
  }

  @Test
  void aStockIcebergClientWorksWithViews() throws Exception {
    try (RESTCatalog client = new RESTCatalog()) {
      // credential is the clientId:secret pair the client exchanges for its own token. warehouse
      // is the catalog name, which the config call maps to this catalog's prefix. Client-side file
      // I/O is kept in memory.
      client.initialize("client", Map.of("uri", catalogUri.toString(), "warehouse", catalog,
          "credential", "root:test-secret", "scope", "PRINCIPAL_ROLE:ALL", "io-impl", "org.apache.iceberg.inmemory.InMemoryFileIO"));
      Schema schema = new Schema(Types.NestedField.required(1, "id", Types.LongType.get()));
      TableIdentifier view = TableIdentifier.of("db", "v");
      client.buildView(view).withSchema(schema).withDefaultNamespace(Namespace.of("db")).withQuery("spark", "select 1").create();
      // replace adds a new version with the second query and makes it current, which loadView then
      // shows.
      client.buildView(view).withSchema(schema).withDefaultNamespace(Namespace.of("db")).withQuery("spark", "select 2").replace();
      assertEquals("select 2", client.loadView(view).sqlFor("spark").sql());
      assertEquals(List.of(view), client.listViews(Namespace.of("db")));
      TableIdentifier renamed = TableIdentifier.of("db", "w");
      // After the rename, dropView reports true for the new name and viewExists confirms it is
      // gone.
      client.renameView(view, renamed);
      assertTrue(client.dropView(renamed));
      assertFalse(client.viewExists(renamed));
    }
  }

  @Test
  void privilegesAreCheckedOnTheTargetAndItsParents() {
    // There are two tables named t, one in db and one in other, so a grant on db can be shown not
    // to reach other.
    createTable(root, "t");
    as(root).body("{\"namespace\": [\"other\"]}").post(api + "/namespaces").then().statusCode(200);
    as(root).body("{\"name\": \"t\", " + SCHEMA + "}").post(api + "/namespaces/other/tables").then().statusCode(200);

    // A grant on namespace x, which is never created, gives no right to list top-level namespaces
    // or to load a table in db, hence 403 on both.
    String nobody = grantee(root, catalog, Map.of("type", "namespace", "namespace", new String[] {"x"}, "privilege", "NAMESPACE_LIST"));
    as(nobody).get(api + "/namespaces").then().statusCode(403);
    as(nobody).get(api + "/namespaces/db/tables/t").then().statusCode(403);

    // TABLE_READ_DATA granted on the parent namespace db reaches the tables under it for load,
    // HEAD and credentials. It does not allow listing the namespace's tables, reaching tables in
    // other, creating, dropping or committing.
    String reader = grantee(root, catalog, Map.of("type", "namespace", "namespace", new String[] {"db"}, "privilege", "TABLE_READ_DATA"));
    as(reader).get(api + "/namespaces/db/tables/t").then().statusCode(200);
    as(reader).head(api + "/namespaces/db/tables/t").then().statusCode(204);
    as(reader).get(api + "/namespaces/db/tables/t/credentials").then().statusCode(200);
    as(reader).get(api + "/namespaces/db/tables").then().statusCode(403);
    as(reader).get(api + "/namespaces/other/tables/t").then().statusCode(403);
    as(reader).body("{\"name\": \"u\", " + SCHEMA + "}").post(api + "/namespaces/db/tables").then().statusCode(403);
    as(reader).delete(api + "/namespaces/db/tables/t").then().statusCode(403);
    as(reader).body("{\"requirements\": [], \"updates\": [{\"action\": \"set-properties\", \"updates\": {\"k\": \"v\"}}]}")
        .post(api + "/namespaces/db/tables/t").then().statusCode(403);

    // TABLE_FULL_METADATA granted on the table itself allows a property commit, but not the
    // credentials that the reader above did get.
    String metadata = grantee(root, catalog, Map.of("type", "table", "namespace", new String[] {"db"}, "tableName", "t",
        "privilege", "TABLE_FULL_METADATA"));
    as(metadata).body("{\"requirements\": [], \"updates\": [{\"action\": \"set-properties\", \"updates\": {\"k\": \"v\"}}]}")
        .post(api + "/namespaces/db/tables/t").then().statusCode(200);
    as(metadata).get(api + "/namespaces/db/tables/t/credentials").then().statusCode(403);
  }

  @Test
  void anExternalCatalogTakesNotificationsOnly() {
    // The internal table's metadata file is what the notifications point the mirror at.
    String location = createTable(root, "source");
    String external = unique("ext");
    // The external catalog shares the temp directory as its base location and uses FILE storage.
    as(root).body(Map.of("catalog", Map.of("type", "EXTERNAL", "name", external,
            "properties", Map.of("default-base-location", base.toUri().toString()),
            "storageConfigInfo", Map.of("storageType", "FILE"))))
        .post(MANAGEMENT + "/catalogs").then().statusCode(201);
    String ext = "/api/catalog/v1/" + external;
    as(root).body("{\"namespace\": [\"db\"]}").post(ext + "/namespaces").then().statusCode(200);
    // The external catalog refuses direct table creation with 400; tables enter it through
    // notifications.
    as(root).body("{\"name\": \"x\", " + SCHEMA + "}").post(ext + "/namespaces/db/tables").then().statusCode(400);

    // CREATE makes the table mirror, whose metadata-location is exactly the source's file.
    as(root).body(notification("CREATE", location)).post(ext + "/namespaces/db/tables/mirror/notifications").then().statusCode(204);
    as(root).get(ext + "/namespaces/db/tables/mirror").then().statusCode(200).body("metadata-location", equalTo(location));
    // The regex swaps the last path segment for a file that does not exist. The UPDATE fails with
    // 404 and the mirror keeps its old location.
    as(root).body(notification("UPDATE", location.replaceAll("[^/]+$", "missing.metadata.json")))
        .post(ext + "/namespaces/db/tables/mirror/notifications").then().statusCode(404);
    as(root).get(ext + "/namespaces/db/tables/mirror").then().statusCode(200).body("metadata-location", equalTo(location));
    // A location outside the catalog's base is rejected with 403.
    as(root).body(notification("VALIDATE", "/etc/hosts")).post(ext + "/namespaces/db/tables/mirror/notifications").then().statusCode(403);
    // DROP carries no location, and afterwards HEAD on the mirror is 404.
    as(root).body(notification("DROP", null)).post(ext + "/namespaces/db/tables/mirror/notifications").then().statusCode(204);
    as(root).head(ext + "/namespaces/db/tables/mirror").then().statusCode(404);
    // The internal catalog answers notifications with 400 and a message starting with
    // Notifications.
    as(root).body(notification("CREATE", location)).post(api + "/namespaces/db/tables/mirror/notifications").then().statusCode(400)
        .body("error.message", startsWith("Notifications"));
  }

  /**
   * Builds a notification for table mirror. A null location leaves metadata-location out of the
   * payload entirely, as DROP needs. The location is inserted unescaped.
   */
  private static String notification(String type, String location) {
    return "{\"notification-type\": \"" + type + "\", \"payload\": {\"table-name\": \"mirror\", \"timestamp\": 1,"
        + " \"table-uuid\": \"u\"" + (location == null ? "" : ", \"metadata-location\": \"" + location + "\"") + "}}";
  }
}
