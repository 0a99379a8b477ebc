/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on 127.0.0.1
 * that loads its records from a JSON data file (see sample-data.json beside it) and answers the
 * four paths of the app's Api interface.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ApiServer {

    private final JsonObject data;
    private final HttpServer server;

    /** Loads the data file and starts listening on 127.0.0.1 at the given port (0: any free one). */
    public ApiServer(String dataFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String method = exchange.getRequestMethod();
        if (name.equals("manage-all-news-cricket-api.php") && method.equals("GET")) {
            send(exchange, 200, list("cricket", data.get("cricket")));
        } else if (name.equals("manage-all-news-football-api.php") && method.equals("GET")) {
            send(exchange, 200, list("football", data.get("football")));
        } else if (name.equals("manage-all-news-detail-api.php") && method.equals("GET")) {
            send(exchange, 200, list("news", data.get("news")));
        } else if (name.equals("manage-all-news-cricket-team-banner-api.php") && method.equals("POST")) {
            String id = formField(exchange.getRequestBody(), "id");
            JsonArray banners = new JsonArray();
            for (JsonElement banner : data.getAsJsonArray("cricket_team_banner")) {
                if (banner.getAsJsonObject().get("team_ban_crimat_id").getAsString().equals(id)) {
                    banners.add(banner);
                }
            }
            send(exchange, 200, list("cricket_team_banner", banners));
        } else {
            send(exchange, 404, "{\"error\":true}");
        }
    }

    private static String list(String key, JsonElement records) {
        JsonObject body = new JsonObject();
        body.addProperty("error", false);
        body.add(key, records);
        return body.toString();
    }

    private static String formField(InputStream in, String field) throws IOException {
        for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (URLDecoder.decode(parts[0], "UTF-8").equals(field) && parts.length == 2) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
