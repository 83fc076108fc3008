/*
 * Creates the thread factory for Vert.x threads and publishes it under proxykey59. The recorder is
 * built over the Vert.x, thread-pool and shutdown config mappings, and createThreadFactory is
 * called with the launch mode fixed to NORMAL. Nothing is read from the StartupContext, so this
 * task depends only on configuration.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue(vertxConfig), new RuntimeValue(threadPoolConfig), new RuntimeValue(shutdownConfig));
        // LaunchMode.valueOf resolves the constant by its exact name, and a name that matched no
        // constant would throw IllegalArgumentException.
        Object threadFactory = recorder.createThreadFactory(LaunchMode.valueOf("NORMAL"));
        context.putValue("proxykey59", threadFactory);
    }

    /**
     * Each call returns a new empty array, so deploy passes deploy_0 no parameters.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
