package org.apache.polaris.service.persistence;

import java.util.List;

/**
 * A privilege on a securable: its type ({@code catalog}, {@code namespace}, {@code table},
 * {@code view} or {@code policy}), its namespace levels and its name ("" for a catalog or a
 * namespace).
 */
public record Grant(String type, String privilege, List<String> namespace, String name) {}
