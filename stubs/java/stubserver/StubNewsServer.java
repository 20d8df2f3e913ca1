/*
 * STUB: stands in for the broadcaster's news API server, which is not part of this project and
 * cannot be reached. It serves the paths of com.tv.news24.api.ApiEndPoint and the remote-config
 * values on this machine, from the data files in stubs/data (news.json, remote_config.json,
 * images/*.png). JDK only, so it also runs as: java stubs/java/stubserver/StubNewsServer.java [port]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Paths (relative to the app's api_base_url):
 * GET home, GET menu_list, GET category_news/{categoryId}?page=N, GET category_videos/{categoryId}?page=N,
 * GET news_details/{id}, POST v1/booster/add (form fields uid, source), GET remote_config,
 * GET images/{name}.png, GET trending (the page the remote "trending" value points at).
 */
public final class StubNewsServer {

    public static final int DEFAULT_PORT = 18089;
    /** Items per page of category_news and category_videos. */
    public static final int PAGE_SIZE = 2;

    private static final List<Map<String, String>> TOKENS = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    private static Path dataDir;
    private static List<Map<String, Object>> categories;
    private static List<Map<String, Object>> articles;
    private static Map<String, Object> remoteConfig;

    private StubNewsServer() {
    }

    /** Port from the first argument, else -Dstub.port, else 18089; data from -Dstub.data. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_PORT);
        start(port);
        System.out.println("Stub news server on http://localhost:" + port + "/ serving " + dataDir.toAbsolutePath());
    }

    /**
     * (Re)starts on 127.0.0.1:port with the data read afresh from -Dstub.data (default stubs/data,
     * relative to the working directory); recorded tokens are cleared.
     */
    @SuppressWarnings("unchecked")
    public static synchronized void start(int port) throws IOException {
        stop();
        dataDir = Paths.get(System.getProperty("stub.data", "stubs/data"));
        Map<String, Object> news = (Map<String, Object>) new Json(read("news.json")).value();
        categories = (List<Map<String, Object>>) news.get("categories");
        articles = new ArrayList<>((List<Map<String, Object>>) news.get("articles"));
        articles.sort(Comparator.comparingLong(a -> ((Number) a.get("minutes_ago")).longValue()));
        remoteConfig = new LinkedHashMap<>((Map<String, Object>) new Json(read("remote_config.json")).value());
        TOKENS.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubNewsServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Every accepted token post, oldest first, as its form fields (uid, source). */
    public static List<Map<String, String>> postedTokens() {
        return TOKENS;
    }

    /** The remote-config values served from now on; tests may change them. */
    public static Map<String, Object> remoteConfig() {
        return remoteConfig;
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String[] parts = path.split("/");
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            boolean get = "GET".equals(exchange.getRequestMethod());
            if (path.equals("v1/booster/add") && "POST".equals(exchange.getRequestMethod())) {
                postToken(exchange);
            } else if (!get) {
                sendJson(exchange, 405, error("method not allowed"));
            } else if (path.equals("home")) {
                sendJson(exchange, 200, home(base));
            } else if (path.equals("menu_list")) {
                sendJson(exchange, 200, menuList());
            } else if (parts.length == 2 && (parts[0].equals("category_news") || parts[0].equals("category_videos"))) {
                String page = form(exchange.getRequestURI().getRawQuery()).get("page");
                categoryPage(exchange, base, parts[1], page, parts[0].equals("category_videos"));
            } else if (parts.length == 2 && parts[0].equals("news_details")) {
                Map<String, Object> article = find(articles, parts[1]);
                if (article == null) {
                    sendJson(exchange, 404, error("no news with id " + parts[1]));
                } else {
                    sendJson(exchange, 200, item(article, base));
                }
            } else if (path.equals("remote_config")) {
                Map<String, Object> entries = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : remoteConfig.entrySet()) {
                    Object value = entry.getValue();
                    String text = value instanceof String ? (String) value : Json.write(value);
                    entries.put(entry.getKey(), text.replace("{base}", base));
                }
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("entries", entries);
                sendJson(exchange, 200, body);
            } else if (parts.length == 2 && parts[0].equals("images") && Files.isRegularFile(dataDir.resolve("images").resolve(parts[1]))) {
                send(exchange, 200, "image/png", Files.readAllBytes(dataDir.resolve("images").resolve(parts[1])));
            } else if (path.equals("trending")) {
                send(exchange, 200, "text/html; charset=utf-8", trendingPage().getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(exchange, 404, error("unknown path " + path));
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, error(String.valueOf(e)));
        }
    }

    private static Map<String, Object> home(String base) {
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("news", items(base, a -> !a.containsKey("video")));
        home.put("photos", items(base, a -> a.containsKey("caption")));
        home.put("reports", items(base, a -> a.containsKey("video") && "reports".equals(categoryOf(a).get("list"))));
        home.put("tv_programs", items(base, a -> a.containsKey("video") && "tv_programs".equals(categoryOf(a).get("list"))));
        home.put("breaking_news", items(base, a -> flagged(a, "breaking")));
        home.put("headlines", items(base, a -> flagged(a, "headline")));
        home.put("top_news", items(base, a -> flagged(a, "top")));
        List<Object> sections = new ArrayList<>();
        for (Map<String, Object> category : categories) {
            List<Object> news = items(base, a -> a.get("cat").equals(category.get("id")) && !a.containsKey("video"));
            if (!news.isEmpty()) {
                Map<String, Object> section = new LinkedHashMap<>();
                section.put("category_id", category.get("id"));
                section.put("category_name", category.get("title"));
                section.put("news", news.subList(0, Math.min(3, news.size())));
                sections.add(section);
            }
        }
        home.put("all_category_news", sections);
        return home;
    }

    private static Map<String, Object> menuList() {
        Map<String, Object> body = new LinkedHashMap<>();
        for (String list : new String[]{"menu", "bottom"}) {
            List<Object> entries = new ArrayList<>();
            for (Map<String, Object> category : categories) {
                if (list.equals(category.get("list"))) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("id", category.get("id"));
                    entry.put("title", category.get("title"));
                    entries.add(entry);
                }
            }
            body.put(list + "_categories", entries);
        }
        return body;
    }

    /** An empty or missing page is page 1; has_next_page says whether items follow this page. */
    private static void categoryPage(HttpExchange exchange, String base, String categoryId, String page, boolean videos) throws IOException {
        if (find(categories, categoryId) == null) {
            sendJson(exchange, 404, error("no category with id " + categoryId));
            return;
        }
        int number;
        try {
            number = page == null || page.isEmpty() ? 1 : Integer.parseInt(page);
        } catch (NumberFormatException e) {
            number = 0;
        }
        if (number < 1) {
            sendJson(exchange, 400, error("bad page " + page));
            return;
        }
        List<Object> all = items(base, a -> a.get("cat").equals(categoryId) && a.containsKey("video") == videos);
        int from = Math.min((number - 1) * PAGE_SIZE, all.size());
        int to = Math.min(from + PAGE_SIZE, all.size());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("items", all.subList(from, to));
        body.put("has_next_page", to < all.size());
        sendJson(exchange, 200, body);
    }

    private static void postToken(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        Map<String, String> fields = form(new String(bytes, StandardCharsets.UTF_8));
        Map<String, Object> body = new LinkedHashMap<>();
        String uid = fields.get("uid");
        if (uid == null || uid.isEmpty()) {
            body.put("success", false);
            body.put("message", "uid is required");
            sendJson(exchange, 400, body);
        } else {
            TOKENS.add(fields);
            body.put("success", true);
            sendJson(exchange, 200, body);
        }
    }

    /** A plain page listing the news of the category that the remote "trending" value names. */
    @SuppressWarnings("unchecked")
    private static String trendingPage() {
        Object trending = remoteConfig.get("trending");
        Object categoryId = trending instanceof Map ? ((Map<String, Object>) trending).get("category_id") : null;
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><ul>");
        for (Map<String, Object> article : articles) {
            if (article.get("cat").equals(categoryId)) {
                html.append("<li>").append(String.valueOf(article.get("title")).replace("&", "&amp;").replace("<", "&lt;")).append("</li>");
            }
        }
        return html.append("</ul></body></html>").toString();
    }

    private static List<Object> items(String base, Predicate<Map<String, Object>> filter) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> article : articles) {
            if (filter.test(article)) {
                items.add(item(article, base));
            }
        }
        return items;
    }

    /** The NewsItem JSON of an article: dated minutes_ago before now, image and links made absolute. */
    private static Map<String, Object> item(Map<String, Object> article, String base) {
        Map<String, Object> item = new LinkedHashMap<>();
        String id = (String) article.get("id");
        Object video = article.get("video");
        long minutesAgo = ((Number) article.get("minutes_ago")).longValue();
        item.put("id", id);
        item.put("title", article.get("title"));
        item.put("image", base + "images/" + article.get("image") + ".png");
        item.put("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() - minutesAgo * 60_000L)));
        item.put("cat_id", article.get("cat"));
        item.put("category", article.get("cat"));
        item.put("category_name", categoryOf(article).get("title"));
        item.put("summery", article.get("summery"));
        item.put("caption", article.get("caption"));
        item.put("author", article.get("author"));
        item.put("details", article.containsKey("details") ? article.get("details") : "");
        item.put("news_url", "https://www.broadcaster.example/news/" + id + "/story");
        item.put("url", video);
        item.put("video", video);
        item.put("is_video", video != null);
        item.values().removeIf(Objects::isNull);
        return item;
    }

    private static Map<String, Object> categoryOf(Map<String, Object> article) {
        return find(categories, (String) article.get("cat"));
    }

    private static boolean flagged(Map<String, Object> article, String flag) {
        Object flags = article.get("flags");
        return flags instanceof Collection && ((Collection<?>) flags).contains(flag);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> entry : list) {
            if (entry.get("id").equals(id)) {
                return entry;
            }
        }
        return null;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", message);
        return body;
    }

    private static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Just enough JSON: objects (LinkedHashMap), arrays (ArrayList), strings, numbers, true, false, null. */
    static final class Json {
        private final String text;
        private int pos;

        Json(String text) {
            this.text = text;
        }

        Object value() {
            skipSpace();
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                while (!consume('}')) {
                    consume(',');
                    skipSpace();
                    String key = (String) value();
                    skipSpace();
                    expect(':');
                    map.put(key, value());
                    skipSpace();
                }
                return map;
            } else if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                while (!consume(']')) {
                    consume(',');
                    list.add(value());
                    skipSpace();
                }
                return list;
            } else if (c == '"') {
                StringBuilder sb = new StringBuilder();
                pos++;
                for (char ch = text.charAt(pos++); ch != '"'; ch = text.charAt(pos++)) {
                    if (ch == '\\') {
                        char esc = text.charAt(pos++);
                        if (esc == 'u') {
                            ch = (char) Integer.parseInt(text.substring(pos, pos + 4), 16);
                            pos += 4;
                        } else {
                            ch = esc == 'n' ? '\n' : esc == 't' ? '\t' : esc == 'r' ? '\r' : esc == 'b' ? '\b' : esc == 'f' ? '\f' : esc;
                        }
                    }
                    sb.append(ch);
                }
                return sb.toString();
            }
            int start = pos;
            while (pos < text.length() && "{}[],: \t\r\n".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            String word = text.substring(start, pos);
            switch (word) {
                case "true":
                    return true;
                case "false":
                    return false;
                case "null":
                    return null;
                default:
                    return word.matches("-?\\d+") ? (Object) Long.parseLong(word) : (Object) Double.parseDouble(word);
            }
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private boolean consume(char c) {
            skipSpace();
            if (text.charAt(pos) == c) {
                pos++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!consume(c)) {
                throw new IllegalArgumentException("expected " + c + " at " + pos);
            }
        }

        static String write(Object value) {
            StringBuilder sb = new StringBuilder();
            write(value, sb);
            return sb.toString();
        }

        private static void write(Object value, StringBuilder sb) {
            if (value instanceof Map) {
                sb.append('{');
                String sep = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    sb.append(sep);
                    write(String.valueOf(entry.getKey()), sb);
                    sb.append(':');
                    write(entry.getValue(), sb);
                    sep = ",";
                }
                sb.append('}');
            } else if (value instanceof Collection) {
                sb.append('[');
                String sep = "";
                for (Object element : (Collection<?>) value) {
                    sb.append(sep);
                    write(element, sb);
                    sep = ",";
                }
                sb.append(']');
            } else if (value instanceof String) {
                sb.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        sb.append('\\').append(c);
                    } else if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
                sb.append('"');
            } else {
                sb.append(value);
            }
        }
    }
}
