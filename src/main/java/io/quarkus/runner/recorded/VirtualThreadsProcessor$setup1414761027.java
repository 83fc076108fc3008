/*
 * Sets up virtual threads at startup. It loads the virtual-threads config mapping, builds a
 * VirtualThreadsRecorder over it, and calls setupVirtualThreads with the shutdown context and the
 * NORMAL launch mode. The supplier from getCurrentSupplier is then published under proxykey26.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VirtualThreadsProcessor$setup1414761027 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Unlike the Vert.x tasks, this one passes the mapping to the recorder directly rather
        // than wrapping it in a RuntimeValue.
        VirtualThreadsConfig virtualThreadsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder(virtualThreadsConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        recorder.setupVirtualThreads((ShutdownContext) shutdownContext, launchMode);
        // The supplier is fetched only after setupVirtualThreads has run.
        Object currentSupplier = recorder.getCurrentSupplier();
        context.putValue("proxykey26", currentSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
