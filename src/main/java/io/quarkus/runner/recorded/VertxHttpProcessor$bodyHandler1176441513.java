/*
 * Builds the HTTP body handler at startup and stores it in the shared startup context under
 * proxykey92. The finalizeRouter task reads that key back as its bodyHandler argument, so this
 * task has to run first. deploy records the step name and then calls deploy_0. deploy_0 loads five
 * config mappings, wraps the three runtime ones and the value registry in RuntimeValue holders,
 * and builds a VertxHttpRecorder from them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set on the context before deploy_0 runs, so it is already in place for
        // all the work that follows.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The cast fails with ClassCastException if the active Config is not a SmallRyeConfig. The
        // build-time and runtime HTTP mappings share the prefix quarkus.http.
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider
                .getConfig())
                .getConfigMapping(
                        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class,
                        "quarkus.management");
        VertxHttpConfig quarkus_http = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        ManagementConfig quarkus_management = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class,
                        "quarkus.management");
        ShutdownConfig quarkus_shutdown = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        // The value registry is looked up by its class name and reaches the recorder as an untyped
        // RuntimeValue, the last constructor argument.
        Object valueRegistry1 = startupContext
                .getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue<VertxHttpConfig> runtimeValue = new RuntimeValue<VertxHttpConfig>(quarkus_http);
        RuntimeValue<ManagementConfig> runtimeValue1 = new RuntimeValue<ManagementConfig>(quarkus_management);
        RuntimeValue<ShutdownConfig> runtimeValue2 = new RuntimeValue<ShutdownConfig>(quarkus_shutdown);
        RuntimeValue runtimeValue3 = new RuntimeValue(valueRegistry1);
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                httpBuildTimeConfig,
                managementBuildTimeConfig,
                runtimeValue, runtimeValue1, runtimeValue2, runtimeValue3);
        // finalizeRouter casts the value under proxykey92 to a Vert.x Handler, so the stored
        // object must be one.
        startupContext.putValue("proxykey92", recorder.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
