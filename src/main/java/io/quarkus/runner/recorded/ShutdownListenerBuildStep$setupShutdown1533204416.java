/*
 * Builds the list of shutdown listeners at startup and passes it to the shutdown recorder, which
 * is constructed with the shutdown settings read from configuration under the quarkus.shutdown
 * prefix.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Maps the settings onto ShutdownConfig through the active SmallRyeConfig. The cast throws
        // ClassCastException if the active Config is not a SmallRyeConfig.
        ShutdownConfig config = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue runtimeValue = new RuntimeValue(config);
        ShutdownRecorder recorder = new ShutdownRecorder(runtimeValue);
        // The list holds three listeners in a fixed order: the context value proxykey20, a new
        // readiness listener, then proxykey684. Earlier tasks must have stored both context
        // values.
        ArrayList list = new ArrayList(3);
        Object proxykey20 = context.getValue("proxykey20");
        list.add(proxykey20);
        ShutdownReadinessListener listener = new ShutdownReadinessListener();
        list.add(listener);
        Object proxykey684 = context.getValue("proxykey684");
        list.add(proxykey684);
        recorder.setListeners(list, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
