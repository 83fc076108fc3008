/*
 * Starts two child processes for the S3 tests: an S3-compatible server whose bucket store is a
 * temporary directory, and the STS server from stubs/sts. It waits until both accept connections,
 * creates the bucket, and hands the service its S3 keys and STS endpoint as config. The temp
 * directory and both ports sit in static fields for the tests to read, and stop destroys both
 * processes.
 */
package org.apache.polaris.service;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.http.apache.ApacheHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3Client;

/** Starts the S3 server (S3Proxy, from target/) and the STS stand-in (stubs/), each its own process, with one bucket. */
public class S3Servers implements QuarkusTestResourceLifecycleManager {
  static final String BUCKET = "warehouse";
  static Path data;
  static int s3Port;
  static int stsPort;
  private Process s3proxy;
  private Process sts;

  @Override
  public Map<String, String> start() {
    try {
      data = Files.createTempDirectory("s3data");
      s3Port = freePort();
      stsPort = freePort();
      // The properties file sits beside the data directory, not in it. The filesystem provider
      // stores the bucket as a subdirectory of data, which the tests read directly.
      Path properties = Files.writeString(data.resolveSibling(data.getFileName() + ".properties"), String.join("\n",
          "s3proxy.endpoint=http://127.0.0.1:" + s3Port, "s3proxy.authorization=aws-v2-or-v4", "s3proxy.identity=service",
          "s3proxy.credential=service-secret", "jclouds.provider=filesystem", "jclouds.filesystem.basedir=" + data));
      String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
      s3proxy = start(List.of(java, "-jar", "target/s3proxy.jar", "--properties", properties.toString()), "s3proxy");
      sts = start(List.of(java, "stubs/sts/StsStub.java", String.valueOf(stsPort)), "sts");
      // The bucket can be created only once the S3 server listens.
      await(s3Port);
      await(stsPort);
      try (S3Client s3 = S3Client.builder().httpClient(ApacheHttpClient.create()).region(Region.US_EAST_1).forcePathStyle(true)
          .endpointOverride(URI.create(s3Endpoint()))
          .credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create("service", "service-secret"))).build()) {
        s3.createBucket(request -> request.bucket(BUCKET));
      }
      // These overrides point the service at the STS port, with the same keys the S3 server
      // accepts.
      return Map.of(
          "polaris.storage.aws.access-key", "service",
          "polaris.storage.aws.secret-key", "service-secret",
          "polaris.storage.aws.sts-endpoint", "http://127.0.0.1:" + stsPort);
    } catch (IOException | InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  static String s3Endpoint() {
    return "http://127.0.0.1:" + s3Port;
  }

  @Override
  public void stop() {
    s3proxy.destroy();
    sts.destroy();
  }

  private static Process start(List<String> command, String name) throws IOException {
    // Each process's output, errors included, goes to target/<name>.log.
    return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(Path.of("target", name + ".log").toFile()).start();
  }

  private static int freePort() throws IOException {
    try (ServerSocket socket = new ServerSocket(0)) {
      // Port 0 makes the system pick a free port, which is read and then released for a child
      // process to bind.
      return socket.getLocalPort();
    }
  }

  private static void await(int port) throws InterruptedException {
    // Polls up to 300 times, 100 ms apart (about 30 seconds), before giving up.
    for (int i = 0; i < 300; i++) {
      try (Socket socket = new Socket("127.0.0.1", port)) {
        return;
      } catch (IOException e) {
        Thread.sleep(100);
      }
    }
    throw new IllegalStateException("Nothing listens on port " + port);
  }
}
