/*
 * Sets up the Apache HTTP sync transport for the "rds" client from the value under "proxykey88".
 * It stores the result under "proxykey406", where the RDS client-builder task reads it.
 */
package io.quarkus.runner.recorded;

import io.quarkiverse.amazon.common.runtime.AmazonClientApacheTransportRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ApacheTransportBuilderProcessor$setupApacheSyncTransport2085056882 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ApacheTransportBuilderProcessor.setupApacheSyncTransport");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    AmazonClientApacheTransportRecorder recorder = new AmazonClientApacheTransportRecorder();
    Object value = context.getValue("proxykey88");
    Object transport = recorder.configureSync("rds", (RuntimeValue) value);
    // This key is the transport argument read by the client-builder task, so changing it means
    // changing both tasks.
    context.putValue("proxykey406", transport);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
