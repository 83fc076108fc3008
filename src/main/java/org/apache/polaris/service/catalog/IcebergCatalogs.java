package org.apache.polaris.service.catalog;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import io.agroal.api.AgroalDataSource;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.iceberg.CatalogProperties;
import org.apache.iceberg.io.FileIO;
import org.apache.iceberg.jdbc.JdbcCatalog;
import org.apache.iceberg.jdbc.JdbcClientPool;
import org.apache.iceberg.rest.RESTSerializers;
import org.apache.polaris.service.admin.api.PolarisCatalogsApi;
import org.apache.polaris.service.catalog.io.LocalFileIO;
import org.apache.polaris.service.persistence.Entity;
import org.apache.polaris.service.storage.aws.S3Storage;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * One iceberg-core JdbcCatalog per realm and catalog, its pointers in the service's database and
 * its files through the FileIO of the catalog's storage type.
 */
@ApplicationScoped
public class IcebergCatalogs {
  /** Iceberg REST JSON: kebab-case names and the Iceberg serializers. */
  public static final ObjectMapper JSON = new ObjectMapper()
      .setPropertyNamingStrategy(PropertyNamingStrategies.KEBAB_CASE)
      .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
      .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  static {
    RESTSerializers.registerAll(JSON);
  }

  @Inject AgroalDataSource dataSource;
  @Inject S3Storage s3;

  @ConfigProperty(name = "quarkus.datasource.jdbc.url")
  String url;

  private final Map<String, JdbcCatalog> catalogs = new ConcurrentHashMap<>();
  private volatile JdbcClientPool pool;

  /** The Iceberg catalog of a catalog entity as it stands at its current version. */
  public JdbcCatalog catalog(String realm, Entity catalog) {
    return catalogs.computeIfAbsent(realm + "/" + catalog.id() + "@" + catalog.entityVersion(), key -> open(realm, catalog));
  }

  /** The locations that the catalog's files may lie in. */
  public static List<String> allowedLocations(Map<?, ?> storage) {
    return ((List<?>) storage.get("allowedLocations")).stream().map(String::valueOf).toList();
  }

  public static Map<?, ?> storage(Entity catalog) {
    try {
      return JSON.readValue(catalog.internalProperties().get("storageConfigInfo"), Map.class);
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }

  public FileIO fileIO(Entity catalog) {
    Map<?, ?> storage = storage(catalog);
    return isS3(storage) ? s3.fileIO(storage, allowedLocations(storage)) : new LocalFileIO(allowedLocations(storage));
  }

  public static boolean isS3(Map<?, ?> storage) {
    return "S3".equals(storage.get("storageType"));
  }

  /** Refuses a location outside the catalog's allowed locations. */
  public static void checkLocation(Entity catalog, String location) {
    Map<?, ?> storage = storage(catalog);
    if (isS3(storage)) {
      S3Storage.check(location, allowedLocations(storage));
    } else {
      new LocalFileIO(allowedLocations(storage)).checked(location);
    }
  }

  /** Storage credentials for a table's location: none for FILE, STS ones for S3. */
  public List<StorageCredential> credentials(Entity catalog, String tableLocation, boolean write) {
    Map<?, ?> storage = storage(catalog);
    if (!isS3(storage)) {
      return List.of();
    }
    return List.of(new StorageCredential(tableLocation, s3.credentials(storage, tableLocation, write)));
  }

  /** Credentials good for the locations under a prefix. */
  public record StorageCredential(String prefix, Map<String, String> config) {}

  private JdbcCatalog open(String realm, Entity catalog) {
    FileIO io = fileIO(catalog);
    JdbcCatalog jdbc = new JdbcCatalog(properties -> io, properties -> pool(), true);
    jdbc.initialize(
        realm + "/" + catalog.id(),
        Map.of(
            CatalogProperties.URI, url,
            CatalogProperties.WAREHOUSE_LOCATION, catalog.properties().get(PolarisCatalogsApi.DEFAULT_BASE_LOCATION),
            "jdbc.schema-version", "V1"));
    return jdbc;
  }

  /** One pool of the datasource's connections, shared by every Iceberg catalog. */
  private synchronized JdbcClientPool pool() {
    if (pool == null) {
      pool = new JdbcClientPool(4, url, Map.of()) {
        @Override
        protected Connection newClient() {
          try {
            return dataSource.getConnection();
          } catch (SQLException e) {
            throw new org.apache.iceberg.jdbc.UncheckedSQLException(e, "Cannot get a connection");
          }
        }
      };
    }
    return pool;
  }
}
