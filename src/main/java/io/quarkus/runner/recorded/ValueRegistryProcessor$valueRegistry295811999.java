/*
 * Wraps the stored ValueRegistry in a RuntimeValue and asks a ValueRegistryRecorder for its
 * valueRegistry result. It stores that result under proxykey99, which
 * SyntheticBeansProcessor.initRuntime turns into the ValueRegistry bean function.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The registry is read under its full named key, not a numbered one.
        java.lang.Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        io.quarkus.runtime.RuntimeValue registryValue = new io.quarkus.runtime.RuntimeValue(valueRegistry);
        context.putValue("proxykey99", new io.quarkus.arc.runtime.ValueRegistryRecorder(registryValue).valueRegistry());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
