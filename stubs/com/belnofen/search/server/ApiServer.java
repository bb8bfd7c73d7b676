package com.belnofen.search.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's remote service (the server behind ApiService), which is not part of the
 * app: a small HTTP server on a loopback port. GET api/keywords?keyword=... answers a ModelGroup
 * ({"name": query, "tags": [...]}) whose tags complete the query's last word from a word list and
 * extend the query with common search words; POST api/feedback (form fields title, text, url)
 * stores the feedback and answers a HistoryItem ({"position": 200, "keyword": message}). An empty
 * keyword, title or text gets an error answer (HTTP 400 for keywords, position 400 for feedback).
 * start() sets the system property "search.api.url" that the app's http layer reads.
 */
public class ApiServer {

    public static final String BASE_URL_PROPERTY = "search.api.url";
    private static final int MAX_SUGGESTIONS = 10;
    private static final List<String> WORDS = Arrays.asList(
            "android", "apple", "application", "weather", "news", "music", "movie", "map", "mail",
            "translate", "travel", "train", "recipe", "restaurant", "hotel", "history", "health",
            "java", "javascript", "python", "programming", "search", "science", "sports", "shopping",
            "book", "browser", "beijing", "shanghai", "stock", "video", "game", "github", "google");
    private static final List<String> EXTENSIONS = Arrays.asList(
            "news", "wiki", "images", "video", "download", "tutorial", "review", "meaning");

    /** One stored feedback. */
    public static class Feedback {
        public final String title;
        public final String text;
        public final String url;

        Feedback(String title, String text, String url) {
            this.title = title;
            this.text = text;
            this.url = url;
        }
    }

    private final Gson gson = new Gson();
    private final List<Feedback> feedback = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Starts on a free loopback port; returns the base URL (also set as "search.api.url"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/keywords", this::keywords);
        server.createContext("/api/feedback", this::feedback);
        server.start();
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The feedback received so far, oldest first. */
    public List<Feedback> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Completions of the query's last word from the word list, then the query with common extensions. */
    public static List<String> suggest(String query) {
        String q = query.trim().replaceAll("\\s+", " ");
        String lower = q.toLowerCase(Locale.ROOT);
        int space = lower.lastIndexOf(' ');
        String head = q.substring(0, space + 1);
        String last = lower.substring(space + 1);
        Set<String> tags = new LinkedHashSet<>();
        for (String word : WORDS) {
            if (word.startsWith(last) && !word.equals(last)) {
                tags.add(head + word);
            }
        }
        for (String extension : EXTENSIONS) {
            if (!lower.endsWith(extension)) {
                tags.add(q + " " + extension);
            }
        }
        List<String> list = new ArrayList<>(tags);
        return list.subList(0, Math.min(MAX_SUGGESTIONS, list.size()));
    }

    private void keywords(HttpExchange exchange) throws IOException {
        String keyword = params(exchange.getRequestURI().getRawQuery()).get("keyword");
        Map<String, Object> group = new LinkedHashMap<>();
        if (isEmpty(keyword)) {
            group.put("name", "keyword is empty");
            group.put("tags", new ArrayList<String>());
            answer(exchange, 400, group);
        } else {
            group.put("name", keyword.trim());
            group.put("tags", suggest(keyword));
            answer(exchange, 200, group);
        }
    }

    private void feedback(HttpExchange exchange) throws IOException {
        Map<String, String> fields = params(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        String title = fields.get("title");
        String text = fields.get("text");
        Map<String, Object> item = new LinkedHashMap<>();
        if (!"POST".equals(exchange.getRequestMethod())) {
            item.put("position", 405);
            item.put("keyword", "feedback must be posted");
        } else if (isEmpty(title) || isEmpty(text)) {
            item.put("position", 400);
            item.put("keyword", isEmpty(title) ? "title is empty" : "text is empty");
        } else {
            feedback.add(new Feedback(title.trim(), text.trim(), fields.get("url")));
            item.put("position", 200);
            item.put("keyword", "feedback received");
        }
        answer(exchange, 200, item);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static Map<String, String> params(String raw) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void answer(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] json = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
