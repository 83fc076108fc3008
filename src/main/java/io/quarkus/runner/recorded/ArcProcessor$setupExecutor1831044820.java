/*
 * Hands the executor stored under "proxykey122" to the ArC recorder. The RDS client task reads the
 * same key but casts it to ScheduledExecutorService.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    ArcRecorder recorder = new ArcRecorder();
    Object executor = context.getValue("proxykey122");
    recorder.initExecutor((ExecutorService) executor);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
