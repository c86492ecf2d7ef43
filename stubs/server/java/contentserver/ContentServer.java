// Stand-in for the content site's server (content API, admin API and sign-in page), which cannot be
// reached here. It serves the JSON files of stubs/server/data from a free loopback port and does the
// work on them: master tokens for known client credentials, settings, categories, tags, pages, posts
// (filtered, ordered, paged), an admin's apps, logout and the device sign-in. Its settings give the
// site's paid add-ons (multisite stores, consent form) as unpaid; only a test turns one on.
//
// ContentServer.start() starts it once and points the app's base URLs at it:
//   AppGlobals.apiBaseUrl and AppSession.baseUrl = <base>api/, AppGlobals.webBaseUrl = <base> (sign-in page).
package contentserver;

import app.galsanex.android.AppGlobals;
import app.state.AppSession;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ContentServer {
    public static final String INVALID_TOKEN = "Unauthenticated. Invalid Master token.";

    private static String baseUrl;

    private final String base;
    private final Map<String, JsonElement> data = new HashMap<>();
    /** master token -> client id */
    private final Map<String, String> masterTokens = new ConcurrentHashMap<>();
    /** admin token -> admin email */
    private final Map<String, String> adminTokens = new ConcurrentHashMap<>();
    /** device id -> admin token */
    private final Map<String, String> deviceLogins = new ConcurrentHashMap<>();

    private ContentServer(String base) {
        this.base = base;
        for (String name : new String[]{"apps", "admins", "settings", "categories", "tags", "pages", "posts"}) {
            data.put(name, load(name));
        }
    }

    /** Starts the server (once) and points the app's base URLs at it; returns its base URL. */
    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                ContentServer content = new ContentServer(url);
                server.createContext("/", content::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "content-server");
                    t.setDaemon(true);
                    return t;
                }));
                // the dispatcher thread takes its daemon flag from the thread that starts it
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                baseUrl = url;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("content server did not start", e);
            }
        }
        System.setProperty("galsanex.api.url", baseUrl + "api/");
        System.setProperty("galsanex.admin.url", baseUrl + "api/");
        System.setProperty("galsanex.web.url", baseUrl);
        AppGlobals.apiBaseUrl = baseUrl + "api/";
        AppGlobals.webBaseUrl = baseUrl;
        AppSession.INSTANCE.setBaseUrl(baseUrl + "api/");
        return baseUrl;
    }

    private JsonElement load(String name) {
        try (InputStream in = ContentServer.class.getResourceAsStream("/contentserver/" + name + ".json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{{base}}", base);
            return JsonParser.parseString(text);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("missing data file " + name + ".json", e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (RuntimeException e) {
            send(exchange, 500, message("Server error: " + e));
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        if (path.equals("/sign-in")) {
            signIn(ex, method, query);
            return;
        }
        if (path.startsWith("/assets/")) {
            asset(ex, path);
            return;
        }
        if (!path.startsWith("/api/")) {
            send(ex, 404, message("Not found."));
            return;
        }
        String route = path.substring("/api/".length());
        if (route.startsWith("user/")) {
            user(ex, route, method, query);
            return;
        }
        if (route.equals("master-token")) {
            JsonObject app = app(header(ex, "AmsClientID"), header(ex, "AmsClientSecret"));
            if (app == null) {
                send(ex, 401, message("Invalid client credentials."));
                return;
            }
            String token = UUID.randomUUID().toString();
            masterTokens.put(token, app.get("client_id").getAsString());
            JsonObject body = new JsonObject();
            body.addProperty("access_token", token);
            body.addProperty("token_type", "Bearer");
            send(ex, 200, body);
            return;
        }
        // every other call needs a master token issued to the client of the base headers
        String client = masterTokens.get(String.valueOf(header(ex, "AmsMasterToken")));
        if (client == null || !client.equals(header(ex, "AmsClientID"))) {
            send(ex, 419, message(INVALID_TOKEN));
            return;
        }
        JsonObject settings = data.get("settings").getAsJsonObject();
        switch (route) {
            case "settings":
                send(ex, 200, settings);
                return;
            case "get-latest-timestamp":
                JsonObject stamp = new JsonObject();
                stamp.add("_id", settings.get("_id"));
                stamp.add("init_updated_at", settings.get("init_updated_at"));
                send(ex, 200, stamp);
                return;
            case "categories":
            case "tags":
            case "pages":
                send(ex, 200, data.get(route));
                return;
            case "posts/":
                send(ex, 200, posts(query));
                return;
            default:
        }
        String[] parts = route.split("/");
        if (parts.length == 2 && (parts[0].equals("pages") || parts[0].equals("posts"))) {
            for (JsonElement item : data.get(parts[0]).getAsJsonArray()) {
                if (item.getAsJsonObject().get("id").getAsString().equals(parts[1])) {
                    send(ex, 200, item);
                    return;
                }
            }
            send(ex, 404, message(parts[0].equals("pages") ? "Page not found." : "Post not found."));
            return;
        }
        send(ex, 404, message("Not found."));
    }

    /** posts/?categories=1,2&tags=11&search=text&order=asc|desc|featured&page=1&limit=10 */
    private JsonObject posts(Map<String, String> query) {
        List<String> categories = ids(query.get("categories"));
        List<String> tags = ids(query.get("tags"));
        String search = query.getOrDefault("search", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.get("posts").getAsJsonArray()) {
            JsonObject post = element.getAsJsonObject();
            if (matches(post, "categories", categories) && matches(post, "tags", tags)
                    && (post.get("title").getAsString() + " " + post.get("content").getAsString()).toLowerCase().contains(search)) {
                found.add(post);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(p -> p.get("date").getAsString());
        String order = query.getOrDefault("order", "desc");
        if (order.equals("asc")) {
            found.sort(byDate);
        } else if (order.equals("featured")) {
            found.sort(Comparator.<JsonObject>comparingInt(p -> -p.get("featured").getAsInt()).thenComparing(byDate.reversed()));
        } else {
            found.sort(byDate.reversed());
        }
        return page(found, query.get("page"), query.get("limit"));
    }

    private static boolean matches(JsonObject post, String field, List<String> wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (JsonElement id : post.getAsJsonArray(field)) {
            if (wanted.contains(id.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject page(List<JsonObject> items, String page, String limit) {
        int size = limit == null ? 10 : Math.max(1, Integer.parseInt(limit));
        int from = (page == null ? 0 : Math.max(0, Integer.parseInt(page) - 1)) * size;
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            slice.add(items.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("data", slice);
        body.addProperty("total", items.size());
        return body;
    }

    /** user/user-app, user/logout (Authorization: Bearer <admin token>), user/device-login?deviceid= */
    private void user(HttpExchange ex, String route, String method, Map<String, String> query) throws IOException {
        if (route.equals("user/device-login")) {
            String token = deviceLogins.get(String.valueOf(query.get("deviceid")));
            if (token == null) {
                send(ex, 404, message("Device not signed in."));
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("admin_token", token);
            send(ex, 200, body);
            return;
        }
        String authorization = String.valueOf(header(ex, "Authorization"));
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        String admin = adminTokens.get(token);
        if (admin == null || !method.equals("POST")) {
            send(ex, 401, message("Unauthenticated."));
            return;
        }
        if (route.equals("user/logout")) {
            adminTokens.remove(token);
            deviceLogins.values().remove(token);
            send(ex, 200, message("Logged out successfully."));
            return;
        }
        if (!route.equals("user/user-app")) {
            send(ex, 404, message("Not found."));
            return;
        }
        String json = body(ex);
        JsonObject request = json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        String search = request.has("search_field") ? request.get("search_field").getAsString().toLowerCase() : "";
        List<JsonObject> apps = new ArrayList<>();
        for (JsonElement element : data.get("apps").getAsJsonArray()) {
            JsonObject app = element.getAsJsonObject();
            if (app.get("admin").getAsString().equals(admin) && app.get("app_name").getAsString().toLowerCase().contains(search)) {
                JsonObject item = app.deepCopy();
                item.remove("admin");
                apps.add(item);
            }
        }
        send(ex, 200, page(apps, request.has("page") ? request.get("page").getAsString() : null,
                request.has("limit") ? request.get("limit").getAsString() : null));
    }

    /** GET sign-in?deviceid= shows the form; POST sign-in (deviceid, email, password) signs the device in. */
    private void signIn(HttpExchange ex, String method, Map<String, String> query) throws IOException {
        String deviceId = query.getOrDefault("deviceid", "");
        String note = "";
        if (method.equals("POST")) {
            Map<String, String> fields = form(body(ex));
            deviceId = fields.getOrDefault("deviceid", deviceId);
            String email = fields.getOrDefault("email", "");
            for (JsonElement element : data.get("admins").getAsJsonArray()) {
                JsonObject admin = element.getAsJsonObject();
                if (admin.get("email").getAsString().equalsIgnoreCase(email)
                        && admin.get("password").getAsString().equals(fields.get("password"))) {
                    String token = UUID.randomUUID().toString();
                    adminTokens.put(token, admin.get("email").getAsString());
                    deviceLogins.put(deviceId, token);
                    html(ex, 200, "<p>Signed in as " + admin.get("name").getAsString() + ". Go back to the app.</p>");
                    return;
                }
            }
            note = "<p>Wrong email or password.</p>";
        }
        html(ex, method.equals("POST") ? 401 : 200, note + "<form method=\"post\" action=\"sign-in\">"
                + "<input type=\"hidden\" name=\"deviceid\" value=\"" + deviceId.replace("\"", "") + "\">"
                + "<input name=\"email\" placeholder=\"Email\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button>Sign in</button></form>");
    }

    private JsonObject app(String clientId, String clientSecret) {
        for (JsonElement element : data.get("apps").getAsJsonArray()) {
            JsonObject app = element.getAsJsonObject();
            if (app.get("client_id").getAsString().equals(clientId) && app.get("client_secret").getAsString().equals(clientSecret)) {
                return app;
            }
        }
        return null;
    }

    private static List<String> ids(String value) {
        return value == null || value.isEmpty() ? List.of() : Arrays.asList(value.split(","));
    }

    private static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json");
        write(ex, code, new Gson().toJson(body));
    }

    private static void html(HttpExchange ex, int code, String content) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        write(ex, code, "<!DOCTYPE html><html><head><title>Sign in</title></head><body>" + content + "</body></html>");
    }

    /** GET assets/...: the placeholder art (icons, flags) that the settings and apps name. */
    private static void asset(HttpExchange ex, String path) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("/contentserver" + path)) {
            if (in == null) {
                send(ex, 404, message("Not found."));
                return;
            }
            byte[] bytes = in.readAllBytes();
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void write(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
