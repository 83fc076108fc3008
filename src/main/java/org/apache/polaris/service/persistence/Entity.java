package org.apache.polaris.service.persistence;

import java.util.Map;

/** One stored entity: a principal, a role, a catalog, ... as it stands at one version. */
public record Entity(
    long id,
    String type,
    long parentId,
    String name,
    Map<String, String> properties,
    Map<String, String> internalProperties,
    long createTimestamp,
    long lastUpdateTimestamp,
    int entityVersion) {

  public static final String PRINCIPAL = "PRINCIPAL";
  public static final String PRINCIPAL_ROLE = "PRINCIPAL_ROLE";
  public static final String CATALOG = "CATALOG";
  public static final String CATALOG_ROLE = "CATALOG_ROLE";
  /** Generic tables and policies lie under their catalog, named by their namespace levels and name. */
  public static final String GENERIC_TABLE = "GENERIC_TABLE";
  public static final String POLICY = "POLICY";
}
