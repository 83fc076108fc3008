package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that builds the Vert.x instance and stores its suppliers under proxykey127,
 * proxykey128 and proxykey129 for later tasks.
 */
public class VertxCoreProcessor$build216427889 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each mapping is read from the configuration in effect when this task runs, then wrapped
        // in a RuntimeValue for the recorder.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        Object vertxConfigValue;
        vertxConfigValue = new RuntimeValue(vertxConfig);
        Object threadPoolConfigValue;
        threadPoolConfigValue = new RuntimeValue(threadPoolConfig);
        Object shutdownConfigValue;
        shutdownConfigValue = new RuntimeValue(shutdownConfig);
        Object recorder;
        recorder = new VertxCoreRecorder((RuntimeValue) vertxConfigValue, (RuntimeValue) threadPoolConfigValue, (RuntimeValue) shutdownConfigValue);
        Object mainExecutor;
        // proxykey122 must already be in the context. It is read twice: once here and again as the
        // executor passed to configureVertx.
        mainExecutor = context.getValue("proxykey122");
        ((VertxCoreRecorder) recorder).wrapMainExecutorForMutiny((ScheduledExecutorService) mainExecutor);
        Object customizers;
        // Customizers keep insertion order, so proxykey101 comes before proxykey84.
        customizers = new ArrayList(2);
        Object firstCustomizer;
        firstCustomizer = context.getValue("proxykey101");
        ((Collection) customizers).add(firstCustomizer);
        Object secondCustomizer;
        secondCustomizer = context.getValue("proxykey84");
        ((Collection) customizers).add(secondCustomizer);
        Object firstConfigurators;
        // Both configurator lists stay empty in this step.
        firstConfigurators = new ArrayList<>();
        Object secondConfigurators;
        secondConfigurators = new ArrayList<>();
        Object launchMode;
        // The launch mode is fixed to NORMAL. valueOf throws IllegalArgumentException for a name
        // that is not a LaunchMode constant.
        launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext;
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor;
        executor = context.getValue("proxykey122");
        Object vertxSupplier;
        vertxSupplier = ((VertxCoreRecorder) recorder).configureVertx((LaunchMode) launchMode, (ShutdownContext) shutdownContext, (List) customizers, (List) firstConfigurators, (List) secondConfigurators, (ExecutorService) executor);
        // VertxProcessor.build reads proxykey127, so this task has to run before it.
        context.putValue("proxykey127", 
        vertxSupplier);
        Object mainSupplier;
        mainSupplier = ((VertxCoreRecorder) recorder).mainSupplier();
        context.putValue("proxykey128", 
        mainSupplier);
        Object bossSupplier;
        bossSupplier = ((VertxCoreRecorder) recorder).bossSupplier();
        context.putValue("proxykey129", 
        bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
