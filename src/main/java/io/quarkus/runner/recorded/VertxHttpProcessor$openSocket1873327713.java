/*
 * Starts the HTTP server by calling VertxHttpRecorder.startServer with values from the startup
 * context. These are the supplier under proxykey127 that the router tasks also use, the
 * ShutdownContext stored under its class name and a supplier under proxykey63. The recorder is
 * built from the same five config mappings and value registry as in the other tasks. Any Throwable
 * from startServer is passed up unchanged through rethrow$, so checked exceptions reach the caller
 * without being wrapped.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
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
        RuntimeValue<VertxHttpConfig> runtimeValue = new RuntimeValue<VertxHttpConfig>(quarkus_http);
        RuntimeValue<ManagementConfig> runtimeValue1 = new RuntimeValue<ManagementConfig>(quarkus_management);
        RuntimeValue<ShutdownConfig> runtimeValue2 = new RuntimeValue<ShutdownConfig>(quarkus_shutdown);
        RuntimeValue runtimeValue3 = new RuntimeValue(valueRegistry1);
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                httpBuildTimeConfig,
                managementBuildTimeConfig,
                runtimeValue, runtimeValue1, runtimeValue2, runtimeValue3);
        // Nothing is added before the call, so startServer receives an empty list.
        List list2 = new ArrayList();
        Object supplier = startupContext.getValue("proxykey127");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL by name, while the value under proxykey63 is passed
        // separately as a Supplier.
        LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object launchModeSupplier = startupContext.getValue("proxykey63");
        try {
            // The four boolean literals are positional and take their meaning only from
            // startServer's parameter order, so reordering them changes behaviour without a
            // compile error.
            recorder.startServer((Supplier) supplier,
                    (ShutdownContext) shutdownContext, launchMode, false, true,
                    (Supplier) launchModeSupplier,
                    (List) list2, false, true);
        } catch (Throwable thrown) {
            // Throwing the returned value lets the compiler see the catch block end in a throw.
            // rethrow$ throws before returning, so no value ever comes back.
            throw rethrow$(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Because T is erased, the cast to T is unchecked and does nothing at runtime. The original
     * Throwable is thrown as is, checked or not, and the throws T clause means callers need not
     * declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
