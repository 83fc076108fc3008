/*
 * Maps each kind of failure that reaches the REST layer to a status and an Iceberg REST error
 * body, all built through ErrorResponses.of. RESTEasy Reactive picks the mapper by the exception's
 * type. Service and persistence exceptions carry their own status or a fixed one. Quarkus security
 * failures get fixed messages, Iceberg and argument errors are sorted by class, and malformed JSON
 * and other web errors become 4xx or 500 answers.
 */
package org.apache.polaris.service.exception;

import com.fasterxml.jackson.core.JacksonException;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;
import org.apache.iceberg.exceptions.BadRequestException;
import org.apache.iceberg.exceptions.CommitFailedException;
import org.apache.iceberg.exceptions.NamespaceNotEmptyException;
import org.apache.iceberg.exceptions.NoSuchNamespaceException;
import org.apache.iceberg.exceptions.NoSuchTableException;
import org.apache.iceberg.exceptions.NoSuchViewException;
import org.apache.iceberg.exceptions.NotFoundException;
import org.apache.iceberg.exceptions.ValidationException;
import org.apache.polaris.service.persistence.AlreadyExistsException;
import org.apache.polaris.service.persistence.VersionConflictException;
import org.jboss.resteasy.reactive.server.ServerExceptionMapper;

/** Turns failures into the Iceberg REST error body. */
public class ExceptionMappers {

  @ServerExceptionMapper
  public Response service(ServiceException e) {
    // Status, type and message come straight from the exception, so callers decide all three
    // through the ServiceException factories.
    return ErrorResponses.of(e.status(), e.type(), e.getMessage());
  }

  @ServerExceptionMapper
  public Response alreadyExists(AlreadyExistsException e) {
    // Raised by MetaStore.createEntity when its insert conflicts, for example a second catalog
    // with the same name. Answered 409 under Iceberg's error type name.
    return ErrorResponses.of(Status.CONFLICT, "AlreadyExistsException", e.getMessage());
  }

  @ServerExceptionMapper
  public Response versionConflict(VersionConflictException e) {
    // Raised by MetaStore.updateEntity when the version check fails. Reported as
    // CommitFailedException, so clients treat it as a commit conflict.
    return ErrorResponses.of(Status.CONFLICT, "CommitFailedException", e.getMessage());
  }

  @ServerExceptionMapper({UnauthorizedException.class, AuthenticationFailedException.class})
  public Response unauthorized(RuntimeException e) {
    // The cause's message is replaced by a fixed text, so nothing about why authentication failed
    // reaches the client.
    return ErrorResponses.of(Status.UNAUTHORIZED, "NotAuthorizedException", "Not signed in or the token is not valid");
  }

  @ServerExceptionMapper
  public Response forbidden(ForbiddenException e) {
    // This is the Quarkus ForbiddenException. Iceberg's ForbiddenException, thrown for example by
    // LocalFileIO.checked, goes to the `iceberg` mapper below and keeps its own message.
    return ErrorResponses.of(Status.FORBIDDEN, "ForbiddenException", "Not allowed");
  }

  @ServerExceptionMapper({
    // One mapper covers these Iceberg exceptions and IllegalArgumentException, and sorts them by
    // class in the method body.
    NoSuchNamespaceException.class, NoSuchTableException.class, NoSuchViewException.class, NotFoundException.class,
    org.apache.iceberg.exceptions.AlreadyExistsException.class, NamespaceNotEmptyException.class, CommitFailedException.class,
    org.apache.iceberg.exceptions.ForbiddenException.class, BadRequestException.class, ValidationException.class,
    IllegalArgumentException.class
  })
  public Response iceberg(RuntimeException e) {
    // The type in the body is the thrown class's simple name. NoSuchTableException gives 404
    // "NoSuchTableException", and an IllegalArgumentException falls through to 400
    // "IllegalArgumentException".
    Status status;
    if (e instanceof NoSuchNamespaceException || e instanceof NoSuchTableException || e instanceof NoSuchViewException
        || e instanceof NotFoundException) {
      status = Status.NOT_FOUND;
    } else if (e instanceof org.apache.iceberg.exceptions.AlreadyExistsException || e instanceof NamespaceNotEmptyException
        || e instanceof CommitFailedException) {
      status = Status.CONFLICT;
    } else if (e instanceof org.apache.iceberg.exceptions.ForbiddenException) {
      // Iceberg's ForbiddenException keeps its message, for example the location text from
      // LocalFileIO.
      status = Status.FORBIDDEN;
    } else {
      // Anything not matched above lands here: BadRequestException, ValidationException and
      // IllegalArgumentException.
      status = Status.BAD_REQUEST;
    }
    return ErrorResponses.of(status, e.getClass().getSimpleName(), e.getMessage());
  }

  @ServerExceptionMapper
  public Response badJson(JacksonException e) {
    // getOriginalMessage is Jackson's message without its location suffix.
    return ErrorResponses.of(Status.BAD_REQUEST, "BadRequestException", "Malformed request body: " + e.getOriginalMessage());
  }

  @ServerExceptionMapper
  public Response web(WebApplicationException e) {
    // Status.fromStatusCode returns null for codes that enum does not list. For example, 418 ends
    // up as a 500 with type "ServiceException".
    Status status = Status.fromStatusCode(e.getResponse().getStatus());
    // Only 404 and 400 get specific type names. Any other code, including 405 or 415, is reported
    // as "ServiceException".
    String type = status == Status.NOT_FOUND ? "NotFoundException" : status == Status.BAD_REQUEST ? "BadRequestException" : "ServiceException";
    // String.valueOf turns a null message into the text "null" instead of failing.
    return ErrorResponses.of(status == null ? Status.INTERNAL_SERVER_ERROR : status, type, String.valueOf(e.getMessage()));
  }
}
