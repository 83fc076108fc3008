/*
 * Sets up, once, a SmallRye configuration with a fixed list of converters and config mappings, and
 * keeps the pieces other code in this package needs in package-visible static fields. Everything
 * happens in the static initializer, in a set order. First it creates 14 converters and pairs 85
 * mapping interfaces, named as strings, with their property prefixes through configClass, calling
 * ensureLoaded with each interface name and many related names. Then it makes a fresh builder,
 * registers the converters at priority 200 and 21 of the mappings, adds one more builder, calls
 * build, and stores each of those 21 mappings in a typed field. The configBuilder override adds
 * nothing, so none of this depends on the class being used as a customizer.
 */
package io.quarkus.runtime.generated;

import io.quarkiverse.amazon.common.runtime.LocalStackDevServicesBuildTimeConfig;
import io.quarkiverse.amazon.common.runtime.MotoDevServicesBuildTimeConfig;
import io.quarkiverse.amazon.common.runtime.RegionConverter;
import io.quarkiverse.amazon.rds.runtime.RdsBuildTimeConfig;
import io.quarkiverse.amazon.rds.runtime.RdsCredentialsProviderBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig;
import io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.InheritableLevelConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceBuildTimeConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthBuildFixedConfig;
import io.quarkus.vertx.http.runtime.TrustedProxyCheckPartConverter;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * All work is done by static helpers inherited from AbstractConfigBuilder: configClass,
 * ensureLoaded, withSharedBuilder, withConverter, withMapping and withBuilder. The class is final
 * and has no instance state. Every field is static and package-private, so other types in
 * io.quarkus.runtime.generated read them directly. Under the Java class-initialization rules, the
 * first read of any of these fields from outside runs the whole static block first. The JVM runs
 * that block at most once, even when several threads reach the class at the same time, and the
 * others wait until it has finished.
 */
public final class SharedConfig extends AbstractConfigBuilder {
  /**
   * The fourteen converter fields hold one instance each. Each instance is created at the top of
   * the static block and is later passed to withConverter. They are typed with the raw Converter
   * interface, so the value type a field serves shows only in the type-name string passed next to
   * it in withConverter, not in the declaration. Keep each field, its constructor call and its
   * withConverter line in step when adding or removing one.
   */
  static Converter inetSocketAddressConverter;

  /**
   * Passed to withConverter with the target name java.nio.charset.Charset, so properties whose
   * mapped type is Charset are parsed by this instance.
   */
  static Converter charsetConverter;

  /**
   * Serves io.smallrye.common.net.CidrAddress. It is a separate converter from
   * inetAddressConverter because the two target types differ, and converters are picked by exact
   * target type.
   */
  static Converter cidrAddressConverter;

  static Converter inetAddressConverter;

  /**
   * Serves java.util.regex.Pattern, so pattern-valued properties are parsed by this instance when
   * they are read.
   */
  static Converter regexConverter;

  static Converter pathConverter;

  /**
   * Serves java.time.Duration at priority 200, so any mapped member of type Duration in the
   * registered mappings is parsed by this converter rather than by a lower-priority one for the
   * same type.
   */
  static Converter durationConverter;

  /**
   * Serves io.quarkus.runtime.configuration.MemorySize, the only value type in this list that
   * belongs to the Quarkus runtime itself rather than to the JDK or another library.
   */
  static Converter memorySizeConverter;

  static Converter localeConverter;

  static Converter zoneIdConverter;

  /**
   * Serves java.util.logging.Level. The next field serves
   * io.quarkus.runtime.logging.InheritableLevel; the two are separate because they target
   * different types.
   */
  static Converter levelConverter;

  static Converter inheritableLevelConverter;

  /**
   * Imported from the quarkiverse amazon common runtime, unlike the other converters. It is
   * registered for the AWS SDK type software.amazon.awssdk.regions.Region, so any mapped member of
   * that type is read through it.
   */
  static Converter regionConverter;

  /**
   * Registered under io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart. That
   * string is a binary name, in which $ marks a nested type, so it must change if the nested type
   * is renamed or moved to another outer class.
   */
  static Converter trustedProxyCheckPartConverter;

  /**
   * The 85 ConfigMappings.ConfigClass fields, from here to smallRyeHealthRuntimeConfig, each hold
   * a pairing of one mapping interface with the prefix its properties sit under, as returned by
   * configClass in the static block. Only 21 of them are later handed to withMapping here; the
   * other 64 are assigned and kept in their fields, visible to the rest of the package. The order
   * of declaration differs from the order of assignment. What matters is that the static block
   * assigns each field before withMapping reads it; a static field read earlier is still null.
   */
  static ConfigMappings.ConfigClass polarisCredentialManagerConfiguration;

  static ConfigMappings.ConfigClass inMemoryBufferEventListenerConfiguration;

  static ConfigMappings.ConfigClass readinessConfiguration;

  static ConfigMappings.ConfigClass polarisEventListenerConfiguration;

  static ConfigMappings.ConfigClass secretsManagerConfiguration;

  static ConfigMappings.ConfigClass awsCloudWatchConfiguration;

  static ConfigMappings.ConfigClass serviceIdentityConfiguration;

  static ConfigMappings.ConfigClass loggingConfiguration;

  /**
   * Paired with the prefix quarkus.rds, like rdsCredentialsProviderBuildTimeConfig,
   * rdsBuildTimeConfig and rdsConfig. Four interfaces read from the same subtree, and each uses
   * its own member names below it. Of these four, only the two build-time ones go to withMapping.
   */
  static ConfigMappings.ConfigClass rdsCredentialsProviderConfig;

  static ConfigMappings.ConfigClass rateLimiterFilterConfiguration;

  static ConfigMappings.ConfigClass authenticationConfiguration;

  static ConfigMappings.ConfigClass storageConfiguration;

  /**
   * Paired with quarkus.otel, the same prefix as oTelRuntimeConfig. otlpExporterBuildConfig and
   * awsSdkTelemetryConfig sit under nested prefixes inside that subtree. This one is registered
   * and later looked up into oTelBuildConfigMapping; oTelRuntimeConfig is only paired.
   */
  static ConfigMappings.ConfigClass oTelBuildConfig;

  static ConfigMappings.ConfigClass backendConfiguration;

  static ConfigMappings.ConfigClass quarkusRelationalJdbcConfiguration;

  /**
   * One of three pairings on quarkus.http, with vertxHttpBuildTimeConfig and defaultAuthConfig.
   * Only vertxHttpBuildTimeConfig is registered with the builder in this file.
   */
  static ConfigMappings.ConfigClass vertxHttpConfig;

  static ConfigMappings.ConfigClass applicationConfig;

  static ConfigMappings.ConfigClass transactionManagerConfiguration;

  static ConfigMappings.ConfigClass rdsCredentialsProviderBuildTimeConfig;

  /**
   * Its prefix, quarkus.micrometer.export.prometheus, lies inside the quarkus.micrometer subtree
   * that micrometerConfig is paired with. httpClientConfig, httpServerConfig and vertxConfig are
   * nested the same way under quarkus.micrometer.binder.
   */
  static ConfigMappings.ConfigClass prometheusRuntimeConfig;

  static ConfigMappings.ConfigClass oidcConfiguration;

  static ConfigMappings.ConfigClass oidcConfig;

  static ConfigMappings.ConfigClass micrometerConfig;

  /**
   * One of four pairings on quarkus.datasource, with dataSourcesRuntimeConfig,
   * dataSourcesJdbcRuntimeConfig and dataSourcesBuildTimeConfig. Only this one and
   * dataSourcesBuildTimeConfig are registered and looked up; the two runtime ones are only paired.
   */
  static ConfigMappings.ConfigClass dataSourcesJdbcBuildTimeConfig;

  static ConfigMappings.ConfigClass tokenBucketConfiguration;

  /**
   * Shares its prefix with persistenceParams, so the two interfaces read members from one subtree.
   * Both are only paired here and neither is registered with the builder.
   */
  static ConfigMappings.ConfigClass persistenceConfiguration;

  static ConfigMappings.ConfigClass rawFeaturesConfiguration;

  static ConfigMappings.ConfigClass jacksonBuildTimeConfig;

  static ConfigMappings.ConfigClass httpClientConfig;

  static ConfigMappings.ConfigClass httpServerConfig;

  /**
   * Its interface shares a simple name with a second StorageCredentialCacheConfig in a
   * core.storage.cache package, which the static block passes to ensureLoaded just after it. Only
   * the full package string tells the two apart.
   */
  static ConfigMappings.ConfigClass storageCredentialCacheConfig;

  static ConfigMappings.ConfigClass mongoConfig;

  static ConfigMappings.ConfigClass opaAuthorizationConfig;

  static ConfigMappings.ConfigClass vertxHttpBuildTimeConfig;

  static ConfigMappings.ConfigClass taskHandlerConfiguration;

  static ConfigMappings.ConfigClass oTelRuntimeConfig;

  static ConfigMappings.ConfigClass asyncConfiguration;

  static ConfigMappings.ConfigClass dataSourcesRuntimeConfig;

  static ConfigMappings.ConfigClass fileIOConfiguration;

  static ConfigMappings.ConfigClass persistenceParams;

  static ConfigMappings.ConfigClass reservedProperties;

  static ConfigMappings.ConfigClass quarkusDistributedCacheInvalidationsConfig;

  static ConfigMappings.ConfigClass metricsConfiguration;

  static ConfigMappings.ConfigClass realmContextConfiguration;

  static ConfigMappings.ConfigClass metricsReportingConfiguration;

  static ConfigMappings.ConfigClass nodeManagementConfig;

  static ConfigMappings.ConfigClass dataSourcesJdbcRuntimeConfig;

  static ConfigMappings.ConfigClass authorizationConfiguration;

  static ConfigMappings.ConfigClass cacheConfig;

  static ConfigMappings.ConfigClass dataSourcesBuildTimeConfig;

  static ConfigMappings.ConfigClass rdsBuildTimeConfig;

  static ConfigMappings.ConfigClass liveReloadConfig;

  /**
   * Paired with the bare prefix quarkus, so its members are read directly as quarkus.<member>,
   * next to every other quarkus.* subtree. configConfig and initRuntimeConfig use the same root
   * prefix, and of the three only this one is registered.
   */
  static ConfigMappings.ConfigClass localesBuildTimeConfig;

  /**
   * One of three pairings on quarkus.log, with logRuntimeConfig and jsonLogConfig. Only this one
   * is registered and looked up in this file.
   */
  static ConfigMappings.ConfigClass logBuildTimeConfig;

  static ConfigMappings.ConfigClass localStackDevServicesBuildTimeConfig;

  static ConfigMappings.ConfigClass motoDevServicesBuildTimeConfig;

  static ConfigMappings.ConfigClass hibernateValidatorBuildTimeConfig;

  /**
   * Paired with quarkus.management, like managementConfig further down. Only this build-time one
   * is registered and looked up.
   */
  static ConfigMappings.ConfigClass managementInterfaceBuildTimeConfig;

  static ConfigMappings.ConfigClass virtualThreadsConfig;

  static ConfigMappings.ConfigClass otlpExporterBuildConfig;

  /**
   * Paired with quarkus.rest, like resteasyReactiveServerRuntimeConfig. Only this one goes to
   * withMapping.
   */
  static ConfigMappings.ConfigClass resteasyReactiveConfig;

  /**
   * Shares quarkus.fault-tolerance with smallRyeFaultToleranceConfig. In the same way,
   * smallRyeHealthBuildFixedConfig shares quarkus.smallrye-health with
   * smallRyeHealthRuntimeConfig. In both pairs only the first is registered.
   */
  static ConfigMappings.ConfigClass smallRyeFaultToleranceBuildTimeConfig;

  static ConfigMappings.ConfigClass smallRyeHealthBuildFixedConfig;

  static ConfigMappings.ConfigClass rdsConfig;

  static ConfigMappings.ConfigClass bannerRuntimeConfig;

  static ConfigMappings.ConfigClass configConfig;

  static ConfigMappings.ConfigClass launchConfig;

  static ConfigMappings.ConfigClass threadPoolConfig;

  static ConfigMappings.ConfigClass consoleRuntimeConfig;

  static ConfigMappings.ConfigClass initRuntimeConfig;

  static ConfigMappings.ConfigClass logRuntimeConfig;

  static ConfigMappings.ConfigClass shutdownConfig;

  static ConfigMappings.ConfigClass awsSdkTelemetryConfig;

  static ConfigMappings.ConfigClass jsonLogConfig;

  static ConfigMappings.ConfigClass vertxConfig;

  static ConfigMappings.ConfigClass defaultAuthConfig;

  static ConfigMappings.ConfigClass managementConfig;

  static ConfigMappings.ConfigClass tlsConfig;

  static ConfigMappings.ConfigClass vertxConfiguration;

  static ConfigMappings.ConfigClass securityConfig;

  static ConfigMappings.ConfigClass proxyConfig;

  static ConfigMappings.ConfigClass otlpExporterRuntimeConfig;

  static ConfigMappings.ConfigClass resteasyReactiveServerRuntimeConfig;

  static ConfigMappings.ConfigClass smallRyeFaultToleranceConfig;

  static ConfigMappings.ConfigClass smallRyeHealthRuntimeConfig;

  /**
   * The 21 typed fields from here down receive the objects that getConfigMapping returns at the
   * very end of the static block. There is one field for each withMapping call. They stay null
   * until those last lines run, so code reached from inside the block before the lookups would see
   * null. Each field is looked up with the same interface and prefix its ConfigClass was paired
   * with. After class initialization completes, none of these fields is assigned again in this
   * class.
   */
  static RdsBuildTimeConfig rdsBuildTimeConfigMapping;

  /**
   * Looked up under quarkus.rds, the same prefix as rdsBuildTimeConfigMapping. SmallRye keys
   * mappings by type as well as prefix, so the two lookups return different objects, each exposing
   * only its own interface's members.
   */
  static RdsCredentialsProviderBuildTimeConfig rdsCredentialsProviderBuildTimeConfigMapping;

  static ApplicationConfig applicationConfigMapping;

  static LiveReloadConfig liveReloadConfigMapping;

  /**
   * Looked up under the bare prefix quarkus, matching its pairing at the root of the quarkus tree.
   */
  static LocalesBuildTimeConfig localesBuildTimeConfigMapping;

  static LogBuildTimeConfig logBuildTimeConfigMapping;

  static LocalStackDevServicesBuildTimeConfig localStackDevServicesBuildTimeConfigMapping;

  static MotoDevServicesBuildTimeConfig motoDevServicesBuildTimeConfigMapping;

  static HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfigMapping;

  /**
   * Shares quarkus.datasource with dataSourcesBuildTimeConfigMapping. The two are distinct objects
   * of distinct types read from the same subtree.
   */
  static DataSourcesJdbcBuildTimeConfig dataSourcesJdbcBuildTimeConfigMapping;

  static DataSourcesBuildTimeConfig dataSourcesBuildTimeConfigMapping;

  /**
   * The lookup returns the MicrometerConfig interface itself, so callers read members straight
   * from this field. They do not look the mapping up again.
   */
  static MicrometerConfig micrometerConfigMapping;

  static VertxHttpBuildTimeConfig vertxHttpBuildTimeConfigMapping;

  static ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfigMapping;

  static VirtualThreadsConfig virtualThreadsConfigMapping;

  static OTelBuildConfig oTelBuildConfigMapping;

  static OtlpExporterBuildConfig otlpExporterBuildConfigMapping;

  static JacksonBuildTimeConfig jacksonBuildTimeConfigMapping;

  static ResteasyReactiveConfig resteasyReactiveConfigMapping;

  /**
   * Looked up under quarkus.fault-tolerance. The runtime fault-tolerance interface paired on the
   * same prefix has no typed field here, because it is not registered.
   */
  static SmallRyeFaultToleranceBuildTimeConfig smallRyeFaultToleranceBuildTimeConfigMapping;

  static SmallRyeHealthBuildFixedConfig smallRyeHealthBuildFixedConfigMapping;

  /**
   * SharedConfig is not used as a customizer: everything it sets up is done once in the static
   * block below, so this adds nothing to a builder it is handed.
   */
  @Override
  public void configBuilder(SmallRyeConfigBuilder builder) {
  }

  static {
    // Converters are created before anything else, and each is a plain new instance configured
    // nothing further here. If any constructor or later step in this block throws, class
    // initialization fails: the first access gets ExceptionInInitializerError, later accesses get
    // NoClassDefFoundError, and the class cannot be used for the rest of that class loader's life.
    inetSocketAddressConverter = new InetSocketAddressConverter();
    charsetConverter = new CharsetConverter();
    cidrAddressConverter = new CidrAddressConverter();
    inetAddressConverter = new InetAddressConverter();
    regexConverter = new RegexConverter();
    pathConverter = new PathConverter();
    durationConverter = new DurationConverter();
    memorySizeConverter = new MemorySizeConverter();
    localeConverter = new LocaleConverter();
    zoneIdConverter = new ZoneIdConverter();
    levelConverter = new LevelConverter();
    inheritableLevelConverter = new InheritableLevelConverter();
    // RegionConverter comes from a separate import, io.quarkiverse.amazon.common.runtime, while
    // the converters above come from Quarkus runtime packages. It is created and used the same way
    // as the rest.
    regionConverter = new RegionConverter();
    trustedProxyCheckPartConverter = new TrustedProxyCheckPartConverter();
    // Every mapping follows the same pattern. configClass pairs the interface, given by its fully
    // qualified name as a string, with its prefix and returns the ConfigClass stored in the field.
    // Then ensureLoaded is called with that same name, sometimes followed by further names.
    // Because these are strings, not class literals, neither the compiler nor the imports check
    // them. A renamed or moved interface shows up only when this block runs.
    polarisCredentialManagerConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.credentials.PolarisCredentialManagerConfiguration", "polaris.credential-manager");
    // Each ensureLoaded call takes one name. The first name after a configClass line repeats the
    // interface just paired; the names after it, up to the next configClass, belong to that same
    // group of lines.
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.credentials.PolarisCredentialManagerConfiguration");
    inMemoryBufferEventListenerConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.events.listeners.inmemory.InMemoryBufferEventListenerConfiguration", "polaris.event-listener.persistence-in-memory-buffer");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.events.listeners.inmemory.InMemoryBufferEventListenerConfiguration");
    readinessConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.config.ReadinessConfiguration", "polaris.readiness");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.config.ReadinessConfiguration");
    polarisEventListenerConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.events.PolarisEventListenerConfiguration", "polaris.event-listener");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.events.PolarisEventListenerConfiguration");
    secretsManagerConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.secrets.SecretsManagerConfiguration", "polaris.secrets-manager");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.secrets.SecretsManagerConfiguration");
    awsCloudWatchConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.events.jsonEventListener.aws.cloudwatch.AwsCloudWatchConfiguration", "polaris.event-listener.aws-cloudwatch");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.events.jsonEventListener.aws.cloudwatch.AwsCloudWatchConfiguration");
    serviceIdentityConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.identity.ServiceIdentityConfiguration", "polaris.service-identity");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.identity.ServiceIdentityConfiguration");
    // These three names are passed to ensureLoaded with no configClass of their own. They get no
    // field and are not registered with the builder; they appear only inside the service-identity
    // group.
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.identity.RealmServiceIdentityConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.identity.AwsIamServiceIdentityConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.identity.ResolvableServiceIdentityConfiguration");
    loggingConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.logging.LoggingConfiguration", "polaris.log");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.logging.LoggingConfiguration");
    rdsCredentialsProviderConfig = AbstractConfigBuilder.configClass("io.quarkiverse.amazon.rds.runtime.RdsCredentialsProviderConfig", "quarkus.rds");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.rds.runtime.RdsCredentialsProviderConfig");
    // The $ is binary-name syntax for a nested type: this string names CredentialsProviderConfig
    // declared inside RdsCredentialsProviderConfig. Java uses the binary form, not the dotted
    // source form, when loading a nested class by name, so these strings must keep the $.
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.rds.runtime.RdsCredentialsProviderConfig$CredentialsProviderConfig");
    rateLimiterFilterConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.ratelimiter.RateLimiterFilterConfiguration", "polaris.rate-limiter.filter");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.ratelimiter.RateLimiterFilterConfiguration");
    authenticationConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.auth.AuthenticationConfiguration", "polaris.authentication");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.AuthenticationConfiguration");
    // This group names several nested types.
    // AuthenticationRealmConfiguration$TokenBrokerConfiguration$RSAKeyPairConfiguration, for
    // example, is RSAKeyPairConfiguration inside TokenBrokerConfiguration inside
    // AuthenticationRealmConfiguration, with each $ marking one level of nesting.
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.AuthenticationRealmConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.AuthenticationRealmConfiguration$AuthenticatorConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.AuthenticationRealmConfiguration$TokenBrokerConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.AuthenticationRealmConfiguration$TokenBrokerConfiguration$RSAKeyPairConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.AuthenticationRealmConfiguration$TokenBrokerConfiguration$SymmetricKeyConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.AuthenticationRealmConfiguration$TokenServiceConfiguration");
    storageConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.storage.StorageConfiguration", "polaris.storage");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.storage.StorageConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.storage.StorageConfiguration$AwsStorageConfig");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.storage.StorageConfiguration$StorageConfig");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.storage.aws.S3AccessConfig");
    // This pairing is among the 21 handed to withMapping and looked up into
    // oTelBuildConfigMapping. The five names after it, including OTelBuildConfig$SecurityEvents,
    // are passed to ensureLoaded only.
    oTelBuildConfig = AbstractConfigBuilder.configClass("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", "quarkus.otel");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.build.InstrumentBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.build.LogsBuildConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.build.MetricsBuildConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig$SecurityEvents");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.build.TracesBuildConfig");
    backendConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.persistence.nosql.api.backend.BackendConfiguration", "polaris.persistence.nosql");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.persistence.nosql.api.backend.BackendConfiguration");
    // The second name in this group, RelationalJdbcConfiguration, is in a different package from
    // the mapping paired here, so names listed after a configClass need not share its package.
    quarkusRelationalJdbcConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.quarkus.common.config.jdbc.QuarkusRelationalJdbcConfiguration", "polaris.persistence.relational.jdbc");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.quarkus.common.config.jdbc.QuarkusRelationalJdbcConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.persistence.relational.jdbc.RelationalJdbcConfiguration");
    // The runtime HTTP mapping paired with quarkus.http. Several names below, such as
    // AuthRuntimeConfig, FormAuthConfig, PolicyConfig and CORSConfig, are passed again under
    // defaultAuthConfig and managementConfig. Each call stands on its own, so removing one
    // occurrence leaves the others in place.
    vertxHttpConfig = AbstractConfigBuilder.configClass("io.quarkus.vertx.http.runtime.VertxHttpConfig", "quarkus.http");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.AccessLogConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.SameSiteCookieConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.StaticResourcesConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.TrafficShapingConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.WebsocketServerConfig");
    // Paired with quarkus.application. It is registered later and looked up into
    // applicationConfigMapping, one of the few core Quarkus runtime mappings with a typed field
    // here.
    applicationConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.ApplicationConfig");
    transactionManagerConfiguration = AbstractConfigBuilder.configClass("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", "quarkus.transaction-manager");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration$ObjectStoreConfig");
    // Uses the same quarkus.rds prefix as rdsCredentialsProviderConfig above. This build-time
    // pairing is the one that goes to withMapping; its nested CredentialsProviderBuildTimeConfig
    // is named on the following line.
    rdsCredentialsProviderBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkiverse.amazon.rds.runtime.RdsCredentialsProviderBuildTimeConfig", "quarkus.rds");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.rds.runtime.RdsCredentialsProviderBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.rds.runtime.RdsCredentialsProviderBuildTimeConfig$CredentialsProviderBuildTimeConfig");
    prometheusRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", "quarkus.micrometer.export.prometheus");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig");
    oidcConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.auth.external.OidcConfiguration", "polaris.oidc");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.external.OidcConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.external.tenant.OidcTenantConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.external.tenant.OidcTenantConfiguration$PrincipalMapper");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.external.tenant.OidcTenantConfiguration$PrincipalRolesMapper");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.auth.external.tenant.OidcTenantConfiguration$PrincipalRolesMapper$RegexMapping");
    // The longest group in the block. The mapping lives in io.quarkus.oidc.runtime, but several
    // names, such as OidcClientCommonConfig$Credentials$Secret and OidcCommonConfig$Tls, come from
    // io.quarkus.oidc.common.runtime.config. That shows again that the names in a group are not
    // tied to the mapping's own package.
    oidcConfig = AbstractConfigBuilder.configClass("io.quarkus.oidc.runtime.OidcConfig", "quarkus.oidc");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Authentication");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$PushedAuthorizationRequest");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$RichAuthorizationRequests");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$CertificateChain");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$CodeGrant");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials$Secret");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials$Provider");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcClientCommonConfig$Credentials$Jwt");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$IntrospectionCredentials");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Jwks");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Logout");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Backchannel");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Frontchannel");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcCommonConfig$Proxy");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$ResourceMetadata");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Roles");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.common.runtime.config.OidcCommonConfig$Tls");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Token");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$Binding");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcTenantConfig$TokenStateManager");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.oidc.runtime.OidcConfig$TokenCache");
    // Registered and looked up under quarkus.micrometer. The prometheus, http-client, http-server
    // and vertx pairings elsewhere in this block use prefixes nested inside this subtree, but they
    // are only paired.
    micrometerConfig = AbstractConfigBuilder.configClass("io.quarkus.micrometer.runtime.config.MicrometerConfig", "quarkus.micrometer");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.MicrometerConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.MicrometerConfig$BinderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.GrpcClientConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.MicrometerConfig$CapabilityEnabled");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.GrpcServerConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.HttpClientConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.HttpServerConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.KafkaConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.ReactiveMessagingConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.NettyConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.RedisConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.StorkConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.VertxConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.VirtualThreadsConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.MicrometerConfig$ExportConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.JsonConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.PrometheusConfigGroup");
    // The first of two quarkus.datasource pairings that are registered, the other being
    // dataSourcesBuildTimeConfig. Two nested types of its outer interface are named with $, along
    // with DataSourceJdbcBuildTimeConfig.
    dataSourcesJdbcBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", "quarkus.datasource");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig$DataSourceJdbcMetrics");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DevUIBuildTimeConfig");
    tokenBucketConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.ratelimiter.TokenBucketConfiguration", "polaris.rate-limiter.token-bucket");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.ratelimiter.TokenBucketConfiguration");
    persistenceConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.persistence.PersistenceConfiguration", "polaris.persistence");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.persistence.PersistenceConfiguration");
    // Groups may name types nested in other interfaces: RealmOverridable$RealmOverrides is a
    // nested type of RealmOverridable, which has no configClass of its own in this block.
    rawFeaturesConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.config.RawFeaturesConfiguration", "polaris.features");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.config.RawFeaturesConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.config.RealmOverridable$RealmOverrides");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.config.FeaturesConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.config.RealmOverridable$RealmOverrides");
    jacksonBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
    httpClientConfig = AbstractConfigBuilder.configClass("io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig", "quarkus.micrometer.binder.http-client");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig");
    httpServerConfig = AbstractConfigBuilder.configClass("io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", "quarkus.micrometer.binder.http-server");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig");
    // The names on this line and two lines down share the simple name StorageCredentialCacheConfig
    // but sit in different packages. Editing either string must keep its package part intact.
    storageCredentialCacheConfig = AbstractConfigBuilder.configClass("org.apache.polaris.service.storage.StorageCredentialCacheConfig", "polaris.storage-credential-cache");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.storage.StorageCredentialCacheConfig");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.core.storage.cache.StorageCredentialCacheConfig");
    mongoConfig = AbstractConfigBuilder.configClass("io.quarkus.mongodb.runtime.MongoConfig", "quarkus.mongodb");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.mongodb.runtime.MongoConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.mongodb.runtime.MongoClientConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.mongodb.runtime.CredentialConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.mongodb.runtime.WriteConcernConfig");
    opaAuthorizationConfig = AbstractConfigBuilder.configClass("org.apache.polaris.extension.auth.opa.OpaAuthorizationConfig", "polaris.authorization.opa");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.extension.auth.opa.OpaAuthorizationConfig");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.extension.auth.opa.OpaAuthorizationConfig$AuthenticationConfig");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.extension.auth.opa.OpaAuthorizationConfig$BearerTokenConfig");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.extension.auth.opa.OpaAuthorizationConfig$BearerTokenConfig$FileBasedConfig");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.extension.auth.opa.OpaAuthorizationConfig$BearerTokenConfig$StaticTokenConfig");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.extension.auth.opa.OpaAuthorizationConfig$HttpConfig");
    // Pairs the build-time HTTP interface with quarkus.http, the same prefix as vertxHttpConfig
    // above. This one is registered; vertxHttpConfig is not.
    vertxHttpBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig", "quarkus.http");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.AuthConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.HttpStaticDirConfig");
    taskHandlerConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.task.TaskHandlerConfiguration", "polaris.tasks");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.task.TaskHandlerConfiguration");
    oTelRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig", "quarkus.otel");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.AttributeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.BatchLogRecordProcessorConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.BatchSpanProcessorConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.InstrumentRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.LogsRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.MetricsRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.SpanConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.TracesRuntimeConfig");
    asyncConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.nosql.async.AsyncConfiguration", "polaris.async");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.nosql.async.AsyncConfiguration");
    // One of the two datasource runtime pairings, each followed by its per-datasource group type.
    // Neither is registered with the builder in this file.
    dataSourcesRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", "quarkus.datasource");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.datasource.runtime.DataSourceRuntimeConfig");
    fileIOConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.catalog.io.FileIOConfiguration", "polaris.file-io");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.catalog.io.FileIOConfiguration");
    // Same prefix as persistenceConfiguration further up. The two pairings differ only by
    // interface, and both stay unregistered here.
    persistenceParams = AbstractConfigBuilder.configClass("org.apache.polaris.persistence.nosql.api.PersistenceParams", "polaris.persistence");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.persistence.nosql.api.PersistenceParams");
    reservedProperties = AbstractConfigBuilder.configClass("org.apache.polaris.service.config.ReservedProperties", "polaris.reserved-properties");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.config.ReservedProperties");
    quarkusDistributedCacheInvalidationsConfig = AbstractConfigBuilder.configClass("org.apache.polaris.persistence.nosql.quarkus.distcache.QuarkusDistributedCacheInvalidationsConfig", "polaris.persistence.distributed-cache-invalidations");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.persistence.nosql.quarkus.distcache.QuarkusDistributedCacheInvalidationsConfig");
    metricsConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.metrics.MetricsConfiguration", "polaris.metrics");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.metrics.MetricsConfiguration");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.metrics.MetricsConfiguration$RealmIdTag");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.metrics.MetricsConfiguration$UserPrincipalTag");
    realmContextConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.context.RealmContextConfiguration", "polaris.realm-context");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.context.RealmContextConfiguration");
    metricsReportingConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.reporting.MetricsReportingConfiguration", "polaris.iceberg-metrics.reporting");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.reporting.MetricsReportingConfiguration");
    nodeManagementConfig = AbstractConfigBuilder.configClass("org.apache.polaris.persistence.nosql.nodeids.api.NodeManagementConfig", "polaris.node");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.persistence.nosql.nodeids.api.NodeManagementConfig");
    // IdGeneratorSpec sits in an ids.api package outside the node-management package of the
    // mapping paired above, and it is named only inside this group.
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.ids.api.IdGeneratorSpec");
    dataSourcesJdbcRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", "quarkus.datasource");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig");
    authorizationConfiguration = AbstractConfigBuilder.configClass("org.apache.polaris.service.config.AuthorizationConfiguration", "polaris.authorization");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.service.config.AuthorizationConfiguration");
    cacheConfig = AbstractConfigBuilder.configClass("org.apache.polaris.persistence.nosql.api.cache.CacheConfig", "polaris.persistence.cache");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.persistence.nosql.api.cache.CacheConfig");
    AbstractConfigBuilder.ensureLoaded("org.apache.polaris.persistence.nosql.api.cache.CacheSizing");
    dataSourcesBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", "quarkus.datasource");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig");
    // Registered and looked up under quarkus.rds. The common AWS names after it include interfaces
    // prefixed Has, and some names, such as SdkBuildTimeConfig and SyncHttpClientBuildTimeConfig,
    // appear twice within this one group.
    rdsBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkiverse.amazon.rds.runtime.RdsBuildTimeConfig", "quarkus.rds");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.rds.runtime.RdsBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AsyncHttpClientBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.DevServicesBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SdkBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SyncHttpClientBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.HasSdkBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SdkBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.HasTransportBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AsyncHttpClientBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SyncHttpClientBuildTimeConfig");
    liveReloadConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
    // Uses the bare quarkus prefix described at its field. It is registered and looked up under
    // that same bare prefix at the end of the block.
    localesBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
    logBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
    // The LocalStack and Moto dev-services pairings use sibling prefixes under
    // quarkus.aws.devservices and are both registered.
    localStackDevServicesBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkiverse.amazon.common.runtime.LocalStackDevServicesBuildTimeConfig", "quarkus.aws.devservices.localstack");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.LocalStackDevServicesBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.DevServicesBuildTimeConfig");
    motoDevServicesBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkiverse.amazon.common.runtime.MotoDevServicesBuildTimeConfig", "quarkus.aws.devservices.moto");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.MotoDevServicesBuildTimeConfig");
    hibernateValidatorBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig");
    // Paired with quarkus.management, the same prefix as managementConfig further down. This one
    // is registered, and ManagementAuthConfig is named after it.
    managementInterfaceBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", "quarkus.management");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementAuthConfig");
    virtualThreadsConfig = AbstractConfigBuilder.configClass("io.quarkus.virtual.threads.VirtualThreadsConfig", "quarkus.virtual-threads");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.virtual.threads.VirtualThreadsConfig");
    otlpExporterBuildConfig = AbstractConfigBuilder.configClass("io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig", "quarkus.otel.exporter.otlp");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig");
    resteasyReactiveConfig = AbstractConfigBuilder.configClass("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", "quarkus.rest");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig$ExceptionMappingConfig");
    smallRyeFaultToleranceBuildTimeConfig = AbstractConfigBuilder.configClass("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceBuildTimeConfig", "quarkus.fault-tolerance");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceBuildTimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceBuildTimeConfig$StrategiesConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceBuildTimeConfig$StrategiesConfig$BeforeRetryConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceBuildTimeConfig$StrategiesConfig$FallbackConfig");
    smallRyeHealthBuildFixedConfig = AbstractConfigBuilder.configClass("io.quarkus.smallrye.health.runtime.SmallRyeHealthBuildFixedConfig", "quarkus.smallrye-health");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.health.runtime.SmallRyeHealthBuildFixedConfig");
    // The runtime RDS pairing, also on quarkus.rds. The names after it cover the common AWS
    // client, credentials and TLS groups, and from HasAmazonClientRuntimeConfig on, several names
    // already listed earlier in this group are passed again.
    rdsConfig = AbstractConfigBuilder.configClass("io.quarkiverse.amazon.rds.runtime.RdsConfig", "quarkus.rds");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.rds.runtime.RdsConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AsyncHttpClientConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AsyncHttpClientConfig$Advanced");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.CrtHttpClientConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.CrtHttpClientConfig$HttpClientProxyConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.CrtHttpClientConfig$TcpKeepAliveConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AsyncHttpClientConfig$SdkEventLoopGroupConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AsyncHttpClientConfig$Http2Config");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AsyncHttpClientConfig$NettyProxyConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.TlsKeyManagersProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.FileStoreTlsManagersProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.TlsTrustManagersProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AmazonClientConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$CustomCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$DefaultCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$ProcessCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$ProfileCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$StaticCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SdkConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SdkConfig$Advanced");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SyncHttpClientConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SyncHttpClientConfig$ApacheHttpClientConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SyncHttpClientConfig$ApacheHttpClientConfig$HttpClientProxyConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.HasAmazonClientRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AmazonClientConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$CustomCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$DefaultCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$ProcessCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$ProfileCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsCredentialsProviderConfig$StaticCredentialsProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SdkConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.SdkConfig$Advanced");
    // From here to shutdownConfig come core runtime pairings: banner, config, launch, thread pool,
    // console, init and log. None of them is registered, so they end up only in their fields.
    bannerRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
    configConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.ConfigConfig");
    launchConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.LaunchConfig");
    threadPoolConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
    consoleRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
    initRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
    logRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
    // shutdownConfig uses quarkus.shutdown and has no nested names. The pairing after it places
    // awsSdkTelemetryConfig under quarkus.otel.instrumentation, inside the quarkus.otel subtree.
    shutdownConfig = AbstractConfigBuilder.configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
    awsSdkTelemetryConfig = AbstractConfigBuilder.configClass("io.quarkiverse.amazon.common.runtime.AwsSdkTelemetryConfig", "quarkus.otel.instrumentation");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsSdkTelemetryConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsSdkTelemetryConfig$AwsSdkConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsSdkTelemetryConfig$MessagingConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkiverse.amazon.common.runtime.AwsSdkTelemetryConfig$MessagingConfig$ExperimentalConfig");
    // The third pairing on quarkus.log. Its nested JsonConfig and AdditionalFieldConfig are named
    // after it, and it is not registered.
    jsonLogConfig = AbstractConfigBuilder.configClass("io.quarkus.logging.json.runtime.JsonLogConfig", "quarkus.log");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.logging.json.runtime.JsonLogConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.logging.json.runtime.JsonLogConfig$JsonConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.logging.json.runtime.JsonLogConfig$AdditionalFieldConfig");
    vertxConfig = AbstractConfigBuilder.configClass("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", "quarkus.micrometer.binder.vertx");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.micrometer.runtime.config.runtime.VertxConfig");
    // The third pairing on quarkus.http. The names after it repeat several already passed under
    // vertxHttpConfig.
    defaultAuthConfig = AbstractConfigBuilder.configClass("io.quarkus.vertx.http.runtime.DefaultAuthConfig", "quarkus.http");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.DefaultAuthConfig$Defaults");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.AuthRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.FormAuthConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.cors.CORSConfig");
    // The second quarkus.management pairing. The HTTP group names after it, such as BodyConfig and
    // ServerSslConfig, repeat ones already listed under vertxHttpConfig.
    managementConfig = AbstractConfigBuilder.configClass("io.quarkus.vertx.http.runtime.management.ManagementConfig", "quarkus.management");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.management.ManagementRuntimeAuthConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.PolicyMappingConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.PolicyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.BodyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.MultiPartConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.FilterConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.HeaderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.ServerLimitsConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.ProxyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.ServerSslConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.http.runtime.CertificateConfig");
    // The TLS group covers key stores and trust stores in JKS, P12 and PEM forms, each named as a
    // separate interface. None of them is registered here.
    tlsConfig = AbstractConfigBuilder.configClass("io.quarkus.tls.runtime.config.TlsConfig", "quarkus.tls");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.TlsConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.TlsBucketConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.KeyStoreCredentialProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.JKSKeyStoreConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.P12KeyStoreConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.TrustStoreCredentialProviderConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.JKSTrustStoreConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.P12TrustStoreConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.tls.runtime.config.PemCertsConfig");
    vertxConfiguration = AbstractConfigBuilder.configClass("io.quarkus.vertx.core.runtime.config.VertxConfiguration", "quarkus.vertx");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.core.runtime.config.ClusterConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.core.runtime.config.EventBusConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.core.runtime.config.JksConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.core.runtime.config.PfxConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration");
    securityConfig = AbstractConfigBuilder.configClass("io.quarkus.security.runtime.SecurityConfig", "quarkus.security");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.security.runtime.SecurityConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.security.runtime.SecurityConfig$SecurityEventsConfig");
    proxyConfig = AbstractConfigBuilder.configClass("io.quarkus.proxy.runtime.config.ProxyConfig", "quarkus.proxy");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.proxy.runtime.config.ProxyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.proxy.runtime.config.ProxyConfig$NamedProxyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.proxy.runtime.config.ProxyConfig$ProxyCredentialProviderConfig");
    // Shares quarkus.otel.exporter.otlp with otlpExporterBuildConfig. OtlpExporterConfig and its
    // nested KeyCert, ProxyConfig and TrustCert names appear twice in this group.
    otlpExporterRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig", "quarkus.otel.exporter.otlp");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$KeyCert");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterLogsConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$ProxyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$TrustCert");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterMetricsConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterTracesConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$KeyCert");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$ProxyConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$TrustCert");
    // Shares quarkus.rest with resteasyReactiveConfig. Its nested multipart group types are named
    // with $.
    resteasyReactiveServerRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", "quarkus.rest");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup");
    // The runtime fault-tolerance interface declares its own nested BeforeRetryConfig and
    // FallbackConfig under SmallRyeFaultToleranceConfig$StrategiesConfig. These are different
    // types from the same-named ones nested in SmallRyeFaultToleranceBuildTimeConfig above,
    // because the outer name differs.
    smallRyeFaultToleranceConfig = AbstractConfigBuilder.configClass("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig", "quarkus.fault-tolerance");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$ApplyGuardConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$AsynchronousConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$AsynchronousNonBlockingConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$BeforeRetryConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$BulkheadConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$CircuitBreakerConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$CustomBackoffConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$ExponentialBackoffConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$FallbackConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$FibonacciBackoffConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$RateLimitConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$RetryConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$RetryWhenConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.faulttolerance.runtime.config.SmallRyeFaultToleranceConfig$StrategiesConfig$TimeoutConfig");
    // The last pairing, on quarkus.smallrye-health, which it shares with
    // smallRyeHealthBuildFixedConfig. After its nested Enabled name, every ConfigClass field has
    // been assigned.
    smallRyeHealthRuntimeConfig = AbstractConfigBuilder.configClass("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", "quarkus.smallrye-health");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig");
    AbstractConfigBuilder.ensureLoaded("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig$Enabled");
    // A new builder is made only after all ConfigClass fields are set. Neither the builder nor the
    // SmallRyeConfig built from it is stored in a field. Only the 21 mapping objects looked up at
    // the end outlive this block.
    io.smallrye.config.SmallRyeConfigBuilder builder = new io.smallrye.config.SmallRyeConfigBuilder();
    // Applied first, on the still empty builder, before any converter or mapping is added.
    // Whatever it contributes is in place before the steps below.
    AbstractConfigBuilder.withSharedBuilder(builder);
    // Each converter is registered with its target type's name and priority 200. Under
    // MicroProfile Config, when several converters exist for one type, the one with the highest
    // priority is used, and a converter with no stated priority counts as 100. For example, with a
    // Duration converter at 100 and durationConverter at 200, Duration values go through
    // durationConverter.
    AbstractConfigBuilder.withConverter(builder, "java.net.InetSocketAddress", 200, inetSocketAddressConverter);
    AbstractConfigBuilder.withConverter(builder, "java.nio.charset.Charset", 200, charsetConverter);
    AbstractConfigBuilder.withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, cidrAddressConverter);
    AbstractConfigBuilder.withConverter(builder, "java.net.InetAddress", 200, inetAddressConverter);
    AbstractConfigBuilder.withConverter(builder, "java.util.regex.Pattern", 200, regexConverter);
    AbstractConfigBuilder.withConverter(builder, "java.nio.file.Path", 200, pathConverter);
    AbstractConfigBuilder.withConverter(builder, "java.time.Duration", 200, durationConverter);
    AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, memorySizeConverter);
    AbstractConfigBuilder.withConverter(builder, "java.util.Locale", 200, localeConverter);
    AbstractConfigBuilder.withConverter(builder, "java.time.ZoneId", 200, zoneIdConverter);
    AbstractConfigBuilder.withConverter(builder, "java.util.logging.Level", 200, levelConverter);
    AbstractConfigBuilder.withConverter(builder, "io.quarkus.runtime.logging.InheritableLevel", 200, inheritableLevelConverter);
    // The target is given as the AWS SDK class name string, so this line does not depend on that
    // class being imported.
    AbstractConfigBuilder.withConverter(builder, "software.amazon.awssdk.regions.Region", 200, regionConverter);
    AbstractConfigBuilder.withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, trustedProxyCheckPartConverter);
    // Only these 21 ConfigClass values are registered, in this order; the other 64 paired above
    // are never handed to this builder. Each call reads a static field assigned earlier in the
    // block. Moved above its configClass line, a call would read null, because static fields start
    // out null.
    AbstractConfigBuilder.withMapping(builder, rdsBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, rdsCredentialsProviderBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, applicationConfig);
    AbstractConfigBuilder.withMapping(builder, liveReloadConfig);
    AbstractConfigBuilder.withMapping(builder, localesBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, logBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, localStackDevServicesBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, motoDevServicesBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, hibernateValidatorBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, dataSourcesJdbcBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, dataSourcesBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, micrometerConfig);
    AbstractConfigBuilder.withMapping(builder, vertxHttpBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, managementInterfaceBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, virtualThreadsConfig);
    AbstractConfigBuilder.withMapping(builder, oTelBuildConfig);
    AbstractConfigBuilder.withMapping(builder, otlpExporterBuildConfig);
    AbstractConfigBuilder.withMapping(builder, jacksonBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, resteasyReactiveConfig);
    AbstractConfigBuilder.withMapping(builder, smallRyeFaultToleranceBuildTimeConfig);
    AbstractConfigBuilder.withMapping(builder, smallRyeHealthBuildFixedConfig);
    // Applied last, after all converters and mappings and just before build.
    // BuildTimeRunTimeFixedConfigSourceBuilder sits in this same package and is created fresh
    // here.
    AbstractConfigBuilder.withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
    // build is where SmallRye fills the registered mappings from the builder's sources and
    // converters. A missing or unconvertible value for any of the 21 mappings makes it throw. Such
    // an exception stops the static block, and the class fails to initialize as described at the
    // converter step.
    SmallRyeConfig config = builder.build();
    // Each lookup must use the same interface and prefix that its ConfigClass was paired with.
    // Here RdsBuildTimeConfig and quarkus.rds match the configClass call for rdsBuildTimeConfig. A
    // lookup under a different prefix, such as a child of quarkus.rds, would not match the
    // registered mapping.
    rdsBuildTimeConfigMapping = config.getConfigMapping(RdsBuildTimeConfig.class, "quarkus.rds");
    rdsCredentialsProviderBuildTimeConfigMapping = config.getConfigMapping(RdsCredentialsProviderBuildTimeConfig.class, "quarkus.rds");
    applicationConfigMapping = config.getConfigMapping(ApplicationConfig.class, "quarkus.application");
    liveReloadConfigMapping = config.getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
    // Looked up under the bare quarkus prefix, matching its pairing, so its members come from keys
    // such as quarkus.<member>.
    localesBuildTimeConfigMapping = config.getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
    logBuildTimeConfigMapping = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
    localStackDevServicesBuildTimeConfigMapping = config.getConfigMapping(LocalStackDevServicesBuildTimeConfig.class, "quarkus.aws.devservices.localstack");
    motoDevServicesBuildTimeConfigMapping = config.getConfigMapping(MotoDevServicesBuildTimeConfig.class, "quarkus.aws.devservices.moto");
    hibernateValidatorBuildTimeConfigMapping = config.getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
    // This and the next lookup both use quarkus.datasource and differ only by interface type,
    // which is enough for SmallRye to return the matching registered mapping for each.
    dataSourcesJdbcBuildTimeConfigMapping = config.getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
    dataSourcesBuildTimeConfigMapping = config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
    micrometerConfigMapping = config.getConfigMapping(MicrometerConfig.class, "quarkus.micrometer");
    vertxHttpBuildTimeConfigMapping = config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
    managementInterfaceBuildTimeConfigMapping = config.getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
    virtualThreadsConfigMapping = config.getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads");
    oTelBuildConfigMapping = config.getConfigMapping(OTelBuildConfig.class, "quarkus.otel");
    otlpExporterBuildConfigMapping = config.getConfigMapping(OtlpExporterBuildConfig.class, "quarkus.otel.exporter.otlp");
    jacksonBuildTimeConfigMapping = config.getConfigMapping(JacksonBuildTimeConfig.class, "quarkus.jackson");
    resteasyReactiveConfigMapping = config.getConfigMapping(ResteasyReactiveConfig.class, "quarkus.rest");
    smallRyeFaultToleranceBuildTimeConfigMapping = config.getConfigMapping(SmallRyeFaultToleranceBuildTimeConfig.class, "quarkus.fault-tolerance");
    // The last lookup. Once it returns, class initialization is complete, and every static field
    // in this class holds its final value for the life of the class.
    smallRyeHealthBuildFixedConfigMapping = config.getConfigMapping(SmallRyeHealthBuildFixedConfig.class, "quarkus.smallrye-health");
  }
}
