/*
 * Creates a second router and registers the /q/metrics and /q/health endpoints on it, then adds
 * catch-all routes to the main router. deploy_0 builds a VertxHttpRecorder from config, gets a
 * router from the supplier under proxykey127 and stores it under proxykey682. finalizeRouter later
 * passes proxykey682 as the management router. Each addRoute call takes a router RuntimeValue, a
 * BasicRoute carrying path, optional order and customizer, a handler and a HandlerType. The last
 * two routes target proxykey133, which preinitializeRouter stores, so that task must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // Recorder construction matches the other router tasks: the two build-time mappings are
        // passed directly, while the three runtime ones and the value registry are each wrapped in
        // a RuntimeValue.
        VertxHttpBuildTimeConfig httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider
                .getConfig())
                .getConfigMapping(
                        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class,
                        "quarkus.management");
        VertxHttpConfig quarkus_http = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        ManagementConfig quarkus_management = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class,
                        "quarkus.management");
        ShutdownConfig quarkus_shutdown = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        Object valueRegistry1 = startupContext
                .getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue<VertxHttpConfig> runtimeValue = new RuntimeValue<VertxHttpConfig>(quarkus_http);
        RuntimeValue<ManagementConfig> runtimeValue1 = new RuntimeValue<ManagementConfig>(quarkus_management);
        RuntimeValue<ShutdownConfig> runtimeValue2 = new RuntimeValue<ShutdownConfig>(quarkus_shutdown);
        RuntimeValue runtimeValue3 = new RuntimeValue(valueRegistry1);
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                httpBuildTimeConfig,
                managementBuildTimeConfig,
                runtimeValue, runtimeValue1, runtimeValue2, runtimeValue3);
        // preinitializeRouter and openSocket read the same supplier key, so every router here and
        // there comes from the value under one key.
        Object supplier = startupContext.getValue("proxykey127");
        // The router is stored before any route is added, and each route below reads it back from
        // proxykey682. The eleven routes up to /q/health/started all land on this router.
        startupContext.putValue("proxykey682", recorder.initializeRouter((Supplier) supplier));
        final BasicRoute basicRoute1 = new BasicRoute();
        Object customizer1 = startupContext.getValue("proxykey57");
        // The customizer is cast to Consumer. When passed to addRoute, the BasicRoute is cast to
        // Function, so BasicRoute must implement Function or the call throws ClassCastException.
        basicRoute1.setCustomizer((Consumer) customizer1);
        basicRoute1.setPath("/q/metrics");
        Object router1 = startupContext.getValue("proxykey682");
        Object handler1 = startupContext.getValue("proxykey66");
        // HandlerType is resolved by name. BLOCKING here versus NORMAL in the second pair is the
        // only difference in kind between the two registrations of each metrics path.
        HandlerType handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) router1,
                (Function) basicRoute1,
                (Handler) handler1, handlerType);
        final BasicRoute basicRoute2 = new BasicRoute();
        Object customizer2 = startupContext.getValue("proxykey71");
        basicRoute2.setCustomizer((Consumer) customizer2);
        // The wildcard form of the path is a separate registration with its own customizer and
        // handler, taken from proxykey71 and proxykey72.
        basicRoute2.setPath("/q/metrics/*");
        Object router2 = startupContext.getValue("proxykey682");
        Object handler2 = startupContext.getValue("proxykey72");
        HandlerType handlerType1 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) router2,
                (Function) basicRoute2,
                (Handler) handler2, handlerType1);
        final BasicRoute basicRoute3 = new BasicRoute();
        Object customizer3 = startupContext.getValue("proxykey73");
        basicRoute3.setCustomizer((Consumer) customizer3);
        basicRoute3.setPath("/q/metrics");
        Object router3 = startupContext.getValue("proxykey682");
        Object handler3 = startupContext.getValue("proxykey74");
        // This NORMAL registration repeats the exact /q/metrics path with a different customizer
        // and handler from the context.
        HandlerType handlerType2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router3,
                (Function) basicRoute3,
                (Handler) handler3, handlerType2);
        final BasicRoute basicRoute4 = new BasicRoute();
        Object customizer4 = startupContext.getValue("proxykey75");
        basicRoute4.setCustomizer((Consumer) customizer4);
        basicRoute4.setPath("/q/metrics/*");
        Object router4 = startupContext.getValue("proxykey682");
        Object handler4 = startupContext.getValue("proxykey76");
        HandlerType handlerType3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router4,
                (Function) basicRoute4,
                (Handler) handler4, handlerType3);
        // The health routes carry no customizer and no order. Each gets a freshly constructed
        // handler instead of one from the context, and all use HandlerType NORMAL.
        final BasicRoute basicRoute5 = new BasicRoute();
        basicRoute5.setPath("/q/health");
        SmallRyeHealthHandler health_SmallRyeHealthHandler = new SmallRyeHealthHandler();
        Object router5 = startupContext.getValue("proxykey682");
        HandlerType handlerType4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router5,
                (Function) basicRoute5,
                (Handler) health_SmallRyeHealthHandler, handlerType4);
        final BasicRoute basicRoute6 = new BasicRoute();
        basicRoute6.setPath("/q/health/live");
        SmallRyeLivenessHandler health_SmallRyeLivenessHandler = new SmallRyeLivenessHandler();
        Object router6 = startupContext.getValue("proxykey682");
        HandlerType handlerType5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router6,
                (Function) basicRoute6,
                (Handler) health_SmallRyeLivenessHandler, handlerType5);
        final BasicRoute basicRoute7 = new BasicRoute();
        basicRoute7.setPath("/q/health/ready");
        SmallRyeReadinessHandler health_SmallRyeReadinessHandler = new SmallRyeReadinessHandler();
        Object router7 = startupContext.getValue("proxykey682");
        HandlerType handlerType6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router7,
                (Function) basicRoute7,
                (Handler) health_SmallRyeReadinessHandler, handlerType6);
        final BasicRoute basicRoute8 = new BasicRoute();
        basicRoute8.setPath("/q/health/group");
        SmallRyeHealthGroupHandler health_SmallRyeHealthGroupHandler = new SmallRyeHealthGroupHandler();
        Object router8 = startupContext.getValue("proxykey682");
        HandlerType handlerType7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router8,
                (Function) basicRoute8,
                (Handler) health_SmallRyeHealthGroupHandler, handlerType7);
        final BasicRoute basicRoute9 = new BasicRoute();
        basicRoute9.setPath("/q/health/group/*");
        SmallRyeIndividualHealthGroupHandler health_SmallRyeIndividualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        Object router9 = startupContext.getValue("proxykey682");
        HandlerType handlerType8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router9,
                (Function) basicRoute9,
                (Handler) health_SmallRyeIndividualHealthGroupHandler,
                handlerType8);
        // The wellness and startup routes follow the same pattern as the other health routes, one
        // new handler per path.
        final BasicRoute basicRoute10 = new BasicRoute();
        basicRoute10.setPath("/q/health/well");
        SmallRyeWellnessHandler health_SmallRyeWellnessHandler = new SmallRyeWellnessHandler();
        Object router10 = startupContext.getValue("proxykey682");
        HandlerType handlerType9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router10,
                (Function) basicRoute10,
                (Handler) health_SmallRyeWellnessHandler, handlerType9);
        final BasicRoute basicRoute11 = new BasicRoute();
        basicRoute11.setPath("/q/health/started");
        SmallRyeStartupHandler health_SmallRyeStartupHandler = new SmallRyeStartupHandler();
        Object router11 = startupContext.getValue("proxykey682");
        HandlerType handlerType10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router11,
                (Function) basicRoute11,
                (Handler) health_SmallRyeStartupHandler, handlerType10);
        final BasicRoute basicRoute12 = new BasicRoute();
        basicRoute12.setOrder(20500);
        basicRoute12.setPath("/");
        Object router12 = startupContext.getValue("proxykey133");
        Object handler12 = startupContext.getValue("proxykey671");
        HandlerType handlerType11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router12,
                (Function) basicRoute12,
                (Handler) handler12, handlerType11);
        final BasicRoute basicRoute13 = new BasicRoute();
        basicRoute13.setOrder(20500);
        // Apart from the path string, this route is identical to the one above and shares its
        // handler object.
        basicRoute13.setPath("/*");
        Object router13 = startupContext.getValue("proxykey133");
        Object handler13 = startupContext.getValue("proxykey671");
        HandlerType handlerType12 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) router13,
                (Function) basicRoute13,
                (Handler) handler13, handlerType12);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
