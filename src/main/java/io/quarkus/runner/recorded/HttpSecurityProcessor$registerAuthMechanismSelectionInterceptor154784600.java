/*
 * Publishes the creator for the auth-mechanism selection interceptor under "proxykey86", then
 * calls selectAuthMechanismViaAnnotation on the same recorder. Only the build-time "quarkus.http"
 * config is read, and the runtime config wrapper is empty.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$registerAuthMechanismSelectionInterceptor154784600 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpSecurityProcessor.registerAuthMechanismSelectionInterceptor");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object buildTimeConfig = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
    RuntimeValue httpConfigValue = new RuntimeValue();
    HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
    Object interceptorCreator = recorder.authMechanismSelectionInterceptorCreator();
    // The creator is stored before selectAuthMechanismViaAnnotation runs, and that call's return
    // value is not kept.
    context.putValue("proxykey86", interceptorCreator);
    recorder.selectAuthMechanismViaAnnotation();
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
