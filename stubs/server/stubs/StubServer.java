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
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class StubServer {

    public static HttpServer start(int port, File contentDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, contentDir);
            } catch (RuntimeException | IOException e) {
                send(exchange, 500, "text/plain", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        File contentDir = new File(args.length > 0 ? args[0] : "stubs/content");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        HttpServer server = start(port, contentDir);
        System.out.println("Serving " + contentDir + " on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange exchange, File contentDir) throws IOException {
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

    private static void memberLogin(HttpExchange exchange, File contentDir) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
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

    private static boolean findUser(File contentDir, String username, String password) throws IOException {
        if (username == null || password == null) {
            return false;
        }
        for (Object user : (List<?>) parse(read(new File(contentDir, "users.json")))) {
            Map<?, ?> map = (Map<?, ?>) user;
            if (username.equals(map.get("username")) && password.equals(map.get("password"))) {
                return true;
            }
        }
        return false;
    }

    private static String error(String message) {
        return "{\"HasError\":true,\"ErrorMessage\":" + quote(message) + "}";
    }

    // Pixellot API: pixellot.json holds {"account": {username, password, token}, "clubs": [..], "events": [..]}.

    private static void pixellotLogin(HttpExchange exchange, File contentDir) throws IOException {
        Map<?, ?> account = (Map<?, ?>) pixellot(contentDir).get("account");
        Object body = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (body instanceof Map && account.get("username").equals(((Map<?, ?>) body).get("username"))
                && account.get("password").equals(((Map<?, ?>) body).get("password"))) {
            send(exchange, 200, "application/json", "{\"token\":" + quote((String) account.get("token")) + "}");
        } else {
            send(exchange, 401, "application/json", "{\"message\":\"Unauthorized\"}");
        }
    }

    private static void pixellotList(HttpExchange exchange, File contentDir, String key) throws IOException {
        Map<?, ?> pixellot = pixellot(contentDir);
        String token = (String) ((Map<?, ?>) pixellot.get("account")).get("token");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null || token.isEmpty() || !token.equals(authorization)) {
            send(exchange, 401, "application/json", "{\"message\":\"Unauthorized\"}");
            return;
        }
        send(exchange, 200, "application/json", json(pixellot.get(key)));
    }

    private static Map<?, ?> pixellot(File contentDir) throws IOException {
        return (Map<?, ?>) parse(read(new File(contentDir, "pixellot.json")));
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

    // Minimal JSON: objects -> Map, arrays -> List, strings, BigDecimal, Boolean, null.

    static Object parse(String text) {
        return value(text, new int[]{0});
    }

    private static Object value(String s, int[] p) {
        skipSpace(s, p);
        char c = s.charAt(p[0]);
        if (c == '{') {
            Map<String, Object> map = new LinkedHashMap<>();
            p[0]++;
            skipSpace(s, p);
            if (s.charAt(p[0]) == '}') {
                p[0]++;
                return map;
            }
            do {
                String key = (String) value(s, p);
                skipSpace(s, p);
                p[0]++; // ':'
                map.put(key, value(s, p));
                skipSpace(s, p);
            } while (s.charAt(p[0]++) == ',');
            return map;
        }
        if (c == '[') {
            List<Object> list = new ArrayList<>();
            p[0]++;
            skipSpace(s, p);
            if (s.charAt(p[0]) == ']') {
                p[0]++;
                return list;
            }
            do {
                list.add(value(s, p));
                skipSpace(s, p);
            } while (s.charAt(p[0]++) == ',');
            return list;
        }
        if (c == '"') {
            StringBuilder sb = new StringBuilder();
            p[0]++;
            while ((c = s.charAt(p[0]++)) != '"') {
                if (c == '\\') {
                    c = s.charAt(p[0]++);
                    switch (c) {
                        case 'b': c = '\b'; break;
                        case 'f': c = '\f'; break;
                        case 'n': c = '\n'; break;
                        case 'r': c = '\r'; break;
                        case 't': c = '\t'; break;
                        case 'u': c = (char) Integer.parseInt(s.substring(p[0], p[0] + 4), 16); p[0] += 4; break;
                    }
                }
                sb.append(c);
            }
            return sb.toString();
        }
        for (String word : new String[]{"true", "false", "null"}) {
            if (s.startsWith(word, p[0])) {
                p[0] += word.length();
                return word.equals("null") ? null : Boolean.valueOf(word);
            }
        }
        int start = p[0];
        while (p[0] < s.length() && "+-0123456789.eE".indexOf(s.charAt(p[0])) >= 0) {
            p[0]++;
        }
        return new BigDecimal(s.substring(start, p[0]));
    }

    private static void skipSpace(String s, int[] p) {
        while (Character.isWhitespace(s.charAt(p[0]))) {
            p[0]++;
        }
    }

    private static String json(Object value) {
        if (value instanceof Map) {
            StringJoiner joiner = new StringJoiner(",", "{", "}");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                joiner.add(quote((String) entry.getKey()) + ":" + json(entry.getValue()));
            }
            return joiner.toString();
        }
        if (value instanceof List) {
            StringJoiner joiner = new StringJoiner(",", "[", "]");
            for (Object item : (List<?>) value) {
                joiner.add(json(item));
            }
            return joiner.toString();
        }
        return value instanceof String ? quote((String) value) : String.valueOf(value);
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
