/*
 * Startup step that asks the recorder for a default authentication failure handler built from a
 * runtime value shared through the startup context, and stores that handler back in the same
 * context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The value under proxykey668 must already be in the context, put there by an earlier
        // startup task; the handler is stored under proxykey680 for later tasks.
        context.putValue("proxykey680", new ResteasyReactiveRecorder().defaultAuthFailureHandler((RuntimeValue) context.getValue("proxykey668"), true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
