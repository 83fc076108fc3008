/*
 * Builds the handler for execution contexts and publishes it under proxykey110. It loads the same
 * three config mappings as the other VertxCoreProcessor tasks and wraps them in a
 * VertxCoreRecorder. It then passes the recorder a one-element list holding the supplier stored
 * under proxykey61. That key is written by the dontPropagateCdiContext task, so that task must run
 * first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each call re-reads the global config, and the cast fails with a ClassCastException if it
        // is not a SmallRyeConfig.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue(vertxConfig), new RuntimeValue(threadPoolConfig), new RuntimeValue(shutdownConfig));
        // The list holds exactly one entry, the supplier read on the next line.
        List keySuppliers = new ArrayList(1);
        Object keySupplier = context.getValue("proxykey61");
        keySuppliers.add(keySupplier);
        Object handler = recorder.executionContextHandler(keySuppliers);
        context.putValue("proxykey110", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
