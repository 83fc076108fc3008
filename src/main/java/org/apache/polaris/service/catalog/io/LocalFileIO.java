package org.apache.polaris.service.catalog.io;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import org.apache.iceberg.exceptions.ForbiddenException;
import org.apache.iceberg.io.FileIO;
import org.apache.iceberg.io.InputFile;
import org.apache.iceberg.io.OutputFile;

/**
 * Table and view files on the local file system ({@code file:} URIs or plain paths), inside the
 * catalog's allowed locations only.
 */
public class LocalFileIO implements FileIO {
  private final List<Path> allowed;

  public LocalFileIO(List<String> allowedLocations) {
    this.allowed = allowedLocations.stream().map(LocalFileIO::path).toList();
  }

  /** The local path of a location, or null for a location that is not local. */
  public static Path path(String location) {
    if (location.startsWith("file:")) {
      return Paths.get(URI.create(location.startsWith("file://") ? location : "file://" + location.substring(5))).normalize();
    }
    return location.contains("://") ? null : Paths.get(location).toAbsolutePath().normalize();
  }

  /** The local path of a location inside the allowed ones. */
  public Path checked(String location) {
    Path path = path(location);
    if (path == null || allowed.stream().noneMatch(path::startsWith)) {
      throw new ForbiddenException("Location %s is outside the catalog's allowed locations", location);
    }
    return path;
  }

  @Override
  public InputFile newInputFile(String location) {
    return org.apache.iceberg.Files.localInput(checked(location).toFile());
  }

  @Override
  public OutputFile newOutputFile(String location) {
    return org.apache.iceberg.Files.localOutput(checked(location).toFile());
  }

  @Override
  public void deleteFile(String location) {
    try {
      Files.deleteIfExists(checked(location));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
