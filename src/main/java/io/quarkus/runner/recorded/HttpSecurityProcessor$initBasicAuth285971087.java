/*
 * Startup step that reads the runtime and build-time HTTP config mappings under the quarkus.http
 * prefix and builds an HttpSecurityRecorder from them. It then stores the value the recorder
 * returns in the shared StartupContext, where later steps can read it. deploy names the step, then
 * delegates to deploy_0 with an empty argument array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class HttpSecurityProcessor$initBasicAuth285971087 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The name is set before deploy_0 runs, so the context holds this step as current while
        // its work runs.
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Only the runtime config is wrapped in a RuntimeValue; the build-time mapping is passed
        // directly.
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(new RuntimeValue(httpConfig), httpBuildTimeConfig);
        // The basic-auth mechanism bean value is stored under proxykey34 for later tasks.
        Object basicAuthMechanism = recorder.basicAuthenticationMechanismBean();
        context.putValue("proxykey34", basicAuthMechanism);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
