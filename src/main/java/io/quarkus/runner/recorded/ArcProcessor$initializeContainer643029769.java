/*
 * Starts the ArC container, giving it the shutdown context and the value under "proxykey33", and
 * stores the container under "proxykey500". deploy names the step. deploy_0 rethrows any failure
 * from initContainer unchanged through rethrow$.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    ArcRecorder recorder = new ArcRecorder();
    // The shutdown context is stored under its fully qualified interface name rather than a
    // proxykey entry.
    Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
    Object value = context.getValue("proxykey33");
    try {
      Object container = recorder.initContainer((ShutdownContext) shutdownContext, (RuntimeValue) value, false, false);
      // "proxykey500" is read by the bean-container listener task, so this task must run first.
      context.putValue("proxykey500", container);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }

  /**
   * The erased cast lets a checked Throwable escape without wrapping, and the RuntimeException
   * return type allows the throw at the call site.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
