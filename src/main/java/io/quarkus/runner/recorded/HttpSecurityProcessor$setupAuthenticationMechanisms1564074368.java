/*
 * Publishes two HTTP security handlers for later tasks. The authenticator handler is derived from
 * the value under "proxykey44" and stored under "proxykey112". The permission check handler is
 * stored under "proxykey114". Only build-time config from "quarkus.http" is read, with an empty
 * runtime config wrapper.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1564074368 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object buildTimeConfig = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
    RuntimeValue httpConfigValue = new RuntimeValue();
    HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
    Object value = context.getValue("proxykey44");
    // This task reads the same "proxykey44" value that the HTTP security initialization task
    // initializes.
    Object authenticatorHandler = recorder.getHttpAuthenticatorHandler((RuntimeValue) value);
    context.putValue("proxykey112", authenticatorHandler);
    // permissionCheckHandler takes no context input, so its result does not depend on the earlier
    // lookup.
    Object permissionCheckHandler = recorder.permissionCheckHandler();
    context.putValue("proxykey114", permissionCheckHandler);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
