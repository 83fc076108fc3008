package org.apache.polaris.service.persistence;

/** An entity of that type and name already stands in the same place. */
public class AlreadyExistsException extends RuntimeException {
  public AlreadyExistsException(String message) {
    super(message);
  }
}
