/*
 * An unchecked exception that carries the HTTP status and Iceberg error type to answer with.
 * ExceptionMappers.service turns it into the error body as is. The static factories fix the status
 * and type pairs used for the common 400, 403, 404 and 409 cases.
 */
package org.apache.polaris.service.exception;

import jakarta.ws.rs.core.Response.Status;

/** A failed call, answered with its status and the Iceberg REST error body. */
public class ServiceException extends RuntimeException {
  private final Status status;
  private final String type;

  public ServiceException(Status status, String type, String message) {
    super(message);
    this.status = status;
    this.type = type;
  }

  public Status status() {
    return status;
  }

  public String type() {
    return type;
  }

  /**
   * Callers pick a factory rather than the constructor, so each status always pairs with the same
   * type name.
   */
  public static ServiceException badRequest(String message) {
    return new ServiceException(Status.BAD_REQUEST, "BadRequestException", message);
  }

  public static ServiceException forbidden(String message) {
    return new ServiceException(Status.FORBIDDEN, "ForbiddenException", message);
  }

  public static ServiceException notFound(String message) {
    return new ServiceException(Status.NOT_FOUND, "NotFoundException", message);
  }

  public static ServiceException conflict(String message) {
    // A 409 from this factory is typed AlreadyExistsException. Version conflicts are reported
    // differently, through VersionConflictException.
    return new ServiceException(Status.CONFLICT, "AlreadyExistsException", message);
  }
}
