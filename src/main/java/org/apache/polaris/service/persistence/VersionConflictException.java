package org.apache.polaris.service.persistence;

/** An update named a version that the entity no longer stands at. */
public class VersionConflictException extends RuntimeException {
  public VersionConflictException(String message) {
    super(message);
  }
}
