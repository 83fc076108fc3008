package org.apache.polaris.service.persistence;

/** The database could not be read or written. */
public class PersistenceException extends RuntimeException {
  public PersistenceException(Throwable cause) {
    super(cause);
  }
}
