/*
 * Completes router setup after the other startup tasks by gathering their results from the shared
 * startup context, adding its own graceful shutdown handler, building the filter list and handing
 * everything to VertxHttpRecorder.finalizeRouter. It reads the main and mutiny routers
 * (proxykey133, proxykey134), the management router (proxykey682), the body handler (proxykey92)
 * and the CORS handler (proxykey519). The preinitializeRouter, initializeRouter, bodyHandler and
 * cors tasks must therefore have run first. Each filter pairs a handler from the context with a
 * priority and a failure-handler flag.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // The five mappings and the recorder are built the same way as in the other
        // VertxHttpProcessor tasks, and each task builds its own recorder rather than sharing one.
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
        // The graceful shutdown handler goes through the context under proxykey684 and is read
        // back below. The later cast to GracefulShutdownFilter requires
        // createGracefulShutdownHandler to return that type.
        startupContext.putValue("proxykey684",
                recorder.createGracefulShutdownHandler());
        // The initial capacity of 8 matches the eight filters added below, so the list never
        // grows. Each filter carries its own priority, so list position is not the only ordering
        // information passed on.
        List<SimpleFilter> filterList = new ArrayList(8);
        // The first three filters take their priorities from SecurityHandlerPriorities constants.
        // They wrap the handlers under proxykey112, proxykey114 and proxykey519, the last one
        // stored by the cors task.
        SimpleFilter filters_SimpleFilter = new SimpleFilter();
        filters_SimpleFilter.setFailureHandler(false);
        filters_SimpleFilter.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey112"));
        filters_SimpleFilter.setPriority(SecurityHandlerPriorities.AUTHENTICATION);
        filterList.add(filters_SimpleFilter);
        SimpleFilter filters_SimpleFilter1 = new SimpleFilter();
        filters_SimpleFilter1.setFailureHandler(false);
        filters_SimpleFilter1.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey114"));
        filters_SimpleFilter1.setPriority(SecurityHandlerPriorities.AUTHORIZATION);
        filterList.add(filters_SimpleFilter1);
        SimpleFilter filters_SimpleFilter2 = new SimpleFilter();
        filters_SimpleFilter2.setFailureHandler(false);
        filters_SimpleFilter2.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey519"));
        filters_SimpleFilter2.setPriority(SecurityHandlerPriorities.CORS);
        filterList.add(filters_SimpleFilter2);
        SimpleFilter filters_SimpleFilter3 = new SimpleFilter();
        filters_SimpleFilter3.setFailureHandler(false);
        filters_SimpleFilter3.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey515"));
        // The filters from proxykey515 and proxykey517 both use priority 50, so priority alone
        // does not tell them apart.
        filters_SimpleFilter3.setPriority(50);
        filterList.add(filters_SimpleFilter3);
        SimpleFilter filters_SimpleFilter4 = new SimpleFilter();
        filters_SimpleFilter4.setFailureHandler(false);
        filters_SimpleFilter4.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey517"));
        filters_SimpleFilter4.setPriority(50);
        filterList.add(filters_SimpleFilter4);
        SimpleFilter filters_SimpleFilter5 = new SimpleFilter();
        // Only this filter and the next are failure handlers. -2147483647 is Integer.MIN_VALUE + 1
        // and the next filter uses MIN_VALUE + 2, the two lowest priorities in the list.
        filters_SimpleFilter5.setFailureHandler(true);
        filters_SimpleFilter5.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey672"));
        filters_SimpleFilter5.setPriority(-2147483647);
        filterList.add(filters_SimpleFilter5);
        SimpleFilter filters_SimpleFilter6 = new SimpleFilter();
        filters_SimpleFilter6.setFailureHandler(true);
        filters_SimpleFilter6.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey678"));
        filters_SimpleFilter6.setPriority(-2147483646);
        filterList.add(filters_SimpleFilter6);
        SimpleFilter filters_SimpleFilter7 = new SimpleFilter();
        filters_SimpleFilter7.setFailureHandler(false);
        filters_SimpleFilter7.setHandler((io.vertx.core.Handler) startupContext.getValue("proxykey680"));
        // The handler from proxykey680 is an ordinary request filter, and its 199 is the highest
        // priority in the list.
        filters_SimpleFilter7.setPriority(199);
        filterList.add(filters_SimpleFilter7);
        // No filters are registered for the management interface, so this list stays empty.
        List<SimpleFilter> managementInterfaceFilterList = new ArrayList();
        LiveReloadConfig quarkus_live_reload = ((SmallRyeConfig) ConfigProvider
                .getConfig())
                .getConfigMapping(io.quarkus.runtime.LiveReloadConfig.class, "quarkus.live-reload");
        // One empty Optional instance is reused for two separate arguments of finalizeRouter,
        // alongside an empty BooleanSupplier array.
        Optional emptyOptional = Optional.empty();
        BooleanSupplier[] booleanSuppliers = new BooleanSupplier[0];
        LogBuildTimeConfig quarkus_log = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        List errorPageActions = new ArrayList();
        Object consumer = startupContext.getValue("proxykey511");
        Object supplier = startupContext.getValue("proxykey127");
        Object mainRouter = startupContext.getValue("proxykey133");
        Object mutinyRouter = startupContext.getValue("proxykey134");
        Object managementRouter = startupContext.getValue("proxykey682");
        // valueOf resolves the enum constant by name and would throw IllegalArgumentException for
        // an unknown name.
        LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object bodyHandler = startupContext.getValue("proxykey92");
        Object gracefulShutdownHandler = startupContext.getValue("proxykey684");
        Object executor = startupContext.getValue("proxykey122");
        // The arguments are positional and loosely typed, so a value of the wrong type under any
        // key fails here with ClassCastException. Three arguments are null, and "/" and "/q/" are
        // passed as two literal path strings.
        recorder.finalizeRouter((Consumer) consumer,
                (List) filterList,
                (List) managementInterfaceFilterList,
                (Supplier) supplier, quarkus_live_reload, emptyOptional,
                (RuntimeValue) mainRouter,
                (RuntimeValue) mutinyRouter,
                null,
                (RuntimeValue) managementRouter, "/", "/q/", launchMode,
                booleanSuppliers, (Handler) bodyHandler,
                (GracefulShutdownFilter) gracefulShutdownHandler,
                (Executor) executor, quarkus_log, null, null,
                (List) errorPageActions, emptyOptional);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
