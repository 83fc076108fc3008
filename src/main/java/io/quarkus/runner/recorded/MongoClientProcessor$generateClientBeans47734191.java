/*
 * Startup step that maps the quarkus.mongodb configuration and builds a MongoClientRecorder. For
 * the "<default>" client it stores two values in the StartupContext: a client supplier and an
 * active check. It then reads a value that another step stored earlier and passes it to
 * performInitialization, so this step depends on that step running first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.mongodb.runtime.MongoConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class MongoClientProcessor$generateClientBeans47734191 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        MongoConfig mongoConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(MongoConfig.class, "quarkus.mongodb");
        MongoClientRecorder recorder = new MongoClientRecorder(new RuntimeValue(mongoConfig));
        Object clientSupplier = recorder.mongoClientSupplier("<default>");
        context.putValue("proxykey96", clientSupplier);
        // This uses the same "<default>" argument as the supplier, so both stored values refer to
        // one client.
        Object activeCheck = recorder.checkActive("<default>");
        context.putValue("proxykey97", activeCheck);
        // proxykey390 (the Vert.x instance) must already be stored by an earlier task; the
        // certificate task reads the same key.
        Object vertx = context.getValue("proxykey390");
        // Initialization runs only after both values are stored, and it casts the value read from
        // the context to RuntimeValue.
        recorder.performInitialization((RuntimeValue) vertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
