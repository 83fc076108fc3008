/*
 * Creates the main router and a Mutiny router from it, storing them under proxykey133 and
 * proxykey134 in the startup context. initializeRouter adds its catch-all routes to proxykey133,
 * and finalizeRouter reads both keys, so this task must run before either. The recorder is built
 * from the same configuration mappings and value registry as in the other VertxHttpProcessor
 * tasks.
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

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Each getConfigMapping call casts the global Config to SmallRyeConfig, so a different
        // Config implementation fails here with ClassCastException.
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
        Object valueRegistry1 = startupContext
                .getValue("io.quarkus.value.registry.ValueRegistry");
        // Only the runtime mappings and the value registry are wrapped in RuntimeValue; the two
        // build-time mappings go to the constructor directly.
        RuntimeValue<VertxHttpConfig> runtimeValue = new RuntimeValue<VertxHttpConfig>(quarkus_http);
        RuntimeValue<ManagementConfig> runtimeValue1 = new RuntimeValue<ManagementConfig>(quarkus_management);
        RuntimeValue<ShutdownConfig> runtimeValue2 = new RuntimeValue<ShutdownConfig>(quarkus_shutdown);
        RuntimeValue runtimeValue3 = new RuntimeValue(valueRegistry1);
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                httpBuildTimeConfig,
                managementBuildTimeConfig,
                runtimeValue, runtimeValue1, runtimeValue2, runtimeValue3);
        // initializeRouter reads the same supplier key for its own router, so both routers are
        // created from the value under one key.
        Object supplier = startupContext.getValue("proxykey127");
        startupContext.putValue("proxykey133", recorder.initializeRouter((Supplier) supplier));
        // proxykey133 is read back right after it is stored, so createMutinyRouter receives the
        // router just created. Swapping the two putValue calls would read the key before this task
        // fills it.
        startupContext.putValue("proxykey134",
                recorder.createMutinyRouter((RuntimeValue) startupContext.getValue("proxykey133")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
