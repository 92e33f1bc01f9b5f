package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's remote config and referrer server (not rebuilt here): an HTTP server on
 * 127.0.0.1 that answers the config POST (/jsoncl) with the flags in a JSON file
 * (stubs/server/config.json: ads and notifications on) and accepts the referrer report (/ccspk,
 * 200 with an empty body). start() points the app at it through the system property
 * "config.server", the one setting the app reads its server address from.
 */
public final class ConfigServer {
    public static final String SETTING = "config.server";
    /** Each request as "METHOD path?query body", in the order they came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Path json;
    private HttpServer server;
    private String before;

    public ConfigServer(Path json) {
        this.json = json;
    }

    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        before = System.setProperty(SETTING, address);
        return address;
    }

    /** Points the setting back where it was before start(). */
    public void stop() {
        if (before == null) System.clearProperty(SETTING); else System.setProperty(SETTING, before);
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
        byte[] out = exchange.getRequestURI().getPath().equals("/jsoncl") ? Files.readAllBytes(json) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
