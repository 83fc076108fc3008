/*
 * Startup step that maps the quarkus.micrometer configuration and builds a MicrometerRecorder. It
 * creates the root meter registry through the recorder and stores the result in the
 * StartupContext. deploy names the step first, then calls deploy_0 with an empty argument array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class MicrometerProcessor$createRootRegistry1392014435 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        MicrometerConfig micrometerConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(MicrometerConfig.class, "quarkus.micrometer");
        // Three of the four constructor arguments are empty RuntimeValue holders, so the config
        // mapping is the only data given here.
        MicrometerRecorder recorder = new MicrometerRecorder(micrometerConfig, new RuntimeValue(), new RuntimeValue(), new RuntimeValue());
        // "/q/" and "/" are passed as fixed path arguments; the root registry goes under
        // proxykey141.
        Object rootRegistry = recorder.createRootRegistry("/q/", "/");
        context.putValue("proxykey141", rootRegistry);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
