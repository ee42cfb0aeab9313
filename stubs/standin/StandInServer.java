// Stand-in for the remote servers the app reads (promo config, content catalogs and media, consent,
// web subscriptions): one local HTTP server on this machine. GET answers with the file at the same path
// under stubs/standin/data/; a part that must answer from what it is sent registers a handler.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class StandInServer {
    private static HttpServer server;

    private StandInServer() {
    }

    /** Starts the server once (port from -Dstandin.port, else a free one) and gives its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1",
                        Integer.getInteger("standin.port", 0)), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", StandInServer::serveFile);
            server.start();
        }
        return baseUrl();
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers requests under {@code path} with {@code handler} instead of a data file. */
    public static synchronized void handle(String path, HttpHandler handler) {
        start();
        server.createContext(path, handler);
    }

    private static void serveFile(HttpExchange exchange) throws IOException {
        File file = new File(dataDir(), exchange.getRequestURI().getPath());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        String type = file.getName().endsWith(".json") ? "application/json" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static File dataDir() {
        return new File(System.getProperty("standin.data", "stubs/standin/data"));
    }
}
