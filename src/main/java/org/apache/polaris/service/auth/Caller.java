package org.apache.polaris.service.auth;

import java.util.List;
import java.util.Set;

/** The signed-in principal of a call and the principal roles its token activates. */
public record Caller(String realm, long principalId, String principalName, List<Long> activeRoleIds, Set<String> activeRoleNames) {
  /** The security identity attribute that holds the caller. */
  public static final String ATTRIBUTE = "caller";
}
