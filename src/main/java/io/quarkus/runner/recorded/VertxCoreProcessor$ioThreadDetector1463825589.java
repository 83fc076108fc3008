/*
 * Creates the I/O thread detector and publishes it under proxykey40 in the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Unlike the other VertxCoreProcessor tasks, this one gives the recorder three empty
        // RuntimeValue holders and loads no config mappings.
        VertxCoreRecorder recorder = new VertxCoreRecorder(new RuntimeValue(), new RuntimeValue(), new RuntimeValue());
        Object detector = recorder.detector();
        context.putValue("proxykey40", detector);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
