/*
 * Stand-in for the news app's content server, which can't be had here: a small HTTP server on this
 * machine's loopback that answers the search module's APIs from a data file of news items
 * (stubs/newsapi/news.json). Every answer is computed from the request and the data:
 *   /search_list  the items whose title holds search_text, the matches wrapped in <em></em>,
 *                 narrowed by bundle_id and column_id when given, at most count of them;
 *   /textsearch   the hot words, as [{"name": ...}];
 *   /aboutsearch  [{"content": the about page's HTML}];
 *   anything else the API's error form {"error_code": 404, "error_message": ...}, which the API
 *                 answers with HTTP status 200 like its other answers.
 */
package newsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class NewsApiServer implements HttpHandler {
    private final JSONObject data;
    private final HttpServer server;

    /**
     * Starts serving dataFile on the loopback port (0 takes a free one).
     */
    public NewsApiServer(String dataFile, int port) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    /**
     * The address to set as the app's api_host.
     */
    public String getHost() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String body;
        try {
            switch (exchange.getRequestURI().getPath()) {
                case "/search_list":
                    body = searchList(query, "http://" + exchange.getRequestHeaders().getFirst("Host")).toString();
                    break;
                case "/textsearch":
                    JSONArray words = new JSONArray();
                    JSONArray hot = data.getJSONArray("hot_words");
                    for (int i = 0; i < hot.length(); i++) {
                        words.put(new JSONObject().put("name", hot.getString(i)));
                    }
                    body = words.toString();
                    break;
                case "/aboutsearch":
                    body = new JSONArray().put(new JSONObject().put("content", data.getString("about"))).toString();
                    break;
                default:
                    body = new JSONObject().put("error_code", 404)
                            .put("error_message", "no API at " + exchange.getRequestURI().getPath()).toString();
            }
        } catch (Exception e) {
            body = "{\"error_code\": 500, \"error_message\": \"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONArray searchList(Map<String, String> query, String host) throws Exception {
        String text = query.containsKey("search_text") ? query.get("search_text") : "";
        String bundleId = query.get("bundle_id");
        String columnId = query.get("column_id");
        int count = query.containsKey("count") ? Integer.parseInt(query.get("count")) : Integer.MAX_VALUE;
        JSONArray result = new JSONArray();
        JSONArray items = data.getJSONArray("items");
        for (int i = 0; i < items.length() && result.length() < count; i++) {
            JSONObject item = new JSONObject(items.getJSONObject(i).toString());
            String title = item.getString("title");
            if (!title.contains(text)
                    || (bundleId != null && !bundleId.isEmpty() && !bundleId.equals(item.getString("bundle_id")))
                    || (columnId != null && !columnId.isEmpty() && !columnId.equals(item.getString("column_id")))) {
                continue;
            }
            if (!text.isEmpty()) {
                item.put("title", title.replace(text, "<em>" + text + "</em>"));
            }
            if (!item.getString("img_url").isEmpty()) {
                item.put("img_url", host + item.getString("img_url"));
            }
            result.put(item);
        }
        return result;
    }
}
