package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.crypto.Encryptor;
import app.crypto.ResponseDecryptor;
import app.network2.RetrofitFactory;

/**
 * Stand-in for the app's backend (the app server and the ad server, which share one API
 * style): an HTTP server on loopback that keeps its state in memory and answers
 * {"code","message","data"} encrypted with the app's cipher. start() points the app at it
 * through the system property RetrofitFactory.SERVER_URL_PROPERTY.
 * Paths are served from one table: other areas add theirs with route(method, path, handler).
 */
public class BackendServer {
    /** Code the app treats as "session expired" (it logs out). */
    public static final int CODE_TOKEN_EXPIRED = 10100;

    public interface Handler {
        /** Returns the data of a success answer, or an Answer for any other code. */
        Object handle(Call call) throws Exception;
    }

    public static class Answer {
        public int code;
        public String message;
        public Object data;

        public Answer(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** An answer sent as it is, neither wrapped nor encrypted (e.g. a search engine's suggestion list). */
    public static class Raw {
        public final String text;

        public Raw(String text) {
            this.text = text;
        }
    }

    /** One request as the server saw it; the encrypted form field "data" is decrypted. */
    public static class Call {
        public String method;
        public String path;
        public final Map<String, String> headers = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public byte[] body;
        public String data;

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public JsonObject json() {
            return data == null ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
        }
    }

    public final Gson gson = new Gson();
    public final Map<String, Handler> routes = new ConcurrentHashMap<>();
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    public final AdRoutes ads = new AdRoutes(this);
    public final BrowseRoutes browse = new BrowseRoutes(this);

    // State
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    public final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    public final JsonObject latestVersion = new JsonObject();
    public final UserCentreRoutes userCentre = new UserCentreRoutes(this);

    private HttpServer server;

    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        System.setProperty(RetrofitFactory.SERVER_URL_PROPERTY, backend.url());
        return backend;
    }

    public BackendServer() {
        latestVersion.addProperty("version", "2.0.2.0");
        latestVersion.addProperty("version_code", 2);
        latestVersion.addProperty("des", "修复已知问题");
        latestVersion.addProperty("down_address", "/download/app.apk");
        latestVersion.addProperty("md5", "");

        route("POST", "/common/v3/app/report", call -> {
            JsonObject body = call.json();
            for (JsonElement event : body.getAsJsonArray("data")) {
                JsonObject row = event.getAsJsonObject().deepCopy();
                row.add("common", body.get("common"));
                events.add(row);
            }
            return null;
        });
        route("POST", "/common/v3/app/feedback", call -> {
            feedback.add(call.json());
            return null;
        });
        route("GET", "/common/v3/app/update", call -> {
            JsonObject update = latestVersion.deepCopy();
            int clientCode = parseInt(call.header("v-code"));
            update.addProperty("need", clientCode < latestVersion.get("version_code").getAsInt() ? 1 : 0);
            return update;
        });
        route("GET", "/common/v3/user/getUserInfo", call -> {
            JsonObject user = userOf(call);
            return user == null ? expired() : userAnswer(user);
        });
        route("POST", "/common/v3/user/updateUserInfo", call -> {
            JsonObject user = userOf(call);
            if (user == null) {
                return expired();
            }
            String name = call.json().has("name") ? call.json().get("name").getAsString().trim() : "";
            if (name.isEmpty()) {
                return new Answer(1, "昵称不能为空", null);
            }
            user.addProperty("name", name);
            return userAnswer(user);
        });
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Creates the user of this mobile if new and returns a fresh session token for it. */
    public String login(String mobile) {
        JsonObject user = users.get(mobile);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("mobile", mobile);
            user.addProperty("name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("avatar", "");
            user.addProperty("is_vip", 0);
            user.addProperty("vip_time", "");
            users.put(mobile, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        return token;
    }

    /** The user whose token the request carries, or null. */
    public JsonObject userOf(Call call) {
        String mobile = call.header("token") == null ? null : tokens.get(call.header("token"));
        return mobile == null ? null : users.get(mobile);
    }

    public static Answer expired() {
        return new Answer(CODE_TOKEN_EXPIRED, "登录已过期，请重新登录", null);
    }

    public static JsonObject userAnswer(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("user", user);
        return data;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Call call = new Call();
        Answer answer;
        Object result = null;
        try {
            call.method = exchange.getRequestMethod();
            call.path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
            parseParams(exchange.getRequestURI().getRawQuery(), call.query);
            call.body = readAll(exchange.getRequestBody());
            String type = call.header("content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseParams(new String(call.body, StandardCharsets.UTF_8), call.form);
            }
            if (call.form.containsKey("data")) {
                call.data = ResponseDecryptor.decrypt(call.form.get("data"));
            }
            calls.add(call);
            Handler handler = routes.get(call.method + " " + call.path);
            if (handler == null) {
                answer = new Answer(404, "not found: " + call.path, null);
            } else {
                result = handler.handle(call);
                answer = result instanceof Answer ? (Answer) result : new Answer(0, "success", result);
            }
        } catch (Exception e) {
            answer = new Answer(500, String.valueOf(e), null);
        }
        String text = result instanceof Raw ? ((Raw) result).text : Encryptor.encrypt(gson.toJson(answer));
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseParams(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 0;
        }
    }
}
