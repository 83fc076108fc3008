package org.apache.polaris.service.auth;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.apache.polaris.service.exception.ServiceException;
import org.apache.polaris.service.persistence.Bootstrap;
import org.apache.polaris.service.persistence.Entity;
import org.apache.polaris.service.persistence.Grant;
import org.apache.polaris.service.persistence.MetaStore;

/** Who may do what: service_admin, and privileges held through principal roles → catalog roles → grants. */
@ApplicationScoped
public class Authorizer {
  @Inject MetaStore store;

  public static boolean isServiceAdmin(Caller caller) {
    return caller.activeRoleNames().contains(Bootstrap.SERVICE_ADMIN);
  }

  public void requireServiceAdmin(Caller caller) {
    if (!isServiceAdmin(caller)) {
      throw ServiceException.forbidden("Principal " + caller.principalName() + " is not a service_admin");
    }
  }

  /** service_admin, or CATALOG_MANAGE_ACCESS on the catalog. */
  public void requireManageAccess(Connection connection, Caller caller, Entity catalog) throws SQLException {
    require(connection, caller, catalog, Privileges.CATALOG_MANAGE_ACCESS, "catalog", List.of(), "");
  }

  /** The caller must hold the privilege on the target or one of its parents in the catalog. */
  public void require(
      Connection connection, Caller caller, Entity catalog, String privilege, String type, List<String> namespace, String name)
      throws SQLException {
    if (!holds(connection, caller, catalog, privilege, type, namespace, name)) {
      throw ServiceException.forbidden(
          "Principal " + caller.principalName() + " lacks " + privilege + " on " + type + " " + String.join(".", namespace)
              + (name.isEmpty() ? "" : "." + name) + " in catalog " + catalog.name());
    }
  }

  /** Whether the caller is a service_admin or holds the privilege on the target or a parent. */
  public boolean holds(
      Connection connection, Caller caller, Entity catalog, String privilege, String type, List<String> namespace, String name)
      throws SQLException {
    if (isServiceAdmin(caller)) {
      return true;
    }
    List<Long> catalogRoles = new ArrayList<>();
    for (long principalRole : caller.activeRoleIds()) {
      for (Entity role : store.rolesOf(connection, caller.realm(), principalRole, Entity.CATALOG_ROLE)) {
        if (role.parentId() == catalog.id()) {
          catalogRoles.add(role.id());
        }
      }
    }
    for (Grant grant : store.grants(connection, caller.realm(), catalogRoles)) {
      if (Privileges.implies(grant.privilege(), privilege) && Privileges.covers(grant, type, namespace, name)) {
        return true;
      }
    }
    return false;
  }
}
