/*
 * Builds the two per-datasource suppliers for the "<default>" datasource and publishes them in the
 * shared StartupContext for later startup tasks. deploy records the build step name and hands an
 * empty array to deploy_0, which does all the work. deploy_0 reads the runtime datasource and JDBC
 * config mappings from the "quarkus.datasource" prefix and wraps them in RuntimeValues for an
 * AgroalRecorder. It then stores a check-active supplier under "proxykey143" and a datasource
 * supplier under "proxykey145".
 */
package io.quarkus.runner.recorded;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans121882814 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
    deploy_0(context, $quarkus$createArray());
  }

  public void deploy_0(StartupContext context, Object[] objects) {
    SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
    // Two different mapping types are read from the same "quarkus.datasource" prefix, giving the
    // generic and JDBC views of one config tree.
    Object runtimeConfig = config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
    config = (SmallRyeConfig) ConfigProvider.getConfig();
    Object jdbcRuntimeConfig = config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
    RuntimeValue runtimeConfigValue = new RuntimeValue(runtimeConfig);
    RuntimeValue jdbcRuntimeConfigValue = new RuntimeValue(jdbcRuntimeConfig);
    AgroalRecorder recorder = new AgroalRecorder(runtimeConfigValue, jdbcRuntimeConfigValue);
    Object checkActiveSupplier = recorder.agroalDataSourceCheckActiveSupplier("<default>");
    context.putValue("proxykey143", checkActiveSupplier);
    // The map is passed empty as the third argument and nothing is added to it here.
    Map map = new HashMap();
    Object value = context.getValue("proxykey138");
    // If getValue yields null because nothing is stored under "proxykey138", ofNullable passes
    // Optional.empty() rather than failing.
    Optional optional = Optional.ofNullable(value);
    Object dataSourceSupplier = recorder.agroalDataSourceSupplier("<default>", optional, map);
    context.putValue("proxykey145", dataSourceSupplier);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
