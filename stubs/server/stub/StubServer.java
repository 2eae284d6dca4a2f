/*
 * Stand-in for the app's backend, for tests and local runs: a small HTTP server on this machine's
 * loopback that answers the app's POST endpoints with the {success, return_code, msg, result}
 * envelope. It issues and checks tokens (an unknown or expired access token answers 1000, a bad
 * refresh token 1001), keeps each device's state in memory by its Device-ID header, reads its
 * starting data from stub-data.json beside it and serves the images that data names from images/.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {

    /** One endpoint: computes the result from the request, or throws ApiError. */
    public interface Endpoint {
        JsonElement handle(Request request) throws ApiError;
    }

    /** A failed reply: success false with this code and message. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What an endpoint sees of a request. */
    public static final class Request {
        public final String path;
        public final Map<String, String> form;
        public final Map<String, String> headers;
        public final Device device;

        Request(String path, Map<String, String> form, Map<String, String> headers, Device device) {
            this.path = path;
            this.form = form;
            this.headers = headers;
            this.device = device;
        }

        public String field(String name) throws ApiError {
            String value = form.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "missing " + name);
            }
            return value;
        }

        public String language() {
            String language = headers.get("accept-language");
            return language != null && language.startsWith("zh") ? "zh-HK" : "en-US";
        }
    }

    /** The state kept for one Device-ID. */
    public static final class Device {
        public final String id;
        public final JsonObject state = new JsonObject();

        Device(String id) {
            this.id = id;
        }
    }

    private static final class Token {
        final String deviceId;
        long expiresAt;

        Token(String deviceId, long expiresAt) {
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    private static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, HttpHandler> pages = new HashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final List<String> handled = new CopyOnWriteArrayList<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final String clientPassword;
    private HttpServer server;
    private int port;

    public StubServer(JsonObject data) {
        this.data = data;
        this.clientPassword = data.get("client_password").getAsString();
        endpoints.put("/api/oauth/login", this::login);
        endpoints.put("/api/oauth/refresh", this::refresh);
        endpoints.put("/api/getAppVersionSetting", request -> data.get("app_settings"));
        endpoints.put("/api/onOffpushNotification", this::pushNotification);
        AccountsApi.register(this);
        MeterApi.register(this);
        SafetyApi.register(this);
        InboxApi.register(this);
        LocatorApi.register(this);
        HomeApi.register(this);
        SettingsApi.register(this);
        // areas
        registerPage("/images/", this::image);
    }

    /** Reads the starting data from the file named by stub.data, else stub-data.json beside this file. */
    public static JsonObject loadData() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Path dataPath() {
        return Paths.get(System.getProperty("stub.data", "stubs/server/stub-data.json"));
    }

    /** The data the server answers from; a test may change it while the server runs. */
    public JsonObject data() {
        return data;
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Serves a page of the stand-in's own (GET, under this path), e.g. for the app's web views. */
    public void registerPage(String path, HttpHandler page) {
        pages.put(path, page);
    }

    public Device device(String id) {
        return devices.computeIfAbsent(id, Device::new);
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        pages.forEach(server::createContext);
        server.start();
        this.port = server.getAddress().getPort();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return port;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The requests answered so far, as "path success|return_code", oldest first. */
    public List<String> handled() {
        return handled;
    }

    /** Lets every access token issued so far run out, as time would. */
    public void expireAccessTokens() {
        for (Token token : accessTokens.values()) {
            token.expiresAt = 0;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        Map<String, String> form = parseForm(exchange.getRequestBody());
        String deviceId = headers.getOrDefault("device-id", "");
        JsonObject reply = new JsonObject();
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        try {
            if (!path.startsWith("/api/oauth/")) {
                checkAccess(headers.get("authorization"), deviceId);
            }
            JsonElement result;
            synchronized (this) {
                result = endpoint.handle(new Request(path, form, headers, device(deviceId)));
            }
            reply.addProperty("success", true);
            reply.addProperty("return_code", 0);
            reply.addProperty("msg", "");
            reply.add("result", result);
        } catch (ApiError error) {
            reply.addProperty("success", false);
            reply.addProperty("return_code", error.code);
            reply.addProperty("msg", error.getMessage());
            reply.add("result", null);
        }
        handled.add(path + " " + (reply.get("success").getAsBoolean() ? "success" : reply.get("return_code").getAsString()));
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** GET /images/NAME.png: the image files the data names, from images/ beside the data file. */
    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        Path file = dataPath().resolveSibling("images").resolve(name);
        if (!"GET".equals(exchange.getRequestMethod()) || !name.matches("[\\w-]+\\.png") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        }
    }

    /** Answers a GET of the stand-in's own pages and files; an empty body is sent as none. */
    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void checkAccess(String authorization, String deviceId) throws ApiError {
        String value = authorization == null ? "" : authorization.trim();
        String accessToken = value.startsWith("Bearer ") ? value.substring(7) : value;
        Token token = accessTokens.get(accessToken);
        if (token == null || !token.deviceId.equals(deviceId) || token.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(1000, "access token expired");
        }
    }

    private JsonObject issueTokens(String deviceId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new Token(deviceId, System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        refreshTokens.put(refresh, deviceId);
        JsonObject oauth = new JsonObject();
        oauth.addProperty("token_type", "Bearer");
        oauth.addProperty("access_token", access);
        oauth.addProperty("refresh_token", refresh);
        return oauth;
    }

    private JsonElement login(Request request) throws ApiError {
        if (!"android".equals(request.form.get("username")) || !clientPassword.equals(request.form.get("password"))) {
            throw new ApiError(1002, "invalid client");
        }
        return issueTokens(request.device.id);
    }

    private JsonElement refresh(Request request) throws ApiError {
        String deviceId = refreshTokens.remove(String.valueOf(request.form.get("refresh_token")));
        if (deviceId == null || !deviceId.equals(request.device.id)) {
            throw new ApiError(1001, "refresh token invalid");
        }
        return issueTokens(deviceId);
    }

    private JsonElement pushNotification(Request request) throws ApiError {
        Device device = request.device;
        if (request.form.get("token") != null) {
            device.state.addProperty("push_token", request.form.get("token"));
        }
        device.state.addProperty("push_enabled", Boolean.parseBoolean(request.field("is_enabled")));
        return null;
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Starts the stand-in on the port given (8080 by default) until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(loadData()).start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + server.url());
    }
}
