/*
 * Manages policies, stored as POLICY entities in a catalog namespace, and their attachment to the
 * catalog, a namespace or a table-like object. Type, description and JSON-object content are kept
 * in internal properties. Attach and detach write PolicyMapping rows keyed by the catalog id,
 * which is the policy entity's parent. getApplicablePolicies walks from a target up to the catalog
 * to collect the policies that apply there. Each route authorizes through CatalogContent first,
 * then does its store work in a transaction.
 */
package org.apache.polaris.service.catalog.api;

import static org.apache.polaris.service.catalog.api.IcebergRestCatalogApi.namespace;
import static org.apache.polaris.service.catalog.api.IcebergRestCatalogApi.ok;
import static org.apache.polaris.service.catalog.api.IcebergRestCatalogApi.parse;

import com.fasterxml.jackson.core.JsonProcessingException;
import io.quarkus.security.Authenticated;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;
import org.apache.iceberg.exceptions.BadRequestException;
import org.apache.iceberg.exceptions.NoSuchTableException;
import org.apache.iceberg.exceptions.NotFoundException;
import org.apache.polaris.service.admin.Management;
import org.apache.polaris.service.catalog.CatalogContent;
import org.apache.polaris.service.catalog.IcebergCatalogs;
import org.apache.polaris.service.persistence.Entity;
import org.apache.polaris.service.persistence.MetaStore.PolicyMapping;

/** Policies in namespaces, their attachment to catalogs, namespaces and table-likes, and what applies where. */
@Path("/api/catalog/v1/{prefix}")
@Authenticated
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PolarisCatalogPolicyApi {
  /**
   * Under the system. prefix only these four types are accepted; type names outside that prefix
   * are taken as given. In getApplicablePolicies only these types are limited to the nearest level
   * that has them.
   */
  static final Set<String> SYSTEM_TYPES = Set.of(
      "system.data-compaction", "system.metadata-compaction", "system.orphan-file-removal", "system.snapshot-expiry");
  private static final String POLICIES = "/namespaces/{namespace}/policies";

  @Inject Management management;
  @Inject CatalogContent content;

  public record CreatePolicyRequest(String name, String type, String description, String content) {}

  public record UpdatePolicyRequest(String description, String content, Integer currentPolicyVersion) {}

  public record PolicyTarget(String type, List<String> path) {}

  public record MappingRequest(PolicyTarget target, Map<String, String> parameters) {}

  @POST
  @Path(POLICIES)
  public Response createPolicy(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, String body) {
    Namespace ns = namespace(namespace);
    CreatePolicyRequest request = parse(body, CreatePolicyRequest.class);
    // Name and type are required. A missing description is kept as null, which the HashMap below
    // accepts.
    if (request.name() == null || request.name().isBlank() || request.type() == null) {
      throw new BadRequestException("A policy needs a name and a type");
    }
    // For example, "system.foo" is refused, while "custom.foo" is accepted.
    if (request.type().startsWith("system.") && !SYSTEM_TYPES.contains(request.type())) {
      throw new BadRequestException("Unknown system policy type: %s", request.type());
    }
    // Content is checked before authorization, so a malformed body is reported before any
    // privilege check.
    requireObject(request.content());
    CatalogContent.Target target = content.authorize(prefix, "POLICY_CREATE", "namespace", ns, "", false);
    content.requireNamespace(target, ns);
    Map<String, String> internal = new HashMap<>();
    internal.put("policy-type", request.type());
    internal.put("description", request.description());
    internal.put("content", request.content());
    Entity policy = management.store().inTransaction(
        connection -> management.store().createEntity(
            connection, management.caller().realm(), Entity.POLICY, target.catalog().id(), CatalogContent.key(ns, request.name()), Map.of(), internal));
    return ok(Map.of("policy", view(policy)));
  }

  @GET
  @Path(POLICIES)
  public Response listPolicies(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @QueryParam("policyType") String policyType) {
    Namespace ns = namespace(namespace);
    CatalogContent.Target target = content.authorize(prefix, "POLICY_LIST", "namespace", ns, "", false);
    content.requireNamespace(target, ns);
    // A policyType filter must match the stored type exactly; without the filter, every policy in
    // the namespace is listed.
    return ok(Map.of("identifiers", content.entitiesIn(target.catalog(), Entity.POLICY, ns).stream()
        .filter(policy -> policyType == null || policyType.equals(policy.internalProperties().get("policy-type")))
        .map(policy -> Map.of("namespace", List.of(ns.levels()), "name", CatalogContent.identifier(policy.name()).name()))
        .toList()));
  }

  @GET
  @Path(POLICIES + "/{policy-name}")
  public Response loadPolicy(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("policy-name") String name) {
    return ok(Map.of("policy", view(policy(prefix, "POLICY_READ", namespace, name))));
  }

  @PUT
  @Path(POLICIES + "/{policy-name}")
  public Response updatePolicy(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("policy-name") String name, String body) {
    UpdatePolicyRequest request = parse(body, UpdatePolicyRequest.class);
    // The client version is translated back into an entity version. view reports entityVersion
    // minus one, so a policy shown as version 0 has entity version 1, and current-policy-version 0
    // passes 1 to updateEntity.
    if (request.currentPolicyVersion() == null) {
      throw new BadRequestException("current-policy-version is required");
    }
    Entity policy = policy(prefix, "POLICY_WRITE", namespace, name);
    // The copy starts from the stored values, so a field left null in the request keeps its old
    // value.
    Map<String, String> internal = new HashMap<>(policy.internalProperties());
    if (request.description() != null) {
      internal.put("description", request.description());
    }
    if (request.content() != null) {
      requireObject(request.content());
      internal.put("content", request.content());
    }
    Entity updated = management.store().inTransaction(
        connection -> management.store().updateEntity(
            connection, management.caller().realm(), policy, request.currentPolicyVersion() + 1, policy.properties(), internal));
    return ok(Map.of("policy", view(updated)));
  }

  @DELETE
  @Path(POLICIES + "/{policy-name}")
  public Response dropPolicy(
      @PathParam("prefix") String prefix,
      @PathParam("namespace") String namespace,
      @PathParam("policy-name") String name,
      @QueryParam("detach-all") boolean detachAll) {
    Entity policy = policy(prefix, "POLICY_DROP", namespace, name);
    management.store().inTransaction(
        connection -> {
          String realm = management.caller().realm();
          // Scans every mapping in the catalog for this policy's id. The check and the delete
          // share one transaction, so a refused drop deletes nothing.
          boolean attached = management.store().policyMappings(connection, realm, policy.parentId()).stream()
              .anyMatch(mapping -> mapping.policyId() == policy.id());
          if (attached && !detachAll) {
            throw new BadRequestException("Policy %s is attached; drop it with detach-all=true", name);
          }
          management.store().deleteEntity(connection, realm, policy.id());
          return null;
        });
    return Response.noContent().build();
  }

  @PUT
  @Path(POLICIES + "/{policy-name}/mappings")
  public Response attachPolicy(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("policy-name") String name, String body) {
    MappingRequest request = parse(body, MappingRequest.class);
    Namespace ns = namespace(namespace);
    CatalogContent.Target catalog = content.authorize(prefix, "POLICY_ATTACH", "policy", ns, name, false);
    // The policy must exist before its target is checked and the mapping is written.
    Entity policy = find(catalog, ns, name);
    PolicyTarget target = checkedTarget(catalog, request.target());
    management.store().inTransaction(
        connection -> {
          management.store().attachPolicy(connection, management.caller().realm(), policy.parentId(),
              new PolicyMapping(policy.id(), target.type(), target.path(), request.parameters() == null ? Map.of() : request.parameters()));
          return null;
        });
    return Response.noContent().build();
  }

  @POST
  @Path(POLICIES + "/{policy-name}/mappings")
  public Response detachPolicy(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("policy-name") String name, String body) {
    // Only the target is read from the body; any parameters in it are ignored for a detach.
    PolicyTarget target = parse(body, MappingRequest.class).target();
    if (target == null || target.type() == null) {
      throw new BadRequestException("A detach names its target");
    }
    Entity policy = policy(prefix, "POLICY_DETACH", namespace, name);
    int detached = management.store().inTransaction(
        connection -> management.store().detachPolicy(
            connection, management.caller().realm(), policy.id(), target.type(), target.path() == null ? List.of() : target.path()));
    // A count of zero means nothing matched this policy, type and path, and that is reported as
    // not found.
    if (detached == 0) {
      throw new NotFoundException("Policy %s is not attached to that target", name);
    }
    return Response.noContent().build();
  }

  @GET
  @Path("/applicable-policies")
  public Response getApplicablePolicies(
      @PathParam("prefix") String prefix,
      @QueryParam("namespace") String namespace,
      @QueryParam("target-name") String targetName,
      @QueryParam("policyType") String policyType) {
    List<String> levels = namespace == null || namespace.isEmpty() ? List.of() : List.of(namespace(namespace).levels());
    // A table-like is always addressed within a namespace, so a target name alone is refused.
    if (targetName != null && levels.isEmpty()) {
      throw new BadRequestException("A target name needs its namespace");
    }
    // The privilege follows the most specific target given: the table-like with a target name, the
    // namespace with levels only, and otherwise the catalog.
    CatalogContent.Target target = targetName != null
        ? content.authorize(prefix, "TABLE_READ_PROPERTIES", "table", Namespace.of(levels.toArray(String[]::new)), targetName, false)
        : levels.isEmpty()
            ? content.authorize(prefix, "CATALOG_READ_PROPERTIES", "catalog", Namespace.empty(), "", false)
            : content.authorize(prefix, "NAMESPACE_READ_PROPERTIES", "namespace", Namespace.of(levels.toArray(String[]::new)), "", false);
    // The target's own path first, then each parent up to the catalog: nearer comes first.
    List<PolicyTarget> chain = new ArrayList<>();
    // For example, namespace [a, b] with target t gives the chain table-like [a, b, t], namespace
    // [a, b], namespace [a], then catalog [].
    if (targetName != null) {
      List<String> path = new ArrayList<>(levels);
      path.add(targetName);
      chain.add(new PolicyTarget("table-like", path));
    }
    for (int depth = levels.size(); depth > 0; depth--) {
      chain.add(new PolicyTarget("namespace", levels.subList(0, depth)));
    }
    chain.add(new PolicyTarget("catalog", List.of()));
    return management.store().inTransaction(
        connection -> {
          String realm = management.caller().realm();
          // All mappings of the catalog are read once and matched against each chain entry.
          // Results therefore come out in chain order, and within one entry in the store's mapping
          // order.
          List<PolicyMapping> mappings = management.store().policyMappings(connection, realm, target.catalog().id());
          Map<String, Integer> nearestSystemLevel = new HashMap<>();
          List<Map<String, Object>> applicable = new ArrayList<>();
          for (int level = 0; level < chain.size(); level++) {
            PolicyTarget at = chain.get(level);
            for (PolicyMapping mapping : mappings) {
              if (!mapping.targetType().equals(at.type()) || !mapping.targetPath().equals(at.path())) {
                continue;
              }
              Entity policy = management.store().findEntityById(connection, realm, mapping.policyId()).orElseThrow();
              String type = policy.internalProperties().get("policy-type");
              // For a system type, the first level where it appears is recorded, and matches at
              // later levels are skipped. With system.data-compaction at namespace [a] (level 1)
              // and at the catalog (level 2), level 1 is kept and the catalog's copy is dropped.
              // Other types are listed from every level.
              if ((policyType != null && !policyType.equals(type))
                  || (SYSTEM_TYPES.contains(type) && nearestSystemLevel.getOrDefault(type, level) != level)) {
                continue;
              }
              nearestSystemLevel.put(type, level);
              Map<String, Object> view = view(policy);
              // Inherited is true for anything not attached at chain entry 0, which is the target
              // itself, the deepest namespace, or the catalog when nothing narrower was asked.
              view.put("inherited", level > 0);
              // Reports the namespace where the policy is defined, not where it is attached.
              view.put("namespace", List.of(CatalogContent.identifier(policy.name()).namespace().levels()));
              applicable.add(view);
            }
          }
          return ok(Map.of("applicable-policies", applicable));
        });
  }

  private Entity policy(String prefix, String privilege, String namespace, String name) {
    Namespace ns = namespace(namespace);
    // Authorization is on the policy itself, named by its namespace and name; find then requires
    // the entity to exist.
    return find(content.authorize(prefix, privilege, "policy", ns, name, false), ns, name);
  }

  private Entity find(CatalogContent.Target target, Namespace ns, String name) {
    return content.entity(target, Entity.POLICY, ns, name)
        .orElseThrow(() -> new NotFoundException("Policy does not exist: %s", TableIdentifier.of(ns, name)));
  }

  /** A target that exists: the catalog, a namespace, or a table, view or generic table. */
  private PolicyTarget checkedTarget(CatalogContent.Target catalog, PolicyTarget target) {
    if (target == null || target.type() == null) {
      throw new BadRequestException("An attachment names its target");
    }
    List<String> path = target.path() == null ? List.of() : target.path();
    switch (target.type()) {
      // Any path given with a catalog target is discarded, so every catalog mapping is stored with
      // an empty path.
      case "catalog" -> path = List.of();
      case "namespace" -> {
        if (path.isEmpty()) {
          throw new BadRequestException("A namespace target needs its path");
        }
        content.requireNamespace(catalog, Namespace.of(path.toArray(String[]::new)));
      }
      case "table-like" -> {
        // The last element is the name and the rest is the namespace. For example, [a, b, t] gives
        // namespace [a, b] and name t, while a one-element path is refused.
        if (path.size() < 2) {
          throw new BadRequestException("A table-like target needs its namespace and name");
        }
        TableIdentifier id = TableIdentifier.of(path.toArray(String[]::new));
        // The target is accepted if it exists as an Iceberg table, an Iceberg view or a generic
        // table in this catalog.
        if (!catalog.iceberg().tableExists(id) && !catalog.iceberg().viewExists(id)
            && content.entity(catalog, Entity.GENERIC_TABLE, id.namespace(), id.name()).isEmpty()) {
          throw new NoSuchTableException("Table-like does not exist: %s", id);
        }
      }
      default -> throw new BadRequestException("Unknown target type: %s", target.type());
    }
    return new PolicyTarget(target.type(), path);
  }

  private static void requireObject(String policyContent) {
    try {
      // Null content, or content that parses to an array, string or number, is refused. Only a
      // JSON object passes.
      if (policyContent == null || !IcebergCatalogs.JSON.readTree(policyContent).isObject()) {
        throw new BadRequestException("Policy content must be a JSON object");
      }
    } catch (JsonProcessingException e) {
      throw new BadRequestException("Policy content must be a JSON object: %s", e.getOriginalMessage());
    }
  }

  private static Map<String, Object> view(Entity policy) {
    Map<String, String> internal = policy.internalProperties();
    Map<String, Object> view = new LinkedHashMap<>();
    view.put("policy-type", internal.get("policy-type"));
    view.put("name", CatalogContent.identifier(policy.name()).name());
    view.put("description", internal.get("description"));
    view.put("content", internal.get("content"));
    // Shown versions are one less than the entity version, and updatePolicy adds the one back.
    view.put("version", policy.entityVersion() - 1);
    return view;
  }
}
