// Stand-in for the resource server that the movie catalogue reads, which can't be had here: the
// JDK's own HTTP server over the data file beside it (data.json, read from the project folder).
// It serves GET /api/tag/getChildTagList/{hashid} (a tag's child tags) and
// GET /api/tag/getTagResourceList/{hashid} (a tag's movies) as JSON lists, one page of each as
// the page and pageSize parameters of StkResApi.createParamMap ask. The app's request layer
// reaches it when the system property resource.server holds getBaseUrl().
package resourceserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ResourceServer {
    public static final String DATA = "stubs/resourceserver/data.json";

    private final HttpServer server;
    /** A tag's hash id to its child tags. */
    private final JsonObject tags;
    /** A tag's hash id to the ids of its movies. */
    private final JsonObject lists;
    private final Map<Integer, JsonElement> movies = new HashMap<>();

    private ResourceServer(HttpServer server, JsonObject data) {
        this.server = server;
        tags = data.getAsJsonObject("tags");
        lists = data.getAsJsonObject("lists");
        for (JsonElement movie : data.getAsJsonArray("movies")) {
            movies.put(movie.getAsJsonObject().get("id").getAsInt(), movie);
        }
    }

    /**
     * Serves the data file on 127.0.0.1 at port (0: any free port).
     */
    public static ResourceServer start(int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ResourceServer server = new ResourceServer(http, data);
        http.createContext("/api/tag/", server::handle);
        http.start();
        return server;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Serves until the process ends; the first argument is the port (8080 without one).
     */
    public static void main(String[] args) throws IOException {
        ResourceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("-Dresource.server=" + server.getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String hashid = path.length == 5 ? path[4] : "";
        JsonArray all = null;
        if (path.length == 5 && path[3].equals("getChildTagList") && tags.has(hashid)) {
            all = tags.getAsJsonArray(hashid);
        } else if (path.length == 5 && path[3].equals("getTagResourceList") && lists.has(hashid)) {
            all = new JsonArray();
            for (JsonElement id : lists.getAsJsonArray(hashid)) {
                all.add(movies.get(id.getAsInt()));
            }
        }
        String body;
        if (all == null) {
            body = "no such list: " + exchange.getRequestURI().getPath();
        } else {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
            JsonArray slice = new JsonArray();
            for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(all.size(), page * pageSize); i++) {
                slice.add(all.get(i));
            }
            body = slice.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", all == null ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(all == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }
}
