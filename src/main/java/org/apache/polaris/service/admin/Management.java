/*
 * Gives the management endpoints what they share: the injected store, authorizer, security
 * identity and JSON mapper; the caller; name and version checks that answer 400; look-ups that
 * answer 404; and the ordered maps that the endpoints return. Endpoints call asServiceAdmin, or
 * the store's inTransaction with their own access check, and do all look-ups and writes on the
 * connection handed to their work. The views are LinkedHashMaps, so the order in which keys are
 * put is the order in which the mapper writes them.
 */
package org.apache.polaris.service.admin;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.security.identity.SecurityIdentity;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.apache.polaris.service.auth.Authorizer;
import org.apache.polaris.service.auth.Caller;
import org.apache.polaris.service.catalog.IcebergCatalogs;
import org.apache.polaris.service.exception.ServiceException;
import org.apache.polaris.service.persistence.Entity;
import org.apache.polaris.service.persistence.MetaStore;

/** What the management calls share: the caller, look-ups that answer 404, and the JSON views. */
@ApplicationScoped
public class Management {
  @Inject MetaStore store;
  @Inject Authorizer authorizer;
  @Inject SecurityIdentity identity;
  @Inject ObjectMapper mapper;

  public MetaStore store() {
    return store;
  }

  public Authorizer authorizer() {
    return authorizer;
  }

  /**
   * Reads the Caller stored on the security identity under Caller.ATTRIBUTE; the realm that find
   * passes to the store comes from it.
   */
  public Caller caller() {
    return identity.getAttribute(Caller.ATTRIBUTE);
  }

  /** Runs work in one transaction as the service_admin that the caller must be. */
  public <T> T asServiceAdmin(MetaStore.Work<T> work) {
    // The check comes first, so the work reaches inTransaction only if requireServiceAdmin returns
    // normally.
    authorizer.requireServiceAdmin(caller());
    return store.inTransaction(work);
  }

  public Entity find(Connection connection, String type, long parentId, String name) throws SQLException {
    // An empty result becomes a 404 whose message starts with the label of the type; for example,
    // type CATALOG_ROLE and name r1 read "Catalog role r1 not found".
    return store.findEntity(connection, caller().realm(), type, parentId, name)
        .orElseThrow(() -> ServiceException.notFound(label(type) + " " + name + " not found"));
  }

  public Entity catalog(Connection connection, String name) throws SQLException {
    // Catalogs are looked up under parent id 0, the same top level that principals and principal
    // roles use in the other endpoints.
    return find(connection, Entity.CATALOG, 0, name);
  }

  public static String requireName(String name) {
    if (name == null || name.isBlank()) {
      throw ServiceException.badRequest("A name is required");
    }
    return name;
  }

  public static int requireVersion(Integer version) {
    if (version == null) {
      throw ServiceException.badRequest("currentEntityVersion is required");
    }
    return version;
  }

  /** The fields every entity shows. */
  public static Map<String, Object> view(Entity entity) {
    Map<String, Object> view = new LinkedHashMap<>();
    view.put("name", entity.name());
    view.put("properties", entity.properties());
    view.put("createTimestamp", entity.createTimestamp());
    view.put("lastUpdateTimestamp", entity.lastUpdateTimestamp());
    view.put("entityVersion", entity.entityVersion());
    return view;
  }

  public static Map<String, Object> principalView(Entity principal) {
    Map<String, Object> view = view(principal);
    view.put("clientId", principal.internalProperties().get("clientId"));
    return view;
  }

  public static Map<String, Object> catalogView(Entity catalog) {
    Map<String, Object> view = new LinkedHashMap<>();
    // Putting type first makes it lead the JSON, ahead of the shared fields, with
    // storageConfigInfo last.
    view.put("type", catalog.internalProperties().get("catalogType"));
    view.putAll(view(catalog));
    view.put("storageConfigInfo", IcebergCatalogs.storage(catalog));
    return view;
  }

  public String writeJson(Object value) {
    try {
      return mapper.writeValueAsString(value);
    } catch (JsonProcessingException e) {
      // Wraps the checked exception so that the work passed to transactions need not declare it.
      throw new IllegalStateException(e);
    }
  }

  private static String label(String type) {
    // Keeps the first character, lowers the rest and turns each underscore into a space; the type
    // must not be empty, because charAt(0) throws on an empty string.
    return type.charAt(0) + type.substring(1).toLowerCase().replace('_', ' ');
  }
}
