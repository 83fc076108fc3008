/*
 * Configures Micrometer HTTP metrics and publishes the result under "proxykey37". It reads four
 * config mappings: the top-level "quarkus.micrometer" config plus the http-server, http-client and
 * vertx binder sections beneath it. The top-level config goes to the MicrometerRecorder directly,
 * while the three binder configs are each wrapped in a RuntimeValue. deploy names the step and
 * delegates to deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpBinderProcessor$enableHttpBinders55378937 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object micrometerConfig = config.getConfigMapping(MicrometerConfig.class, "quarkus.micrometer");
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    // Each binder mapping uses its own sub-prefix under "quarkus.micrometer.binder", so one
    // mapping type corresponds to one config subtree.
    Object httpServerConfig = config.getConfigMapping(HttpServerConfig.class, "quarkus.micrometer.binder.http-server");
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object httpClientConfig = config.getConfigMapping(HttpClientConfig.class, "quarkus.micrometer.binder.http-client");
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object vertxConfig = config.getConfigMapping(VertxConfig.class, "quarkus.micrometer.binder.vertx");
    RuntimeValue httpServerConfigValue = new RuntimeValue(httpServerConfig);
    RuntimeValue httpClientConfigValue = new RuntimeValue(httpClientConfig);
    RuntimeValue vertxConfigValue = new RuntimeValue(vertxConfig);
    // Only the top-level config is cast and passed bare; the binder configs arrive as RuntimeValue
    // wrappers, matching the constructor's parameter order.
    MicrometerRecorder recorder = new MicrometerRecorder((MicrometerConfig) micrometerConfig, httpServerConfigValue, httpClientConfigValue, vertxConfigValue);
    Object httpMetrics = recorder.configureHttpMetrics(true, true);
    // Later tasks read the HTTP metrics result by this key.
    context.putValue("proxykey37", httpMetrics);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
