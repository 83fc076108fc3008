/*
 * Registers the form-authentication POST handler on the router stored under "proxykey133". Both
 * the runtime and build-time HTTP config mappings are read from the same "quarkus.http" prefix
 * before the recorder is built. The task stores nothing in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initFormAuth1384654616 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpSecurityProcessor.initFormAuth");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object httpConfig = config.getConfigMapping(VertxHttpConfig.class, "quarkus.http");
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object buildTimeConfig = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
    // Unlike the supplier-only security tasks, the runtime config is wrapped with a real value,
    // since form auth handling takes runtime settings.
    RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
    HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
    Object router = context.getValue("proxykey133");
    // The router is cast to RuntimeValue, so a task storing something else under "proxykey133"
    // fails here with ClassCastException.
    recorder.formAuthPostHandler((RuntimeValue) router);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
