// Stand-in for the content server the app reads (catalogs of scenes, meditations, books, playlists
// and tracks, and their media files): answers under /content/ from stubs/standin/data/content/ and,
// as the real server gives absolute media links, writes its own address where a catalog says {base}.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ContentStandIn {
    /** The setting that points the app's content base URL at another server. */
    public static final String CONTENT_URL_PROPERTY = "relax.content.url";

    private ContentStandIn() {
    }

    /** Starts the server, serves the content under it and points the app's content URL there. */
    public static synchronized String start() {
        StandInServer.handle("/content/", ContentStandIn::serve);
        String url = StandInServer.baseUrl() + "content/";
        System.setProperty(CONTENT_URL_PROPERTY, url);
        return url;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        File file = new File(System.getProperty("standin.data", "stubs/standin/data"), exchange.getRequestURI().getPath());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        boolean media = file.getParentFile().getName().equals("media");
        if (!media) {
            body = new String(body, StandardCharsets.UTF_8)
                    .replace("{base}", StandInServer.baseUrl() + "content/").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", media ? "application/octet-stream" : "application/json");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
