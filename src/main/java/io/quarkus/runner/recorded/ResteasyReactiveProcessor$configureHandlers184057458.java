/*
 * Startup step that hands the shared runtime value under proxykey668 to the runtime recorder's
 * handler setup, together with a map from the RuntimeConfiguration type to the object stored under
 * proxykey675. The runtime configuration step stores proxykey675, so it has to run before this
 * one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            // Both config mappings are read from the live SmallRyeConfig during startup, so they
            // carry the run-time values under the quarkus.rest and quarkus.http prefixes.
            ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(new RuntimeValue(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class , "quarkus.rest")), new RuntimeValue(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class , "quarkus.http")));
            Map typesToSuppliers = new HashMap<>();
            // The type is loaded and initialized through the thread's context class loader; if it
            // cannot be found, the ClassNotFoundException goes to the catch below.
            typesToSuppliers.put(Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true, Thread.currentThread().getContextClassLoader()), context.getValue("proxykey675"));
            recorder.configureHandlers((RuntimeValue) context.getValue("proxykey668"), typesToSuppliers);
        } catch (Throwable t) {
            // Any failure leaves deploy unchanged, checked exceptions included, so startup reports
            // the real cause.
            throw rethrow(t);
        }
    }

    // Rethrows the original throwable unchanged, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
