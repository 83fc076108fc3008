package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that sets up virtual threads from the quarkus.virtual-threads mapping and stores
 * the current supplier under proxykey26.
 */
public class VirtualThreadsProcessor$setup1414761027 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object virtualThreadsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        Object recorder;
        recorder = new VirtualThreadsRecorder((VirtualThreadsConfig) virtualThreadsConfig);
        Object shutdownContext;
        // The ShutdownContext must already be stored under its fully qualified class name.
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object launchMode;
        launchMode = LaunchMode.valueOf("NORMAL");
        ((VirtualThreadsRecorder) recorder).setupVirtualThreads((ShutdownContext) shutdownContext, (LaunchMode) launchMode);
        Object currentSupplier;
        currentSupplier = ((VirtualThreadsRecorder) recorder).getCurrentSupplier();
        context.putValue("proxykey26", 
        currentSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
