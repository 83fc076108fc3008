/*
 * Serves the Iceberg REST catalog routes under a catalog prefix. Each handler decodes the
 * namespace path segment with namespace() and parses and validates any JSON body with parse(). It
 * then asks CatalogContent.authorize for a privilege on a namespace or table-like, and passes the
 * JdbcCatalog from the returned target to iceberg-core's CatalogHandlers. Table and view creation,
 * registration and renames call requireFreeName on that same target before anything is written.
 * Every body goes out through ok(), which uses the shared IcebergCatalogs.JSON mapper. The
 * package-visible helpers namespace, parse and ok are reused by the generic-table and policy APIs.
 */
package org.apache.polaris.service.catalog.api;

import com.fasterxml.jackson.core.JsonProcessingException;
import io.quarkus.security.Authenticated;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HEAD;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.apache.iceberg.BaseTable;
import org.apache.iceberg.MetadataUpdate;
import org.apache.iceberg.TableMetadata;
import org.apache.iceberg.TableMetadataParser;
import org.apache.iceberg.UpdateRequirement;
import org.apache.iceberg.catalog.Namespace;
import org.apache.iceberg.catalog.TableIdentifier;
import org.apache.iceberg.exceptions.BadRequestException;
import org.apache.iceberg.exceptions.NamespaceNotEmptyException;
import org.apache.iceberg.exceptions.NoSuchTableException;
import org.apache.iceberg.jdbc.JdbcCatalog;
import org.apache.iceberg.rest.CatalogHandlers;
import org.apache.iceberg.rest.RESTRequest;
import org.apache.iceberg.rest.requests.CommitTransactionRequest;
import org.apache.iceberg.rest.requests.CreateNamespaceRequest;
import org.apache.iceberg.rest.requests.CreateTableRequest;
import org.apache.iceberg.rest.requests.CreateViewRequest;
import org.apache.iceberg.rest.requests.RegisterTableRequest;
import org.apache.iceberg.rest.requests.RenameTableRequest;
import org.apache.iceberg.rest.requests.ReportMetricsRequest;
import org.apache.iceberg.rest.requests.UpdateNamespacePropertiesRequest;
import org.apache.iceberg.rest.requests.UpdateTableRequest;
import org.apache.iceberg.rest.responses.LoadTableResponse;
import org.apache.polaris.service.catalog.CatalogContent;
import org.apache.polaris.service.catalog.IcebergCatalogs;
import org.jboss.logging.Logger;

/** The Iceberg REST catalog API, over one iceberg-core JdbcCatalog per realm and catalog. */
@Path("/api/catalog/v1/{prefix}")
@Authenticated
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class IcebergRestCatalogApi {
  /**
   * Used in this class only to log metrics reports, which are not stored anywhere.
   */
  private static final Logger LOG = Logger.getLogger(IcebergRestCatalogApi.class);

  @Inject IcebergCatalogs catalogs;
  /**
   * Source of every privilege check. Its Target carries both the catalog entity and the
   * JdbcCatalog that each route works on.
   */
  @Inject CatalogContent content;

  // Namespaces

  @GET
  @Path("/namespaces")
  public Response listNamespaces(@PathParam("prefix") String prefix, @QueryParam("parent") String parent) {
    // An absent or empty parent lists the top-level namespaces. Any other value is decoded like a
    // path segment.
    Namespace namespace = parent == null || parent.isEmpty() ? Namespace.empty() : namespace(parent);
    // Listing is authorized on the parent itself, so a top-level listing is checked against the
    // empty namespace.
    JdbcCatalog catalog = content.authorize(prefix, "NAMESPACE_LIST", "namespace", namespace, "", false).iceberg();
    return ok(CatalogHandlers.listNamespaces(catalog, namespace));
  }

  @POST
  @Path("/namespaces")
  public Response createNamespace(@PathParam("prefix") String prefix, String body) {
    CreateNamespaceRequest request = parse(body, CreateNamespaceRequest.class);
    // The new namespace does not exist yet, so creation is authorized on its parent. For [a, b]
    // that is [a]; for the one-level [a] it is the empty namespace.
    Namespace parent = parent(request.namespace());
    return ok(CatalogHandlers.createNamespace(content.authorize(prefix, "NAMESPACE_CREATE", "namespace", parent, "", false).iceberg(), request));
  }

  @GET
  @Path("/namespaces/{namespace}")
  public Response loadNamespaceMetadata(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace) {
    Namespace ns = namespace(namespace);
    return ok(CatalogHandlers.loadNamespace(content.authorize(prefix, "NAMESPACE_READ_PROPERTIES", "namespace", ns, "", false).iceberg(), ns));
  }

  @HEAD
  @Path("/namespaces/{namespace}")
  public Response namespaceExists(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace) {
    Namespace ns = namespace(namespace);
    // The handler's return value is discarded; the 204 is sent only if the call returns normally.
    CatalogHandlers.namespaceExists(content.authorize(prefix, "NAMESPACE_READ_PROPERTIES", "namespace", ns, "", false).iceberg(), ns);
    return Response.noContent().build();
  }

  @DELETE
  @Path("/namespaces/{namespace}")
  public Response dropNamespace(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace) {
    Namespace ns = namespace(namespace);
    CatalogContent.Target target = content.authorize(prefix, "NAMESPACE_DROP", "namespace", ns, "", false);
    JdbcCatalog catalog = target.iceberg();
    // The emptiness test runs only for an existing namespace, so a missing one falls through to
    // CatalogHandlers.dropNamespace. Besides tables, views and child namespaces,
    // content.holdsEntities must also report nothing for this catalog and namespace.
    if (catalog.namespaceExists(ns)
        && (!catalog.listTables(ns).isEmpty() || !catalog.listViews(ns).isEmpty() || !catalog.listNamespaces(ns).isEmpty()
            || content.holdsEntities(target.catalog(), ns))) {
      throw new NamespaceNotEmptyException("Namespace %s is not empty", ns);
    }
    CatalogHandlers.dropNamespace(catalog, ns);
    return Response.noContent().build();
  }

  @POST
  @Path("/namespaces/{namespace}/properties")
  public Response updateProperties(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, String body) {
    Namespace ns = namespace(namespace);
    UpdateNamespacePropertiesRequest request = parse(body, UpdateNamespacePropertiesRequest.class);
    return ok(CatalogHandlers.updateNamespaceProperties(
        content.authorize(prefix, "NAMESPACE_WRITE_PROPERTIES", "namespace", ns, "", false).iceberg(), ns, request));
  }

  // Tables

  @GET
  @Path("/namespaces/{namespace}/tables")
  public Response listTables(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace) {
    Namespace ns = namespace(namespace);
    return ok(CatalogHandlers.listTables(content.authorize(prefix, "TABLE_LIST", "namespace", ns, "", false).iceberg(), ns));
  }

  @POST
  @Path("/namespaces/{namespace}/tables")
  public Response createTable(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, String body) {
    Namespace ns = namespace(namespace);
    CreateTableRequest request = parse(body, CreateTableRequest.class);
    CatalogContent.Target target = content.authorize(prefix, "TABLE_CREATE", "namespace", ns, "", true);
    // The name is checked before the staged and the direct paths split, so a staged create is
    // refused on a clash just like a real one.
    content.requireFreeName(target, TableIdentifier.of(ns, request.name()));
    // A staged create returns metadata for a table that is not committed to the catalog yet.
    if (request.stageCreate()) {
      return ok(CatalogHandlers.stageTableCreate(target.iceberg(), ns, request));
    }
    return ok(CatalogHandlers.createTable(target.iceberg(), ns, request));
  }

  @POST
  @Path("/namespaces/{namespace}/register")
  public Response registerTable(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, String body) {
    Namespace ns = namespace(namespace);
    RegisterTableRequest request = parse(body, RegisterTableRequest.class);
    CatalogContent.Target target = content.authorize(prefix, "TABLE_CREATE", "namespace", ns, "", true);
    content.requireFreeName(target, TableIdentifier.of(ns, request.name()));
    return ok(CatalogHandlers.registerTable(target.iceberg(), ns, request));
  }

  @GET
  @Path("/namespaces/{namespace}/tables/{table}")
  public Response loadTable(
      @PathParam("prefix") String prefix,
      @PathParam("namespace") String namespace,
      @PathParam("table") String table,
      @HeaderParam("X-Iceberg-Access-Delegation") String delegation) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), table);
    // Any header value that contains vended-credentials, including a comma-separated list, turns
    // on vending. That raises the required privilege from TABLE_READ_PROPERTIES to
    // TABLE_READ_DATA.
    boolean vend = delegation != null && delegation.contains("vended-credentials");
    CatalogContent.Target target = content.authorize(prefix, vend ? "TABLE_READ_DATA" : "TABLE_READ_PROPERTIES", "table", id.namespace(), table, false);
    LoadTableResponse response = CatalogHandlers.loadTable(target.iceberg(), id);
    if (!vend) {
      return ok(response);
    }
    // The answer is rebuilt through the builder: metadata and config are copied from the handler's
    // response, then each credential's config entries are added.
    LoadTableResponse.Builder builder = LoadTableResponse.builder().withTableMetadata(response.tableMetadata()).addAllConfig(response.config());
    // Credentials are computed for the table's base location as stored in its metadata.
    credentials(target, id, response.tableMetadata().location()).forEach(credential -> builder.addAllConfig(credential.config()));
    return ok(builder.build());
  }

  @HEAD
  @Path("/namespaces/{namespace}/tables/{table}")
  public Response tableExists(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("table") String table) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), table);
    CatalogHandlers.tableExists(content.authorize(prefix, "TABLE_READ_PROPERTIES", "table", id.namespace(), table, false).iceberg(), id);
    return Response.noContent().build();
  }

  @POST
  @Path("/namespaces/{namespace}/tables/{table}")
  public Response updateTable(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("table") String table, String body) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), table);
    UpdateTableRequest request = parse(body, UpdateTableRequest.class);
    // authorizeUpdate chooses between the data and the properties privilege from the update list,
    // then returns the catalog to update.
    return ok(CatalogHandlers.updateTable(authorizeUpdate(prefix, id, request), id, request));
  }

  @DELETE
  @Path("/namespaces/{namespace}/tables/{table}")
  public Response dropTable(
      @PathParam("prefix") String prefix,
      @PathParam("namespace") String namespace,
      @PathParam("table") String table,
      @QueryParam("purgeRequested") boolean purgeRequested) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), table);
    JdbcCatalog catalog = content.authorize(prefix, "TABLE_DROP", "table", id.namespace(), table, true).iceberg();
    // A missing purgeRequested query parameter binds to false, so a plain DELETE only drops the
    // table.
    if (purgeRequested) {
      CatalogHandlers.purgeTable(catalog, id);
    } else {
      CatalogHandlers.dropTable(catalog, id);
    }
    return Response.noContent().build();
  }

  @POST
  @Path("/tables/rename")
  public Response renameTable(@PathParam("prefix") String prefix, String body) {
    RenameTableRequest request = parse(body, RenameTableRequest.class);
    // A rename needs two grants: TABLE_DROP on the source table and TABLE_CREATE on the
    // destination namespace. Only the second target's catalog is used for the rename.
    content.authorize(prefix, "TABLE_DROP", "table", request.source().namespace(), request.source().name(), true);
    CatalogContent.Target target = content.authorize(prefix, "TABLE_CREATE", "namespace", request.destination().namespace(), "", true);
    content.requireFreeName(target, request.destination());
    CatalogHandlers.renameTable(target.iceberg(), request);
    return Response.noContent().build();
  }

  @GET
  @Path("/namespaces/{namespace}/tables/{table}/credentials")
  public Response loadCredentials(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("table") String table) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), table);
    CatalogContent.Target target = content.authorize(prefix, "TABLE_READ_DATA", "table", id.namespace(), table, false);
    // The table is loaded only after authorization passes, to learn its location. An unknown table
    // therefore fails in loadTable.
    return ok(Map.of("storage-credentials", credentials(target, id, target.iceberg().loadTable(id).location())));
  }

  /** Credentials for the table's location: read-write for a caller that may write its data. */
  private List<IcebergCatalogs.StorageCredential> credentials(CatalogContent.Target target, TableIdentifier id, String location) {
    // holds returns a boolean, so the write privilege only decides the credentials' scope: write
    // is false for a caller without TABLE_WRITE_DATA.
    boolean write = content.holds(target, "TABLE_WRITE_DATA", "table", id.namespace(), id.name());
    return catalogs.credentials(target.catalog(), location, write);
  }

  @POST
  @Path("/namespaces/{namespace}/tables/{table}/metrics")
  public Response reportMetrics(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("table") String table, String body) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), table);
    ReportMetricsRequest request = parse(body, ReportMetricsRequest.class);
    // Only the table's existence and the caller's read privilege are checked; the report itself is
    // just logged.
    CatalogHandlers.tableExists(content.authorize(prefix, "TABLE_READ_DATA", "table", id.namespace(), table, false).iceberg(), id);
    LOG.infof("metrics report for %s.%s: %s", prefix, id, request.report());
    return Response.noContent().build();
  }

  @POST
  @Path("/namespaces/{namespace}/tables/{table}/notifications")
  public Response sendNotification(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("table") String table, String body) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), table);
    // The body is parsed as a plain Map, so no RESTRequest validation runs. A missing
    // notification-type becomes the string "null" through String.valueOf and lands in the default
    // case.
    Map<?, ?> notification = parse(body, Map.class);
    String type = String.valueOf(notification.get("notification-type"));
    // A payload that is missing or not an object counts as empty, which leaves location null.
    Map<?, ?> payload = notification.get("payload") instanceof Map<?, ?> map ? map : Map.of();
    String location = payload.get("metadata-location") instanceof String given ? given : null;
    String privilege = switch (type) {
      case "CREATE", "VALIDATE" -> "TABLE_CREATE";
      case "UPDATE" -> "TABLE_WRITE_PROPERTIES";
      case "DROP" -> "TABLE_DROP";
      default -> throw new BadRequestException("Unknown notification type: %s", type);
    };
    // CREATE and VALIDATE are authorized on the namespace, since the table may not exist yet.
    // UPDATE and DROP are authorized on the table itself.
    CatalogContent.Target target = privilege.equals("TABLE_CREATE")
        ? content.authorize(prefix, privilege, "namespace", id.namespace(), "", false)
        : content.authorize(prefix, privilege, "table", id.namespace(), table, false);
    if (CatalogContent.isInternal(target.catalog())) {
      throw new BadRequestException("Notifications are for EXTERNAL catalogs only");
    }
    JdbcCatalog catalog = target.iceberg();
    // DROP needs no metadata location. The other types need one, and checkLocation tests it
    // against the catalog.
    if (!type.equals("DROP")) {
      if (location == null) {
        throw new BadRequestException("The payload needs a metadata-location");
      }
      IcebergCatalogs.checkLocation(target.catalog(), location);
    }
    // VALIDATE matches no case here and does nothing after the checks above. It only answers
    // whether the caller and the location would be accepted.
    switch (type) {
      case "CREATE" -> {
        content.requireFreeName(target, id);
        catalog.registerTable(id, location);
      }
      case "UPDATE" -> {
        // The new metadata is read first, so that a bad location leaves the table as it was.
        if (catalog.tableExists(id)) {
          TableMetadataParser.read(catalog.loadTable(id).io(), location);
        }
        // A drop with purge false removes only the catalog entry and keeps the files, then the
        // same identifier is registered at the new location. For a table that does not exist,
        // UPDATE therefore acts as a register.
        catalog.dropTable(id, false);
        catalog.registerTable(id, location);
      }
      case "DROP" -> {
        // dropTable returns false for an absent table, and that result is turned into
        // NoSuchTableException.
        if (!catalog.dropTable(id, false)) {
          throw new NoSuchTableException("Table does not exist: %s", id);
        }
      }
      default -> { }
    }
    return Response.noContent().build();
  }

  // Views

  @GET
  @Path("/namespaces/{namespace}/views")
  public Response listViews(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace) {
    Namespace ns = namespace(namespace);
    return ok(CatalogHandlers.listViews(content.authorize(prefix, "VIEW_LIST", "namespace", ns, "", false).iceberg(), ns));
  }

  @POST
  @Path("/namespaces/{namespace}/views")
  public Response createView(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, String body) {
    Namespace ns = namespace(namespace);
    CreateViewRequest request = parse(body, CreateViewRequest.class);
    CatalogContent.Target target = content.authorize(prefix, "VIEW_CREATE", "namespace", ns, "", true);
    // Views share the name check with tables, so a view cannot take a name that requireFreeName
    // reports as in use.
    content.requireFreeName(target, TableIdentifier.of(ns, request.name()));
    return ok(CatalogHandlers.createView(target.iceberg(), ns, request));
  }

  @GET
  @Path("/namespaces/{namespace}/views/{view}")
  public Response loadView(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("view") String view) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), view);
    return ok(CatalogHandlers.loadView(content.authorize(prefix, "VIEW_READ_PROPERTIES", "view", id.namespace(), view, false).iceberg(), id));
  }

  @HEAD
  @Path("/namespaces/{namespace}/views/{view}")
  public Response viewExists(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("view") String view) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), view);
    CatalogHandlers.viewExists(content.authorize(prefix, "VIEW_READ_PROPERTIES", "view", id.namespace(), view, false).iceberg(), id);
    return Response.noContent().build();
  }

  @POST
  @Path("/namespaces/{namespace}/views/{view}")
  public Response replaceView(
      @PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("view") String view, String body) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), view);
    UpdateTableRequest request = parse(body, UpdateTableRequest.class);
    return ok(CatalogHandlers.updateView(content.authorize(prefix, "VIEW_WRITE_PROPERTIES", "view", id.namespace(), view, true).iceberg(), id, request));
  }

  @DELETE
  @Path("/namespaces/{namespace}/views/{view}")
  public Response dropView(@PathParam("prefix") String prefix, @PathParam("namespace") String namespace, @PathParam("view") String view) {
    TableIdentifier id = TableIdentifier.of(namespace(namespace), view);
    CatalogHandlers.dropView(content.authorize(prefix, "VIEW_DROP", "view", id.namespace(), view, true).iceberg(), id);
    return Response.noContent().build();
  }

  @POST
  @Path("/views/rename")
  public Response renameView(@PathParam("prefix") String prefix, String body) {
    RenameTableRequest request = parse(body, RenameTableRequest.class);
    // Same two-grant pattern as renameTable, with the view privileges.
    content.authorize(prefix, "VIEW_DROP", "view", request.source().namespace(), request.source().name(), true);
    CatalogContent.Target target = content.authorize(prefix, "VIEW_CREATE", "namespace", request.destination().namespace(), "", true);
    content.requireFreeName(target, request.destination());
    CatalogHandlers.renameView(target.iceberg(), request);
    return Response.noContent().build();
  }

  // Transactions

  @POST
  @Path("/transactions/commit")
  public Response commitTransaction(@PathParam("prefix") String prefix, String body) {
    // Two passes over the changes. The first authorizes every change and validates its
    // requirements against the table's current metadata, so a refused grant or a failed
    // requirement stops the request before any table is written. The second pass then applies each
    // update in request order.
    CommitTransactionRequest request = parse(body, CommitTransactionRequest.class);
    List<JdbcCatalog> targets = new ArrayList<>();
    for (UpdateTableRequest change : request.tableChanges()) {
      JdbcCatalog catalog = authorizeUpdate(prefix, change.identifier(), change);
      // The current metadata is read through the table's operations, which requires the loaded
      // table to be a BaseTable.
      TableMetadata current = ((BaseTable) catalog.loadTable(change.identifier())).operations().current();
      for (UpdateRequirement requirement : change.requirements()) {
        requirement.validate(current);
      }
      targets.add(catalog);
    }
    // Index i pairs each catalog with its change, because targets was filled in the same order as
    // tableChanges.
    for (int i = 0; i < targets.size(); i++) {
      UpdateTableRequest change = request.tableChanges().get(i);
      CatalogHandlers.updateTable(targets.get(i), change.identifier(), change);
    }
    return Response.noContent().build();
  }

  /** Changing data needs TABLE_WRITE_DATA, any other change TABLE_WRITE_PROPERTIES. */
  private JdbcCatalog authorizeUpdate(String prefix, TableIdentifier id, UpdateTableRequest request) {
    // For example, a request that only sets properties needs TABLE_WRITE_PROPERTIES. One that adds
    // a snapshot alongside properties needs TABLE_WRITE_DATA, since any single snapshot or ref
    // update is enough.
    boolean data = request.updates().stream().anyMatch(
        update -> update instanceof MetadataUpdate.AddSnapshot || update instanceof MetadataUpdate.RemoveSnapshots
            || update instanceof MetadataUpdate.SetSnapshotRef || update instanceof MetadataUpdate.RemoveSnapshotRef);
    return content.authorize(prefix, data ? "TABLE_WRITE_DATA" : "TABLE_WRITE_PROPERTIES", "table", id.namespace(), id.name(), true).iceberg();
  }

  /** Namespace levels as the path gives them, joined by the unit separator. */
  static Namespace namespace(String encoded) {
    return Namespace.of(encoded.split("\u001f"));
  }

  /**
   * Drops the last level, so [a, b, c] gives [a, b]. Math.max keeps an empty namespace empty
   * instead of asking for a negative length.
   */
  private static Namespace parent(Namespace namespace) {
    String[] levels = namespace.levels();
    return Namespace.of(Arrays.copyOf(levels, Math.max(0, levels.length - 1)));
  }

  static <T> T parse(String body, Class<T> type) {
    try {
      // A null or blank body is read as "{}", so an absent body reaches validation as an empty
      // request rather than failing to parse.
      T request = IcebergCatalogs.JSON.readValue(body == null || body.isBlank() ? "{}" : body, type);
      // Only Iceberg request types carry validate; records and maps are returned exactly as
      // parsed.
      if (request instanceof RESTRequest rest) {
        rest.validate();
      }
      return request;
    } catch (JsonProcessingException e) {
      // getOriginalMessage leaves out Jackson's location details, so the 400 message describes
      // only the parse problem.
      throw new BadRequestException("Malformed request body: %s", e.getOriginalMessage());
    }
  }

  /**
   * The body is serialized here with the shared mapper and sent as a JSON string entity. A
   * serialization failure becomes IllegalStateException, because it is the server's fault, not the
   * request's.
   */
  static Response ok(Object response) {
    try {
      return Response.ok(IcebergCatalogs.JSON.writeValueAsString(response), MediaType.APPLICATION_JSON).build();
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }
}
