/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under proxykey519.
 * finalizeRouter installs that value as the filter with CORS priority. The value under proxykey508
 * must already be in the context when deploy runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxHttpConfig quarkus_http = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        RuntimeValue<VertxHttpConfig> runtimeValue = new RuntimeValue<VertxHttpConfig>(quarkus_http);
        CORSRecorder recorder = new CORSRecorder(runtimeValue);
        // The proxykey508 value is cast to RuntimeValue and handed to corsHandler, and the result
        // is stored unchanged.
        startupContext.putValue("proxykey519",
                recorder.corsHandler((RuntimeValue) startupContext.getValue("proxykey508")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
