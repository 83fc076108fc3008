package org.apache.polaris.service.catalog.api;

import io.quarkus.security.Authenticated;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import java.util.Map;
import org.apache.polaris.service.admin.Management;
import org.apache.polaris.service.exception.ServiceException;

/** The config call: a catalog's properties as defaults, its name as the path prefix. */
@Path("/api/catalog/v1/config")
@Authenticated
public class IcebergRestConfigurationApi {
  @Inject Management management;

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  public Map<String, Object> getConfig(@QueryParam("warehouse") String warehouse) {
    if (warehouse == null || warehouse.isBlank()) {
      throw ServiceException.badRequest("The warehouse parameter names the catalog");
    }
    return management.store().inTransaction(
        connection -> Map.of(
            "defaults", management.catalog(connection, warehouse).properties(),
            "overrides", Map.of("prefix", warehouse)));
  }
}
