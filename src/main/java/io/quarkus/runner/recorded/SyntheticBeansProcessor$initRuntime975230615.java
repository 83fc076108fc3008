/*
 * Registers the run-time synthetic beans with an ArcRecorder in two phases. First it turns values
 * that earlier startup tasks left in the StartupContext into bean functions through
 * createFunction, storing each one under a new key. Then it reads those keys back into a map keyed
 * by bean identifier, along with a few stored values it passes as they are. That map and a second
 * map of extra suppliers go to initRuntimeSupplierBeans. It reads keys written by other tasks in
 * this document, such as proxykey99, proxykey103 and proxykey122, so those tasks have to run
 * before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // One recorder instance serves every createFunction call and the final
        // initRuntimeSupplierBeans call.
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The cast picks the createFunction overload: Supplier here, RuntimeValue for some keys
        // below, and the plain Object form where the value is read uncast. proxykey99 is the value
        // stored by ValueRegistryProcessor.valueRegistry.
        context.putValue("proxykey422", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey99")));
        // proxykey103 holds the runtimeInfo result stored by ValueRegistryProcessor.runtimeInfo.
        context.putValue("proxykey423", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey103")));
        context
            .putValue("proxykey424", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey81")));
        context.putValue("proxykey426", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey70")));
        // proxykey122 is the executor stored by ThreadPoolSetup.createExecutor; it is read without
        // a cast, so the Object overload of createFunction is chosen, and its wrapped form later
        // becomes the ScheduledExecutorService entry.
        context.putValue("proxykey427", recorder.createFunction(context.getValue("proxykey122")));
        context.putValue("proxykey428", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey125")));
        context.putValue("proxykey429", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey147")));
        context
            .putValue("proxykey430", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey37")));
        context.putValue("proxykey431", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey26")));
        // The command-line arguments are read under a full named key rather than a numbered one,
        // yet they go through the same Supplier overload.
        context.putValue("proxykey432",
            recorder.createFunction((java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey433", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey127")));
        context.putValue("proxykey434", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey131")));
        context
            .putValue("proxykey435", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey133")));
        context
            .putValue("proxykey436", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey134")));
        context.putValue("proxykey437", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey129")));
        context.putValue("proxykey438", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey128")));
        context.putValue("proxykey439", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey106")));
        context
            .putValue("proxykey440", recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey413")));
        context.putValue("proxykey441", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey397")));
        context.putValue("proxykey442", recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey399")));
        // Every createFunction step above has to finish before this map is filled, because the map
        // reads back the keys just written. For example, proxykey430 is written above and read
        // here for the HttpBinderConfiguration entry.
        java.util.HashMap beanFunctions = new java.util.HashMap();
        java.lang.Object httpBinderConfig = context.getValue("proxykey430");
        beanFunctions.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732",
            httpBinderConfig);
        // Some entries, such as proxykey415 here and proxykey145, proxykey136, proxykey404 and
        // proxykey410 below, are taken from the context directly instead of through
        // createFunction. They reach the recorder in whatever form they were stored.
        java.lang.Object rdsClient = context.getValue("proxykey415");
        beanFunctions.put("software_amazon_awssdk_services_rds_RdsClient_1e84c633043d064850758f5f31d2c4db26de2197", rdsClient);
        java.lang.Object tlsRegistry = context.getValue("proxykey442");
        beanFunctions.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", tlsRegistry);
        java.lang.Object commandLineArgs = context.getValue("proxykey432");
        beanFunctions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgs);
        java.lang.Object router = context.getValue("proxykey435");
        beanFunctions.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", router);
        java.lang.Object valueRegistry = context.getValue("proxykey422");
        beanFunctions.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", valueRegistry);
        java.lang.Object dataSource = context.getValue("proxykey145");
        beanFunctions.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", dataSource);
        java.lang.Object openTelemetry = context.getValue("proxykey136");
        beanFunctions.put("io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131", openTelemetry);
        java.lang.Object agroalSupport = context.getValue("proxykey429");
        beanFunctions.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", agroalSupport);
        java.lang.Object eventLoopGroup = context.getValue("proxykey438");
        beanFunctions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", eventLoopGroup);
        java.lang.Object scheduledExecutor = context.getValue("proxykey427");
        beanFunctions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutor);
        java.lang.Object rdsClientBuilder = context.getValue("proxykey440");
        beanFunctions
            .put("software_amazon_awssdk_services_rds_RdsClientBuilder_979097c49de93d270771ec1b1a73a3abea0ea58b", rdsClientBuilder);
        java.lang.Object mongoClient = context.getValue("proxykey441");
        beanFunctions.put("com_mongodb_client_MongoClient_a0f4dd3fb735fb31fae36044ac5f86adbf740fc3", mongoClient);
        java.lang.Object tenantConfig = context.getValue("proxykey404");
        beanFunctions.put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f", tenantConfig);
        java.lang.Object delayedAttributes = context.getValue("proxykey439");
        beanFunctions.put("io_quarkus_opentelemetry_runtime_DelayedAttributes_1464ca46453d3fe57995d285b2a5479ceb54f567", delayedAttributes);
        java.lang.Object vertx = context.getValue("proxykey433");
        beanFunctions.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertx);
        java.lang.Object userInfoCache = context.getValue("proxykey434");
        beanFunctions
            .put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0", userInfoCache);
        java.lang.Object otherEventLoopGroup = context.getValue("proxykey437");
        // Two EventLoopGroup entries coexist because their map keys differ in the suffix after the
        // type name; had the keys been equal, the later put would have replaced the earlier one.
        beanFunctions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", otherEventLoopGroup);
        java.lang.Object spanProcessor = context.getValue("proxykey410");
        beanFunctions
            .put("io_quarkus_opentelemetry_runtime_exporter_otlp_tracing_LateBoundSpanProcessor_ab5799f0259360341b998b71a964f1ed88a563f9",
                spanProcessor);
        java.lang.Object executor = context.getValue("proxykey431");
        beanFunctions.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executor);
        java.lang.Object proxyRegistry = context.getValue("proxykey426");
        beanFunctions.put("io_quarkus_proxy_runtime_ProxyConfigurationRegistryImpl_c16c76ba79d0b95cbdf71a6d0169aca33601dc53",
            proxyRegistry);
        java.lang.Object managedExecutor = context.getValue("proxykey428");
        beanFunctions.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutor);
        java.lang.Object dataSourceSupport = context.getValue("proxykey424");
        beanFunctions
            .put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", dataSourceSupport);
        java.lang.Object httpServer = context.getValue("proxykey423");
        beanFunctions.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", httpServer);
        java.lang.Object mutinyRouter = context.getValue("proxykey436");
        beanFunctions.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouter);
        // extraSuppliers uses the same keys as the MongoClient and AgroalDataSource entries of
        // beanFunctions, so those two bean identifiers appear in both maps, each map holding a
        // different stored value.
        java.util.HashMap extraSuppliers = new java.util.HashMap();
        java.lang.Object mongoClientSupplier = context.getValue("proxykey401");
        extraSuppliers.put("com_mongodb_client_MongoClient_a0f4dd3fb735fb31fae36044ac5f86adbf740fc3", mongoClientSupplier);
        java.lang.Object dataSourceSupplier = context.getValue("proxykey143");
        extraSuppliers.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", dataSourceSupplier);
        // Both maps are raw HashMaps, so the compiler checks none of the value types placed in
        // them.
        recorder.initRuntimeSupplierBeans(beanFunctions, extraSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
