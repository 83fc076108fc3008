/*
 * A stand-in for AWS STS, for trying and testing S3 credential vending where there is no AWS.
 * It answers AssumeRole (the STS query protocol, form-encoded POST) with fresh temporary
 * credentials of its own making, and keeps the role and session policy it was given for each,
 * which GET /sessions/<access key id> shows as JSON. It checks no signature and grants nothing:
 * the S3 server it goes with must accept any key.
 *
 * Run: java stubs/sts/StsStub.java [port]   (default port 9100)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves AssumeRole on every path except /sessions/, and stores each issued key's role, session
 * name, policy and expiry in a shared map that the session handler reads back as JSON.
 */
public class StsStub {
  private static final SecureRandom RANDOM = new SecureRandom();
  private static final Map<String, Map<String, String>> SESSIONS = new ConcurrentHashMap<>();

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/sessions/", StsStub::session);
    server.createContext("/", StsStub::assumeRole);
    server.start();
    System.out.println("STS stand-in listening on http://127.0.0.1:" + port);
  }

  private static void assumeRole(HttpExchange exchange) throws IOException {
    Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    if (exchange.getRequestURI().getRawQuery() != null) {
      form.putAll(form(exchange.getRequestURI().getRawQuery()));
    }
    if (!"AssumeRole".equals(form.get("Action")) || form.get("RoleArn") == null || form.get("RoleSessionName") == null) {
      send(exchange, 400, "text/xml", "<ErrorResponse><Error><Type>Sender</Type><Code>InvalidAction</Code>"
          + "<Message>Only AssumeRole with RoleArn and RoleSessionName is served</Message></Error></ErrorResponse>");
      return;
    }
    String accessKeyId = "ASIA" + hex(8).toUpperCase();
    String secret = hex(20);
    String token = hex(32);
    // Any integer is taken here, unlike AWS STS, which rejects a DurationSeconds below 900 seconds
    // or above its maximum; a non-numeric value throws NumberFormatException instead of giving an
    // STS error.
    int seconds = form.containsKey("DurationSeconds") ? Integer.parseInt(form.get("DurationSeconds")) : 3600;
    Instant expiration = Instant.now().plusSeconds(seconds);
    Map<String, String> session = new HashMap<>();
    session.put("roleArn", form.get("RoleArn"));
    session.put("roleSessionName", form.get("RoleSessionName"));
    session.put("policy", form.getOrDefault("Policy", ""));
    session.put("expiration", expiration.toString());
    SESSIONS.put(accessKeyId, session);
    // The returned Arn always uses account 000000000000, whereas AWS STS uses the account of the
    // assumed role.
    String role = form.get("RoleArn").replaceAll(".*/", "");
    send(exchange, 200, "text/xml",
        "<AssumeRoleResponse xmlns=\"https://sts.amazonaws.com/doc/2011-06-15/\"><AssumeRoleResult>"
            + "<Credentials><AccessKeyId>" + accessKeyId + "</AccessKeyId><SecretAccessKey>" + secret + "</SecretAccessKey>"
            + "<SessionToken>" + token + "</SessionToken><Expiration>" + expiration + "</Expiration></Credentials>"
            + "<AssumedRoleUser><AssumedRoleId>AROA" + hex(8).toUpperCase() + ":" + escape(form.get("RoleSessionName")) + "</AssumedRoleId>"
            + "<Arn>arn:aws:sts::000000000000:assumed-role/" + escape(role) + "/" + escape(form.get("RoleSessionName")) + "</Arn>"
            + "</AssumedRoleUser></AssumeRoleResult><ResponseMetadata><RequestId>" + UUID.randomUUID()
            + "</RequestId></ResponseMetadata></AssumeRoleResponse>");
  }

  private static void session(HttpExchange exchange) throws IOException {
    Map<String, String> session = SESSIONS.get(exchange.getRequestURI().getPath().substring("/sessions/".length()));
    if (session == null) {
      send(exchange, 404, "application/json", "{}");
      return;
    }
    StringBuilder json = new StringBuilder("{");
    session.forEach((key, value) -> json.append(json.length() > 1 ? "," : "").append('"').append(key).append("\":\"")
        .append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"'));
    send(exchange, 200, "application/json", json.append('}').toString());
  }

  private static Map<String, String> form(String body) {
    Map<String, String> fields = new HashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return fields;
  }

  private static String hex(int bytes) {
    byte[] value = new byte[bytes];
    RANDOM.nextBytes(value);
    return HexFormat.of().formatHex(value);
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
