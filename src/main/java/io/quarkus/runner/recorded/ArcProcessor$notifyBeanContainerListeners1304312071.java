/*
 * Wraps the ArC container stored under "proxykey500" in a bean container and publishes it under
 * "proxykey502". The listener list passed in is empty. Failures are rethrown unchanged through
 * rethrow$.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    ArcRecorder recorder = new ArcRecorder();
    // No listeners are added, so initBeanContainer gets an empty list to notify.
    ArrayList listeners = new ArrayList();
    try {
      Object beanContainer = recorder.initBeanContainer((ArcContainer) context.getValue("proxykey500"), (List) listeners);
      // "proxykey502" is the bean container that the HTTP security initialization task reads.
      context.putValue("proxykey502", beanContainer);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
