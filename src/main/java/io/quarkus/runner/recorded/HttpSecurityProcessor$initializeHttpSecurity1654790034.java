/*
 * Prepares the HTTP security configuration and initializes the HTTP authenticator handler. It
 * reads runtime and build-time HTTP config from "quarkus.http" and builds an HttpSecurityRecorder.
 * It stores the prepared configuration under "proxykey508", then initializes the handler held
 * under "proxykey44" using the bean container under "proxykey502". The bean container comes from
 * the bean-container listener task, so that task must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initializeHttpSecurity1654790034 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("HttpSecurityProcessor.initializeHttpSecurity");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object httpConfig = config.getConfigMapping(VertxHttpConfig.class, "quarkus.http");
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object buildTimeConfig = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
    RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
    HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigValue, (VertxHttpBuildTimeConfig) buildTimeConfig);
    // The shutdown context is looked up by the interface's fully qualified name and passed
    // straight in.
    Object securityConfiguration = recorder.prepareHttpSecurityConfiguration((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    // This value is stored before the handler is initialized, so it is already in the context when
    // that call runs.
    context.putValue("proxykey508", securityConfiguration);
    // "proxykey44" is the same handler value that the authentication-mechanism setup task wraps
    // and publishes.
    Object value = context.getValue("proxykey44");
    Object beanContainer = context.getValue("proxykey502");
    recorder.initializeHttpAuthenticatorHandler((RuntimeValue) value, (BeanContainer) beanContainer);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
