/*
 * Derives Vert.x tracing options from OpenTelemetry config and publishes them under "proxykey84".
 * Build-time and runtime OpenTelemetry mappings are both read from the "quarkus.otel" prefix. The
 * build config goes to InstrumentationRecorder directly, and the runtime config goes in wrapped in
 * a RuntimeValue.
 */
package io.quarkus.runner.recorded;

import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig;
import io.quarkus.opentelemetry.runtime.tracing.instrumentation.InstrumentationRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class InstrumentationProcessor$vertxTracingOptions1534934572 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object buildConfig = config.getConfigMapping(OTelBuildConfig.class, "quarkus.otel");
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    // The same prefix is mapped a second time with the runtime type, giving the runtime view of
    // the same config tree.
    Object runtimeConfig = config.getConfigMapping(OTelRuntimeConfig.class, "quarkus.otel");
    RuntimeValue runtimeConfigValue = new RuntimeValue(runtimeConfig);
    InstrumentationRecorder recorder = new InstrumentationRecorder((OTelBuildConfig) buildConfig, runtimeConfigValue);
    Object tracingOptions = recorder.getVertxTracingOptions();
    // Later tasks that configure Vert.x read the tracing options by this key.
    context.putValue("proxykey84", tracingOptions);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
