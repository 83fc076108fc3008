package org.apache.polaris.service.exception;

import com.fasterxml.jackson.core.JacksonException;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;
import org.apache.polaris.service.persistence.AlreadyExistsException;
import org.apache.polaris.service.persistence.VersionConflictException;
import org.jboss.resteasy.reactive.server.ServerExceptionMapper;

/** Turns failures into the Iceberg REST error body. */
public class ExceptionMappers {

  @ServerExceptionMapper
  public Response service(ServiceException e) {
    return ErrorResponses.of(e.status(), e.type(), e.getMessage());
  }

  @ServerExceptionMapper
  public Response alreadyExists(AlreadyExistsException e) {
    return ErrorResponses.of(Status.CONFLICT, "AlreadyExistsException", e.getMessage());
  }

  @ServerExceptionMapper
  public Response versionConflict(VersionConflictException e) {
    return ErrorResponses.of(Status.CONFLICT, "CommitFailedException", e.getMessage());
  }

  @ServerExceptionMapper({UnauthorizedException.class, AuthenticationFailedException.class})
  public Response unauthorized(RuntimeException e) {
    return ErrorResponses.of(Status.UNAUTHORIZED, "NotAuthorizedException", "Not signed in or the token is not valid");
  }

  @ServerExceptionMapper
  public Response forbidden(ForbiddenException e) {
    return ErrorResponses.of(Status.FORBIDDEN, "ForbiddenException", "Not allowed");
  }

  @ServerExceptionMapper
  public Response badJson(JacksonException e) {
    return ErrorResponses.of(Status.BAD_REQUEST, "BadRequestException", "Malformed request body: " + e.getOriginalMessage());
  }

  @ServerExceptionMapper
  public Response web(WebApplicationException e) {
    Status status = Status.fromStatusCode(e.getResponse().getStatus());
    String type = status == Status.NOT_FOUND ? "NotFoundException" : status == Status.BAD_REQUEST ? "BadRequestException" : "ServiceException";
    return ErrorResponses.of(status == null ? Status.INTERNAL_SERVER_ERROR : status, type, String.valueOf(e.getMessage()));
  }
}
