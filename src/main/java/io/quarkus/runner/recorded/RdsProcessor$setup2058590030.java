package io.quarkus.runner.recorded;

import io.quarkiverse.amazon.common.runtime.AmazonClientRecorder;
import io.quarkiverse.amazon.rds.runtime.RdsConfig;
import io.quarkiverse.amazon.rds.runtime.RdsRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Create sync, async and clients configs for RDS extension
 */
public class RdsProcessor$setup2058590030 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RdsProcessor.setup");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] os) {
        RdsConfig rdsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(RdsConfig.class, "quarkus.rds");
        Object obj = new RuntimeValue(rdsConfig);
        Object recorder = new RdsRecorder((RuntimeValue)obj);
        // The recorder is used as an AmazonClientRecorder for the sync and async configs and as an
        // RdsRecorder for the clients config.
        Object obj2 = ((AmazonClientRecorder)recorder).getSyncConfig();
        // proxykey88 is read by the Apache transport task and proxykey90 by createClientBuilders,
        // so this task must run before both.
        context.putValue("proxykey88", obj2);
        Object obj3 = ((AmazonClientRecorder)recorder).getAsyncConfig();
        context.putValue("proxykey89", obj3);
        Object obj4 = ((RdsRecorder)recorder).getAmazonClientsConfig();
        context.putValue("proxykey90", obj4);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public RdsProcessor$setup2058590030() {
        super();
    }
}
