/*
 * Sets up static-resource serving at run time. It reads the build-time and run-time HTTP
 * configuration mappings under the "quarkus.http" prefix and gives both to a
 * StaticResourcesRecorder. It then starts the recorder with a fixed set of paths and stores the
 * result in the shared StartupContext under "proxykey511" for later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        java.lang.Object buildTimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
            .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        java.lang.Object runtimeConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
            .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        // Only the run-time mapping is wrapped in a RuntimeValue; the build-time mapping is passed
        // by a direct cast.
        io.quarkus.runtime.RuntimeValue runtimeConfigValue = new io.quarkus.runtime.RuntimeValue(runtimeConfig);
        io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder(
            (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) buildTimeConfig,
            runtimeConfigValue);
        java.util.Set knownPaths = new java.util.HashSet();
        knownPaths.add("/apache-polaris/version.txt");
        knownPaths.add("/apache-polaris/LICENSE.txt");
        knownPaths.add("/apache-polaris/NOTICE.txt");
        // These three paths are the only entries start receives as known paths for this run.
        context.putValue("proxykey511", recorder.start(knownPaths));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
