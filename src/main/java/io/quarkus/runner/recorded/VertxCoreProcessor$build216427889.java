/*
 * Starts the Vert.x core runtime: it loads the Vert.x, thread-pool and shutdown config mappings,
 * builds a VertxCoreRecorder over them, and feeds it values that earlier tasks left in the
 * StartupContext. The main executor is wrapped for Mutiny first. It is then passed, with two
 * customizers and the shutdown context, to configureVertx, whose supplier is stored under
 * proxykey127 next to the main and boss suppliers. Tasks that read proxykey127, such as
 * VertxProcessor.build, must run after this one.
 */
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build216427889 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Each lookup casts the global config to SmallRyeConfig, so a config of any other type
        // fails here with a ClassCastException.
        Object vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue(vertxConfig), new RuntimeValue(threadPoolConfig), new RuntimeValue(shutdownConfig));
        Object mainExecutor = context.getValue("proxykey122");
        // The same key is read again below, so the executor wrapped here is the one later passed
        // to configureVertx.
        recorder.wrapMainExecutorForMutiny((ScheduledExecutorService) mainExecutor);
        // The customizers keep this order in the list given to configureVertx, and both
        // configurator lists below stay empty.
        List customizers = new ArrayList(2);
        Object firstCustomizer = context.getValue("proxykey101");
        customizers.add(firstCustomizer);
        Object secondCustomizer = context.getValue("proxykey84");
        customizers.add(secondCustomizer);
        List firstConfigurators = new ArrayList<>();
        List secondConfigurators = new ArrayList<>();
        // The launch mode is fixed to NORMAL, not read from config.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey122");
        Object vertxSupplier = recorder.configureVertx(launchMode, (ShutdownContext) shutdownContext, customizers, firstConfigurators, secondConfigurators, (ExecutorService) executor);
        context.putValue("proxykey127", vertxSupplier);
        Object mainSupplier = recorder.mainSupplier();
        context.putValue("proxykey128", mainSupplier);
        Object bossSupplier = recorder.bossSupplier();
        context.putValue("proxykey129", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
