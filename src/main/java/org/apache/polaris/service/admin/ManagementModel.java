package org.apache.polaris.service.admin;

import java.util.List;
import java.util.Map;

/** The request bodies of the management API. */
public final class ManagementModel {
  private ManagementModel() {}

  public record EntityBody(String name, Map<String, String> properties) {}

  public record CreatePrincipalRequest(EntityBody principal) {}

  /** Creates a principal role, or names one to assign. */
  public record PrincipalRoleRequest(EntityBody principalRole) {}

  /** Creates a catalog role, or names one to assign. */
  public record CatalogRoleRequest(EntityBody catalogRole) {}

  public record CatalogBody(String type, String name, Map<String, String> properties, Map<String, Object> storageConfigInfo) {}

  public record CreateCatalogRequest(CatalogBody catalog) {}

  public record UpdateRequest(Integer currentEntityVersion, Map<String, String> properties, Map<String, Object> storageConfigInfo) {}

  public record ResetRequest(String clientId, String clientSecret) {}

  public record GrantBody(String type, String privilege, List<String> namespace, String tableName, String viewName, String policyName) {}

  public record GrantRequest(GrantBody grant) {}
}
