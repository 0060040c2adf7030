// Stand-in for the update host that VersionFetcher names: an HTTP server on 127.0.0.1 (the JDK's
// com.sun.net.httpserver, on a free port) that serves the files of a folder: the version JSON and the
// APK it points to. In served .json files, {server} stands for this server's address, so the JSON's
// url can name the APK here. The app reads the version URL from the system property lab.updateUrl.
// A delay between 16 KB chunks makes the connection as slow as a phone's can be.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class UpdateServer implements AutoCloseable {
    public static final String URL_PROPERTY = "lab.updateUrl";
    public static final String VERSION_FILE = "allavo-version.json";

    private final HttpServer http;

    private UpdateServer(File folder, long chunkDelayMillis) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring(1));
            boolean found = file.isFile() && file.getParentFile().getCanonicalFile().equals(folder.getCanonicalFile());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not found".getBytes(StandardCharsets.UTF_8);
            if (found && file.getName().endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{server}", address()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".json") ? "application/json"
                    : "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int start = 0; start < body.length; start += 16 * 1024) {
                    out.write(body, start, Math.min(16 * 1024, body.length - start));
                    out.flush();
                    pause(chunkDelayMillis);
                }
            }
        });
        http.start();
    }

    // Serves folder and points the app's version URL at it.
    public static UpdateServer start(File folder, long chunkDelayMillis) throws IOException {
        UpdateServer server = new UpdateServer(folder, chunkDelayMillis);
        System.setProperty(URL_PROPERTY, server.address() + "/" + VERSION_FILE);
        return server;
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    // Stops serving; the version URL keeps pointing here, so a check now fails to connect.
    @Override
    public void close() {
        http.stop(0);
    }
}
