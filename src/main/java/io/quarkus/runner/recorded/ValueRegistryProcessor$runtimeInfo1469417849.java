/*
 * Resolves the HttpServer class through the thread's context class loader. It asks a
 * ValueRegistryRecorder, built on the stored ValueRegistry, for its runtimeInfo of that class, and
 * stores the result under proxykey103 for SyntheticBeansProcessor.initRuntime.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            java.lang.Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
            io.quarkus.runtime.RuntimeValue registryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
            // Class.forName with true initializes the class as it loads it, and it can throw the
            // checked ClassNotFoundException. That is why the body sits in a try whose catch
            // passes every throwable on unchanged.
            context.putValue("proxykey103",
                new io.quarkus.arc.runtime.ValueRegistryRecorder(registryValue).runtimeInfo(java.lang.Class.forName(
                    "io.quarkus.vertx.http.HttpServer",
                    true,
                    java.lang.Thread.currentThread().getContextClassLoader())));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

}
