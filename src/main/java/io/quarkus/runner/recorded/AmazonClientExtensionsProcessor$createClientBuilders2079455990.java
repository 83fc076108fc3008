/*
 * Creates, configures and builds the RDS client for the "<default>" client name, passing each
 * stage's result on through the StartupContext. It makes a sync builder from the values under
 * "proxykey392" and "proxykey406" and stores it under "proxykey412". It then configures that
 * builder with the RDS build-time config from "quarkus.rds", the value under "proxykey90" and the
 * executor under "proxykey122", storing the result under "proxykey413". Finally it builds the
 * client by builder class and stores it under "proxykey415". Checked exceptions such as
 * ClassNotFoundException are rethrown unchanged through rethrow$.
 */
package io.quarkus.runner.recorded;

import io.quarkiverse.amazon.common.runtime.AmazonClientBuilderRecorder;
import io.quarkiverse.amazon.common.runtime.AmazonClientCommonRecorder;
import io.quarkiverse.amazon.common.runtime.HasSdkBuildTimeConfig;
import io.quarkiverse.amazon.rds.runtime.RdsBuildTimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class AmazonClientExtensionsProcessor$createClientBuilders2079455990 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("AmazonClientExtensionsProcessor.createClientBuilders");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    try {
      AmazonClientBuilderRecorder builderRecorder = new AmazonClientBuilderRecorder();
      AmazonClientCommonRecorder commonRecorder = new AmazonClientCommonRecorder();
      Object value = context.getValue("proxykey392");
      // "proxykey406" holds the transport stored by the Apache sync transport task, so that task
      // has to run before this one.
      Object transport = context.getValue("proxykey406");
      Object syncBuilder = builderRecorder.createSyncBuilder((RuntimeValue) value, (RuntimeValue) transport);
      context.putValue("proxykey412", syncBuilder);
      SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
      Object buildTimeConfig = config.getConfigMapping(RdsBuildTimeConfig.class, "quarkus.rds");
      // Reads back the builder stored two lines earlier, so configure receives the same object
      // createSyncBuilder returned.
      Object builder = context.getValue("proxykey412");
      Object value1 = context.getValue("proxykey90");
      Object executor = context.getValue("proxykey122");
      Object configured = commonRecorder.configure((RuntimeValue) builder, (RuntimeValue) value1, (HasSdkBuildTimeConfig) buildTimeConfig, (ScheduledExecutorService) executor, "rds", "<default>");
      context.putValue("proxykey413", configured);
      // The builder class is loaded through the thread context class loader with initialization
      // enabled, so its static initializers run before build uses it.
      Object client = commonRecorder.build(Class.forName("software.amazon.awssdk.services.rds.RdsClientBuilder", true, Thread.currentThread().getContextClassLoader()), "<default>");
      context.putValue("proxykey415", client);
    } catch (Throwable thrown) {
      // Writing throw here lets the checked-exception rules see that this branch ends, even though
      // rethrow$ itself throws.
      throw rethrow$(thrown);
    }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }

  /**
   * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
   * checked or not, leaves unwrapped with its original type and stack trace.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
