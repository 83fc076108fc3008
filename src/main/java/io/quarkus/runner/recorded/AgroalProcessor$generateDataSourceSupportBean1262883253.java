/*
 * Builds the datasource support supplier describing which datasources exist and publishes it under
 * "proxykey147". The support object holds one entry, "<default>", of kind "postgresql" with the
 * driver class "org.postgresql.Driver". deploy names the build step and delegates to deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    // Both RuntimeValues wrap no config, so this recorder is built without the runtime mappings
    // that the bean-generation task reads.
    RuntimeValue runtimeConfigValue = new RuntimeValue();
    RuntimeValue jdbcRuntimeConfigValue = new RuntimeValue();
    AgroalRecorder recorder = new AgroalRecorder(runtimeConfigValue, jdbcRuntimeConfigValue);
    Map entries = new HashMap();
    Optional optional = Optional.empty();
    AgroalDataSourceSupport.Entry entry = new AgroalDataSourceSupport.Entry("<default>", "postgresql", optional, "org.postgresql.Driver", true);
    // The map key repeats the entry's own name, so a lookup by "<default>" finds this entry.
    entries.put("<default>", entry);
    AgroalDataSourceSupport support = new AgroalDataSourceSupport(false, true, entries);
    Object supplier = recorder.dataSourceSupportSupplier(support);
    context.putValue("proxykey147", supplier);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
