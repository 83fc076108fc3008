/*
 * Validates certificates using the TLS config mapped from "quarkus.tls", then publishes the
 * recorder's supplier under "proxykey399". validateCertificates gets an empty set, the value under
 * "proxykey390" and the shutdown context. getSupplier is called only after validation, so the
 * stored supplier comes from the recorder in its post-validation state.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate829381569 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object tlsConfig = config.getConfigMapping(TlsConfig.class, "quarkus.tls");
    RuntimeValue tlsConfigValue = new RuntimeValue(tlsConfig);
    CertificateRecorder recorder = new CertificateRecorder(tlsConfigValue);
    // The set is passed empty and nothing is added to it in this task.
    Set set = new HashSet();
    Object value = context.getValue("proxykey390");
    Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
    recorder.validateCertificates(set, (RuntimeValue) value, (ShutdownContext) shutdownContext);
    // This call must stay after validateCertificates, because the supplier is taken from the
    // recorder once validation has run.
    Object supplier = recorder.getSupplier();
    context.putValue("proxykey399", supplier);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
