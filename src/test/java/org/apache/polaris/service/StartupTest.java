/*
 * Checks that the started service answers health and metrics on its management interface and
 * serves the static files under /apache-polaris/.
 */
package org.apache.polaris.service;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import java.net.URL;
import org.junit.jupiter.api.Test;

/** The service starts with health, metrics and the static files in place. */
@QuarkusTest
class StartupTest {
  /**
   * The injected management URL is joined directly to paths without a leading slash, such as
   * health/live.
   */
  @TestHTTPResource(value = "", management = true)
  URL management;

  @Test
  void healthAndMetricsOnTheManagementInterface() {
    given().get(management + "health/live").then().statusCode(200).body("status", equalTo("UP"));
    // The check name <default> is quoted in the path because of its angle brackets.
    given().get(management + "health/ready").then().statusCode(200).body("checks[0].data.'<default>'", equalTo("UP"));
    given().get(management + "metrics").then().statusCode(200).body(containsString("http_server"));
  }

  @Test
  void staticFiles() {
    given().get("/apache-polaris/version.txt").then().statusCode(200).body(containsString("1.0.0"));
    given().get("/apache-polaris/LICENSE.txt").then().statusCode(200).body(containsString("Apache License"));
    given().get("/apache-polaris/NOTICE.txt").then().statusCode(200);
  }
}
