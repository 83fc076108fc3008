/*
 * Runs integration tests against the running service for generic tables and policies. setUp gives
 * each test its own catalog holding namespace db and Iceberg table t, all created by root, so
 * tests share no entities. createPolicy and attach create policies and their mappings as root and
 * assert success. The tests then check name clashes, policy type and content rules, version
 * checks, drops, and which policies apply where. They also check which calls each privilege
 * allows.
 */
package org.apache.polaris.service;

import static org.apache.polaris.service.Api.as;
import static org.apache.polaris.service.Api.catalog;
import static org.apache.polaris.service.Api.grantee;
import static org.apache.polaris.service.Api.rootToken;
import static org.apache.polaris.service.Api.unique;
import static org.apache.polaris.service.IcebergCatalogTest.SCHEMA;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Generic tables and policies, and the rules of policy types, versions, attachment and inheritance. */
@QuarkusTest
class GenericTableAndPolicyTest {
  private String root;
  private String catalog;
  private String api;

  @BeforeEach
  void setUp() {
    root = rootToken();
    catalog = unique("cat");
    // The catalog is INTERNAL, with a local file base location named after the catalog.
    catalog(root, catalog, "INTERNAL", "file:///tmp/" + catalog);
    api = "/api/catalog/v1/" + catalog;
    as(root).body("{\"namespace\": [\"db\"]}").post(api + "/namespaces").then().statusCode(200);
    // SCHEMA is a JSON fragment spliced into the body next to the name.
    as(root).body("{\"name\": \"t\", " + SCHEMA + "}").post(api + "/namespaces/db/tables").then().statusCode(200);
  }

  @Test
  void genericTablesShareTheNameSpaceOfTables() {
    String generic = api + "/namespaces/db/generic-tables";
    as(root).body(Map.of("name", "g", "format", "delta", "doc", "about g", "properties", Map.of("k", "v"))).post(generic)
        .then().statusCode(200).body("table.format", equalTo("delta"));
    as(root).body(Map.of("name", "t", "format", "delta")).post(generic).then().statusCode(409);
    as(root).body("{\"name\": \"g\", " + SCHEMA + "}").post(api + "/namespaces/db/tables").then().statusCode(409);
    as(root).get(generic).then().statusCode(200).body("identifiers", equalTo(List.of(Map.of("namespace", List.of("db"), "name", "g"))));
    as(root).get(generic + "/g").then().statusCode(200).body("table.doc", equalTo("about g")).body("table.properties.k", equalTo("v"));
    as(root).delete(api + "/namespaces/db/tables/t").then().statusCode(204);
    as(root).delete(api + "/namespaces/db").then().statusCode(409);
    as(root).delete(generic + "/g").then().statusCode(204);
    as(root).get(generic + "/g").then().statusCode(404);
    as(root).body(Map.of("name", "x")).post(generic).then().statusCode(400);
  }

  @Test
  void theNearestSystemPolicyAppliesAndInheritanceIsShown() {
    String policies = api + "/namespaces/db/policies";
    createPolicy("on_catalog", "system.data-compaction");
    createPolicy("on_namespace", "system.data-compaction");
    createPolicy("custom_one", "acme.retention");
    attach("on_catalog", Map.of("type", "catalog"));
    attach("on_namespace", Map.of("type", "namespace", "path", List.of("db")));
    attach("custom_one", Map.of("type", "catalog"));

    as(root).get(api + "/applicable-policies?namespace=db&target-name=t").then().statusCode(200)
        .body("applicable-policies.name", equalTo(List.of("on_namespace", "custom_one")))
        .body("applicable-policies.inherited", equalTo(List.of(true, true)));
    as(root).get(api + "/applicable-policies?policyType=system.data-compaction").then()
        .body("applicable-policies.name", equalTo(List.of("on_catalog"))).body("applicable-policies[0].inherited", equalTo(false));
    as(root).get(policies + "?policyType=acme.retention").then().body("identifiers.name", equalTo(List.of("custom_one")));

    as(root).body(Map.of("target", Map.of("type", "namespace", "path", List.of("db")))).post(policies + "/on_namespace/mappings")
        .then().statusCode(204);
    as(root).get(api + "/applicable-policies?namespace=db&target-name=t&policyType=system.data-compaction").then()
        .body("applicable-policies.name", equalTo(List.of("on_catalog")));
    as(root).body(Map.of("target", Map.of("type", "table-like", "path", List.of("db", "nothing")))).put(policies + "/on_namespace/mappings")
        .then().statusCode(404);
  }

  @Test
  void policyTypesContentVersionsAndDrops() {
    String policies = api + "/namespaces/db/policies";
    as(root).body(Map.of("name", "bad", "type", "system.unknown", "content", "{}")).post(policies).then().statusCode(400);
    as(root).body(Map.of("name", "bad", "type", "custom", "content", "[1, 2]")).post(policies).then().statusCode(400);
    createPolicy("p", "system.snapshot-expiry");
    as(root).body(Map.of("name", "p", "type", "custom", "content", "{}")).post(policies).then().statusCode(409);
    as(root).body(Map.of("description", "new", "current-policy-version", 0)).put(policies + "/p")
        .then().statusCode(200).body("policy.version", equalTo(1)).body("policy.description", equalTo("new"));
    as(root).body(Map.of("description", "stale", "current-policy-version", 0)).put(policies + "/p").then().statusCode(409);
    as(root).get(policies + "/p").then().body("policy.version", equalTo(1)).body("policy.content", equalTo("{\"days\": 7}"));

    attach("p", Map.of("type", "table-like", "path", List.of("db", "t")));
    as(root).delete(policies + "/p").then().statusCode(400);
    as(root).delete(policies + "/p?detach-all=true").then().statusCode(204);
    as(root).get(policies + "/p").then().statusCode(404);
  }

  @Test
  void policyCallsNeedPolicyPrivileges() {
    createPolicy("p", "custom");
    String lister = grantee(root, catalog, Map.of("type", "namespace", "namespace", List.of("db"), "privilege", "POLICY_LIST"));
    as(lister).get(api + "/namespaces/db/policies").then().statusCode(200);
    as(lister).get(api + "/namespaces/db/policies/p").then().statusCode(403);
    as(lister).body(Map.of("name", "q", "type", "custom", "content", "{}")).post(api + "/namespaces/db/policies").then().statusCode(403);
    as(lister).get(api + "/namespaces/db/generic-tables").then().statusCode(403);
    String attacher = grantee(root, catalog, Map.of("type", "policy", "namespace", List.of("db"), "policyName", "p",
        "privilege", "POLICY_FULL_METADATA"));
    as(attacher).body(Map.of("target", Map.of("type", "catalog"))).put(api + "/namespaces/db/policies/p/mappings").then().statusCode(204);
  }

  /**
   * Every created policy has content {"days": 7} and must start at version 0.
   */
  private void createPolicy(String name, String type) {
    as(root).body(Map.of("name", name, "type", type, "description", name, "content", "{\"days\": 7}"))
        .post(api + "/namespaces/db/policies").then().statusCode(200).body("policy.version", equalTo(0));
  }

  /**
   * Attaches with empty parameters and expects 204.
   */
  private void attach(String policy, Map<String, Object> target) {
    as(root).body(Map.of("target", target, "parameters", Map.of())).put(api + "/namespaces/db/policies/" + policy + "/mappings")
        .then().statusCode(204);
  }
}
