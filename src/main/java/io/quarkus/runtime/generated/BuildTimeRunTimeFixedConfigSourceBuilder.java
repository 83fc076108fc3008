package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Adds the source of the values fixed at build time, at the highest ordinal so that nothing set at
 * run time overrides them. The Quarkus build regenerates this class with the values it recorded;
 * this copy holds none.
 */
public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
  static final ConfigSource source = new DisableableConfigSource(
      new DefaultValuesConfigSource(new HashMap<>(), "BuildTime RunTime Fixed", Integer.MAX_VALUE));

  @Override
  public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
    return builder.withSources(source);
  }
}
