/*
 * Creates the supplier of additional security event properties and publishes it under
 * "proxykey51". Only the build-time HTTP config from "quarkus.http" is read. The recorder's
 * runtime HTTP config slot is an empty RuntimeValue.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpSecurityProcessor.addRoutingCtxToSecurityEventsForCdiBeans");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object buildTimeConfig = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
    // The runtime config wrapper holds no value here, so this recorder works only from build-time
    // config.
    RuntimeValue httpConfigValue = new RuntimeValue();
    HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
    Object supplier = recorder.createAdditionalSecEventPropsSupplier();
    // Tasks that need the security event properties supplier look it up by "proxykey51".
    context.putValue("proxykey51", supplier);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
