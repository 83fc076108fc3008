/*
 * Answers the Iceberg REST config request for one catalog named by the warehouse query parameter.
 * Inside a store transaction it returns that catalog's properties as defaults, the warehouse name
 * as the prefix override, and the fixed list of endpoints, each rendered with toString.
 */
package org.apache.polaris.service.catalog.api;

import io.quarkus.security.Authenticated;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import java.util.List;
import java.util.Map;
import org.apache.iceberg.rest.Endpoint;
import org.apache.polaris.service.admin.Management;
import org.apache.polaris.service.exception.ServiceException;

/**
 * The config call: a catalog's properties as defaults, its name as the path prefix, and the Iceberg
 * REST endpoints that the service serves.
 */
@Path("/api/catalog/v1/config")
@Authenticated
public class IcebergRestConfigurationApi {
  /**
   * Kept in step with the routes in IcebergRestCatalogApi, because clients read this list to learn
   * which calls the service supports.
   */
  private static final List<Endpoint> ENDPOINTS = List.of(
      Endpoint.V1_LIST_NAMESPACES, Endpoint.V1_LOAD_NAMESPACE, Endpoint.V1_NAMESPACE_EXISTS,
      Endpoint.V1_CREATE_NAMESPACE, Endpoint.V1_UPDATE_NAMESPACE, Endpoint.V1_DELETE_NAMESPACE,
      Endpoint.V1_LIST_TABLES, Endpoint.V1_LOAD_TABLE, Endpoint.V1_TABLE_EXISTS, Endpoint.V1_CREATE_TABLE,
      Endpoint.V1_UPDATE_TABLE, Endpoint.V1_DELETE_TABLE, Endpoint.V1_RENAME_TABLE, Endpoint.V1_REGISTER_TABLE,
      Endpoint.V1_REPORT_METRICS, Endpoint.V1_TABLE_CREDENTIALS, Endpoint.V1_COMMIT_TRANSACTION,
      Endpoint.V1_LIST_VIEWS, Endpoint.V1_LOAD_VIEW, Endpoint.V1_VIEW_EXISTS, Endpoint.V1_CREATE_VIEW,
      Endpoint.V1_UPDATE_VIEW, Endpoint.V1_DELETE_VIEW, Endpoint.V1_RENAME_VIEW);

  @Inject Management management;

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  public Map<String, Object> getConfig(@QueryParam("warehouse") String warehouse) {
    // Without a warehouse there is no catalog to describe, so the request is refused before the
    // store is touched.
    if (warehouse == null || warehouse.isBlank()) {
      throw ServiceException.badRequest("The warehouse parameter names the catalog");
    }
    return management.store().inTransaction(
        connection -> Map.of(
            "defaults", management.catalog(connection, warehouse).properties(),
            "overrides", Map.of("prefix", warehouse),
            "endpoints", ENDPOINTS.stream().map(Endpoint::toString).toList()));
  }
}
