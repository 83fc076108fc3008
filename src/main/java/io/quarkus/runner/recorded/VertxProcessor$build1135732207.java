/*
 * Registers event-bus consumers on Vert.x and then forces it to start. It reads the Vert.x
 * supplier under proxykey127, which VertxCoreProcessor.build writes, so that task must run first.
 * configureVertx gets empty consumer, codec and selector collections, the NORMAL launch mode and
 * the shutdown context. The result of forceStart is published under proxykey390.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] parameters = $quarkus$createArray();
        deploy_0(context, parameters);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        // All three collections stay empty in this task.
        List messageConsumerConfigurations = new ArrayList<>();
        Map codecByClass = new HashMap<>();
        List selectorTypes = new ArrayList<>();
        Object vertxSupplier = context.getValue("proxykey127");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((Supplier) vertxSupplier, messageConsumerConfigurations, launchMode, (ShutdownContext) shutdownContext, codecByClass, selectorTypes);
        // The same key is read again, so configureVertx and forceStart both work on one supplier.
        Object startSupplier = context.getValue("proxykey127");
        Object started = recorder.forceStart((Supplier) startSupplier);
        context.putValue("proxykey390", started);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
