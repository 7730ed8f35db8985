/*
 * Stand-in for the three servers the app talks to, served on loopback from a content folder:
 * the club site's API (home-content, get-footer, get-header, get_videos), the member-login
 * endpoint (Iframe/IframeIntegration.ashx, JSONP) and the Pixellot API (v1/login, v1/clubs,
 * v1/events). Every answer comes from the folder's files; see stubs/content for the sample.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StubServer {

    public static HttpServer start(int port, File contentDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, contentDir);
            } catch (RuntimeException | IOException | JSONException e) {
                send(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File contentDir) throws IOException, JSONException {
        // The app builds club urls with a double slash (BASE_URL ends with one). URI.getPath would
        // read "//api_endpoint" as a host, so the path is cut from the raw request target.
        String path = exchange.getRequestURI().toString().split("\\?", 2)[0].replaceAll("/+", "/");
        String method = exchange.getRequestMethod();

        if (method.equals("GET")) {
            switch (path) {
                case "/api_endpoint/home-content": sendFile(exchange, contentDir, "home-content.json"); return;
                case "/api_endpoint/get-footer": sendFile(exchange, contentDir, "get-footer.json"); return;
                case "/api_endpoint/get-header": sendFile(exchange, contentDir, "get-header.json"); return;
                case "/wp-json/api/get_videos": sendFile(exchange, contentDir, "get_videos.json"); return;
                case "/Iframe/IframeIntegration.ashx": memberLogin(exchange, contentDir); return;
                case "/v1/clubs": pixellotList(exchange, contentDir, "clubs"); return;
                case "/v1/events": pixellotList(exchange, contentDir, "events"); return;
            }
        } else if (method.equals("POST") && path.equals("/Iframe/IframeIntegration.ashx")) {
            memberLogin(exchange, contentDir);
            return;
        } else if (method.equals("POST") && path.equals("/v1/login")) {
            pixellotLogin(exchange, contentDir);
            return;
        }
        send(exchange, 404, "text/plain", "Not found");
    }

    // Club API

    private static void sendFile(HttpExchange exchange, File contentDir, String name) throws IOException {
        File file = new File(contentDir, name);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "Not found");
            return;
        }
        send(exchange, 200, "application/json", read(file));
    }

    // Member login: JSONP, stripped and parsed by network/LoginApi.kt (only HasError is read).

    private static void memberLogin(HttpExchange exchange, File contentDir) throws IOException, JSONException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        // A POST carries the username and password as a form body.
        query.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String callback = query.getOrDefault("jsonp", "GenericCallback");
        String action = query.getOrDefault("action", "");
        String answer;
        if (!action.equals("Login") && !action.equals("getcustomerdetails")) {
            answer = error("Unknown action");
        } else if (findUser(contentDir, query.get("username"), query.get("password"))) {
            answer = "{\"HasError\":false}";
        } else {
            answer = error("Wrong username or password");
        }
        send(exchange, 200, "text/javascript", callback + "(" + answer + ")");
    }

    private static boolean findUser(File contentDir, String username, String password) throws IOException, JSONException {
        if (username == null || password == null) {
            return false;
        }
        JSONArray users = new JSONArray(read(new File(contentDir, "users.json")));
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (username.equals(user.optString("username")) && password.equals(user.optString("password"))) {
                return true;
            }
        }
        return false;
    }

    private static String error(String message) throws JSONException {
        return new JSONObject().put("HasError", true).put("ErrorMessage", message).toString();
    }

    // Pixellot API: pixellot.json holds {"account": {username, password, token}, "clubs": [..], "events": [..]}.

    private static void pixellotLogin(HttpExchange exchange, File contentDir) throws IOException, JSONException {
        JSONObject account = pixellot(contentDir).getJSONObject("account");
        JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (account.getString("username").equals(body.optString("username"))
                && account.getString("password").equals(body.optString("password"))) {
            send(exchange, 200, "application/json", new JSONObject().put("token", account.getString("token")).toString());
        } else {
            send(exchange, 401, "application/json", "{\"message\":\"Unauthorized\"}");
        }
    }

    private static void pixellotList(HttpExchange exchange, File contentDir, String key) throws IOException, JSONException {
        JSONObject pixellot = pixellot(contentDir);
        String token = pixellot.getJSONObject("account").optString("token");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (token.isEmpty() || !token.equals(authorization)) {
            send(exchange, 401, "application/json", "{\"message\":\"Unauthorized\"}");
            return;
        }
        send(exchange, 200, "application/json", pixellot.get(key).toString());
    }

    private static JSONObject pixellot(File contentDir) throws IOException, JSONException {
        return new JSONObject(read(new File(contentDir, "pixellot.json")));
    }

    // Helpers

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
