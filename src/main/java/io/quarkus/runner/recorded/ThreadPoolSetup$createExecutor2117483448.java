/*
 * Builds the main executor at run time from the "quarkus.thread-pool" configuration mapping. It
 * stores the executor under proxykey122, the key SyntheticBeansProcessor.initRuntime reads for its
 * ScheduledExecutorService bean.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        java.lang.Object threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
            .getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfigValue);
        // The ShutdownContext comes from its named key, and the thread factory and context handler
        // from proxykey59 and proxykey110. Each is cast to the parameter type setupRunTime
        // expects.
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // LaunchMode.valueOf resolves the mode by name; a name that is not a LaunchMode constant
        // would throw IllegalArgumentException.
        context.putValue("proxykey122",
            recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContext,
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                (java.util.concurrent.ThreadFactory) context.getValue("proxykey59"),
                (org.jboss.threads.ContextHandler) context.getValue("proxykey110")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
