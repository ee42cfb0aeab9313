// Stand-in for the web-subscription server (com.dradario.multisubscription, https://api.service.example):
// answers GET /multisubscription/user/{id}/bundle/{app}/subscribed?os=android on the shared local server.
// Web subscriptions can't be bought here, so every user is unsubscribed unless a test's own call adds one.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MultisubscriptionStandIn {
    private static final String PATH = "/multisubscription/";
    private static final Set<String> SUBSCRIBED = ConcurrentHashMap.newKeySet();
    private static boolean started;

    private MultisubscriptionStandIn() {
    }

    /** Registers the handler and points the app's multisubscription URL (a system property) at it. */
    public static synchronized String start() {
        if (!started) {
            StandInServer.handle(PATH, MultisubscriptionStandIn::answer);
            started = true;
        }
        String url = StandInServer.baseUrl() + "multisubscription";
        System.setProperty("multisubscription.url", url);
        return url;
    }

    /** Marks a user as holding a web subscription for the app's bundle. */
    public static void subscribe(String userId, String bundle) {
        SUBSCRIBED.add(userId + "/" + bundle);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(PATH.length()).split("/");
        String body;
        int code = 200;
        if (!"GET".equals(exchange.getRequestMethod())) {
            code = 405;
            body = "{\"status\":false,\"error\":\"method not allowed\"}";
        } else if (parts.length == 5 && parts[0].equals("user") && parts[2].equals("bundle")
                && parts[4].equals("subscribed")) {
            boolean subscribed = SUBSCRIBED.contains(parts[1] + "/" + parts[3]);
            body = "{\"status\":true,\"subscribed\":" + subscribed + "}";
        } else {
            body = "{\"status\":false,\"error\":\"unknown request\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
