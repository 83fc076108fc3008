/*
 * Builds the JSON error answers the service sends back. `of` gives the Iceberg REST shape
 * `{"error": {"message", "type", "code"}}`, used by the exception mappers and by the realm filter.
 * `oauth` gives the flat `error` / `error_description` shape.
 */
package org.apache.polaris.service.exception;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import java.util.Map;

/** Error answers: the Iceberg REST error body, and the OAuth one for the token call. */
public final class ErrorResponses {
  private ErrorResponses() {}

  public static Response of(Response.Status status, String type, String message) {
    // The code repeats the HTTP status number inside the body, so 404 yields "code": 404.
    Map<String, Object> error = Map.of("message", message, "type", type, "code", status.getStatusCode());
    return Response.status(status).type(MediaType.APPLICATION_JSON).entity(Map.of("error", error)).build();
  }

  public static Response oauth(Response.Status status, String error, String description) {
    return Response.status(status)
        .type(MediaType.APPLICATION_JSON)
        .entity(Map.of("error", error, "error_description", description))
        .build();
  }
}
