// Stand-in for the app's web host, which can't be had here: a small HTTP server on 127.0.0.1 that
// serves a folder of sample files. GET /X.zip answers base64(zlib(X.json)) as text (what the app
// decodes); other files go out as they are. .zip and .json need HTTP Basic credentials; images
// and pages don't (like a CDN).
package datahost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Runs a JDK HttpServer on a pool of daemon threads, where each request goes through handle:
 * handle first counts the raw request path in hits, even when the request is then rejected or not
 * found, and answers 405 to anything but GET. It checks the Basic header for .zip and .json names
 * (401 on mismatch), maps X.zip to X.json, and answers 404 when resolve finds no regular file
 * inside the real root after normalizing and following links. After starting with port 0, callers
 * read the chosen port from port(), and stop shuts down both the server and its threads.
 */
public final class DataServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path root;
    private final String expectedAuthorization;
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<String, AtomicInteger>();

    private DataServer(HttpServer server, ExecutorService executor, Path root, String user, String pass) {
        this.server = server;
        this.executor = executor;
        this.root = root;
        this.expectedAuthorization = "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + pass).getBytes(StandardCharsets.UTF_8));
    }

    /** Starts serving dataDir on 127.0.0.1:port (0 picks a free port). */
    public static DataServer start(int port, Path dataDir, String user, String pass) throws IOException {
        Path root = dataDir.toRealPath();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "DataServer");
            t.setDaemon(true);
            return t;
        });
        final DataServer dataServer = new DataServer(http, executor, root, user, pass);
        http.createContext("/", exchange -> {
            try {
                dataServer.handle(exchange);
            } finally {
                exchange.close();
            }
        });
        http.setExecutor(executor);
        http.start();
        return dataServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Number of requests received for a path such as "/dashboard_v2.zip" (leading slash optional). */
    public int hits(String path) {
        AtomicInteger count = hits.get(path.startsWith("/") ? path : "/" + path);
        return count == null ? 0 : count.get();
    }

    public void resetHits() {
        hits.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();

        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain; charset=utf-8", "Method not allowed\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.startsWith("/") ? path.substring(1) : path;
        boolean zipped = name.endsWith(".zip");
        boolean needsAuth = zipped || name.endsWith(".json");
        if (needsAuth && !expectedAuthorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"data\"");
            send(exchange, 401, "text/plain; charset=utf-8", "Unauthorized\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String fileName = zipped ? name.substring(0, name.length() - ".zip".length()) + ".json" : name;
        Path file = resolve(fileName);
        if (file == null) {
            send(exchange, 404, "text/plain; charset=utf-8", ("Not found: " + path + "\n").getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        if (zipped) {
            send(exchange, 200, "text/plain; charset=utf-8", Base64.getEncoder().encode(deflate(bytes)));
        } else {
            send(exchange, 200, contentType(fileName), bytes);
        }
    }

    /** The regular file under the root for a relative name, or null if missing or outside it. */
    private Path resolve(String relative) throws IOException {
        if (relative.isEmpty() || relative.indexOf('\0') >= 0) {
            return null;
        }
        Path candidate = root.resolve(relative).normalize();
        if (!candidate.startsWith(root) || !Files.isRegularFile(candidate)) {
            return null;
        }
        Path real = candidate.toRealPath();
        return real.startsWith(root) ? real : null;
    }

    private static byte[] deflate(byte[] input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Deflater deflater = new Deflater();
        try (DeflaterOutputStream zlib = new DeflaterOutputStream(out, deflater)) {
            zlib.write(input);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".svg")) return "image/svg+xml";
        if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html; charset=utf-8";
        if (lower.endsWith(".css")) return "text/css; charset=utf-8";
        if (lower.endsWith(".js")) return "text/javascript; charset=utf-8";
        if (lower.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Arguments: port data-dir user pass (defaults 8765 stubs/data u p). Runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        String user = args.length > 2 ? args[2] : "u";
        String pass = args.length > 3 ? args[3] : "p";
        final DataServer server = start(port, dir, user, pass);
        System.out.println("DataServer serving " + dir.toAbsolutePath() + " on http://127.0.0.1:" + server.port() + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await();
    }
}
