/*
 * Startup step that builds the runtime recorder from the run-time REST and HTTP config mappings
 * and derives a runtime configuration from the shared value under proxykey668. It stores the
 * result under proxykey675, where the handler configuration step reads it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // This recorder is a separate instance from the one in the handler configuration step;
        // only the returned object is shared between them, through the context key proxykey675.
        context.putValue("proxykey675", new ResteasyReactiveRuntimeRecorder(new RuntimeValue(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class , "quarkus.rest")), new RuntimeValue(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class , "quarkus.http"))).runtimeConfiguration((RuntimeValue) context.getValue("proxykey668")));
    }

    /**
     * No arguments are passed along, and deploy_0 ignores its args parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

}
