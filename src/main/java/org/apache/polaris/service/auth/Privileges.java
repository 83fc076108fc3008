package org.apache.polaris.service.auth;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.apache.polaris.service.persistence.Grant;

/** The privilege names, where each may be granted, and which privilege covers which. */
public final class Privileges {
  public static final String CATALOG_MANAGE_ACCESS = "CATALOG_MANAGE_ACCESS";
  public static final String CATALOG_MANAGE_CONTENT = "CATALOG_MANAGE_CONTENT";
  public static final String CATALOG_READ_PROPERTIES = "CATALOG_READ_PROPERTIES";

  private static final List<String> FAMILIES = List.of("NAMESPACE", "TABLE", "VIEW", "POLICY");
  private static final List<String> TABLE_LIKE = List.of(
      "LIST", "CREATE", "DROP", "READ_PROPERTIES", "WRITE_PROPERTIES", "FULL_METADATA");

  private Privileges() {}

  /** The privileges of one family: NAMESPACE, TABLE, VIEW or POLICY. */
  static List<String> family(String family) {
    List<String> actions = switch (family) {
      case "TABLE" -> concat(TABLE_LIKE, List.of("READ_DATA", "WRITE_DATA"));
      case "POLICY" -> List.of("LIST", "CREATE", "DROP", "READ", "WRITE", "ATTACH", "DETACH", "FULL_METADATA");
      default -> TABLE_LIKE;
    };
    return actions.stream().map(action -> family + "_" + action).toList();
  }

  /** The privileges that a grant on a securable of this type may carry; empty for an unknown type. */
  public static Set<String> grantableOn(String type) {
    Set<String> privileges = new LinkedHashSet<>();
    switch (type) {
      case "catalog" -> {
        privileges.addAll(List.of(CATALOG_MANAGE_ACCESS, CATALOG_MANAGE_CONTENT, CATALOG_READ_PROPERTIES));
        FAMILIES.forEach(family -> privileges.addAll(family(family)));
      }
      case "namespace" -> FAMILIES.forEach(family -> privileges.addAll(family(family)));
      case "table", "view", "policy" -> family(type.toUpperCase()).stream()
          .filter(privilege -> !privilege.endsWith("_LIST") && !privilege.endsWith("_CREATE"))
          .forEach(privileges::add);
      default -> { }
    }
    return privileges;
  }

  /** Whether holding one privilege gives the other. */
  public static boolean implies(String held, String wanted) {
    if (held.equals(wanted)) {
      return true;
    }
    if (held.equals(CATALOG_MANAGE_CONTENT)) {
      return !wanted.equals(CATALOG_MANAGE_ACCESS);
    }
    if (held.endsWith("_FULL_METADATA")) {
      String family = held.substring(0, held.length() - "_FULL_METADATA".length());
      return wanted.startsWith(family + "_") && !wanted.endsWith("_DATA");
    }
    return switch (held) {
      case "TABLE_WRITE_DATA" -> wanted.equals("TABLE_READ_DATA") || wanted.equals("TABLE_READ_PROPERTIES");
      case "TABLE_READ_DATA" -> wanted.equals("TABLE_READ_PROPERTIES");
      default -> false;
    };
  }

  /**
   * Whether a grant's securable is the target or one of its parents: the catalog covers
   * everything in it, a namespace its sub-namespaces and what they hold.
   */
  public static boolean covers(Grant grant, String type, List<String> namespace, String name) {
    return switch (grant.type()) {
      case "catalog" -> true;
      case "namespace" -> namespace.size() >= grant.namespace().size()
          && namespace.subList(0, grant.namespace().size()).equals(grant.namespace());
      default -> grant.type().equals(type) && grant.namespace().equals(namespace) && grant.name().equals(name);
    };
  }

  private static List<String> concat(List<String> a, List<String> b) {
    return java.util.stream.Stream.concat(a.stream(), b.stream()).toList();
  }
}
