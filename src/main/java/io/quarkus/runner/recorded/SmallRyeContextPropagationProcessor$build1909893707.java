/*
 * Sets up context propagation at startup. The executor stored under proxykey122 and the
 * ShutdownContext configure the runtime first. A managed executor built on that same executor is
 * then stored as proxykey125.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The ShutdownContext is stored under its full class name rather than a numbered key, so
        // it is looked up by that name.
        recorder.configureRuntime((ExecutorService)context.getValue("proxykey122"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        Object proxykey125 = recorder.initializeManagedExecutor((ExecutorService)context.getValue("proxykey122"));
        context.putValue("proxykey125", proxykey125);
    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
