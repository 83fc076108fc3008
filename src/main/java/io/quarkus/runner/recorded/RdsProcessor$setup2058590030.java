package io.quarkus.runner.recorded;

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

    public void deploy_0(StartupContext context, Object[] args) {
        RdsConfig rdsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(RdsConfig.class, "quarkus.rds");
        RdsRecorder recorder = new RdsRecorder(new RuntimeValue(rdsConfig));
        // The sync and async configs come from AmazonClientRecorder, the clients config from
        // RdsRecorder itself.
        Object syncConfig = recorder.getSyncConfig();
        // proxykey88 is read by the Apache transport task and proxykey90 by createClientBuilders,
        // so this task must run before both.
        context.putValue("proxykey88", syncConfig);
        Object asyncConfig = recorder.getAsyncConfig();
        context.putValue("proxykey89", asyncConfig);
        Object clientsConfig = recorder.getAmazonClientsConfig();
        context.putValue("proxykey90", clientsConfig);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
