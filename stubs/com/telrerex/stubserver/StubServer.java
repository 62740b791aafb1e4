// Stand-in for the app's own API server (the host that app.network.ServerAddress points at): a small
// HTTP server on this machine's loopback, built on the JDK's com.sun.net.httpserver. Its state is
// in memory (StubData), seeded from seed.json beside this file. Each path that it knows does the
// plain work its name says; replies are the app's JSON envelope {resultCode, resultMsg, ...payload}
// and errors carry the codes of the app's ErrorCodes.
package com.telrerex.stubserver;

import app.network.ServerAddress;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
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
import java.util.HashMap;
import java.util.Map;

public final class StubServer {

    /** System property: the port to listen on (0 or unset: any free port). */
    public static final String PORT_PROPERTY = "stubserver.port";
    /** System property: the seed file to read (unset: stubs/com/telrerex/stubserver/seed.json found from the working directory). */
    public static final String DATA_PROPERTY = "stubserver.data";
    /**
     * System property of the JDK's server, read once when the process makes its first server: it
     * closes a connection idle this many seconds (30 by default, checked every 10 s). The app's
     * OkHttp client keeps an idle connection 5 minutes and sends a GET on it unchecked and without
     * a retry, so the stand-in keeps its connections open 10 minutes (unless the property is set).
     */
    public static final String IDLE_PROPERTY = "sun.net.httpserver.idleInterval";

    static {
        if (System.getProperty(IDLE_PROPERTY) == null) System.setProperty(IDLE_PROPERTY, "600");
    }

    // The app's own codes (com.dramedex.tf1.telrerex.view.error.ErrorCodes), by the same names.
    public static final int OK = 200;
    public static final int UNAUTHORIZED = 401;
    public static final int SERVER_ERROR = 500;
    public static final int NOT_EXIST_GOLFINFO = 515;
    public static final int NO_DATA = 530;
    public static final int VX_API_CODE_1000 = 1000;

    /** A request the server can't meet: answered with one of the app's codes. */
    public static final class Failure extends RuntimeException {
        final int code;
        final int httpStatus;
        /** Further fields of the error reply. */
        public final JsonObject extra = new JsonObject();

        public Failure(int code, String message) {
            this(code, message, 200);
        }

        Failure(int code, String message, int httpStatus) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** One call: its path (without the leading slash), method, headers, query and JSON body. */
    public static final class Call {
        public final String path;
        public final String method;
        public final Map<String, String> query;
        public final JsonObject body;
        final HttpExchange exchange;

        Call(String path, String method, Map<String, String> query, JsonObject body, HttpExchange exchange) {
            this.path = path;
            this.method = method;
            this.query = query;
            this.body = body;
            this.exchange = exchange;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The bearer token of the Authorization header, or null. */
        public String bearer() {
            String value = header("Authorization");
            if (value == null) return null;
            value = value.trim();
            return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : value;
        }

        public String string(String name) {
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) {
                return query.get(name);
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int integer(String name, int fallback) {
            String s = string(name);
            if (s == null || s.isEmpty()) return fallback;
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new Failure(SERVER_ERROR, name + " is not a number", 400);
            }
        }

        /** A required field: its absence is a bad request. */
        public String required(String name) {
            String s = string(name);
            if (s == null || s.isEmpty()) throw new Failure(SERVER_ERROR, name + " is required", 400);
            return s;
        }
    }

    /** A path's work: returns the payload fields, which the envelope joins. */
    public interface Route {
        JsonObject handle(Call call);
    }

    private static StubServer running;

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Map<String, String> pageTypes = new HashMap<>();
    private final StubData data;
    private HttpServer server;
    /** How many calls asked for a path it doesn't know (each printed as "stub server: 404 ..."). */
    public volatile int unknownPaths;

    public StubServer(StubData data) {
        this.data = data;
        StartRoutes.register(this, data);
        FeatureRoutes.register(this, data);
        EventRoutes.register(this, data);
        PaymentRoutes.register(this, data);
        BookingRoutes.register(this, data);
        FindRoutes.register(this, data);
        MyInfoRoutes.register(this, data);
        MembershipRoutes.register(this, data);
        PayPassRoutes.register(this, data);
        ReviewRoutes.register(this, data);
        BusRoutes.register(this, data);
        AccountRoutes.register(this, data);
        ScoreRoutes.register(this, data);
        ApplyTeeRoutes.register(this, data);
        MatchRoutes.register(this, data);
        ManagerRoutes.register(this, data);
        JoinRoutes.register(this, data);
        MainScreenRoutes.register(this, data);
        KakaoLocalRoutes.register(this, data);
    }

    public StubData data() {
        return data;
    }

    /** Adds a path's work (POST and GET alike); the leading slash does not matter; "parent/*" takes any last segment. */
    public void route(String path, Route route) {
        routes.put(normalize(path), route);
    }

    /** A path's work that answers no JSON (a web page, a picture): its bytes; the query and a posted form are its call's query. */
    public interface Page {
        byte[] body(Call call);
    }

    /** Adds a path that answers a web page (GET shows it, a form posts to it) or a picture, of the given content type. */
    public void page(String path, String contentType, Page page) {
        pages.put(normalize(path), page);
        pageTypes.put(normalize(path), contentType);
    }

    private void servePage(HttpExchange ex, Page page, String path, String text) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        query.putAll(query(text));
        byte[] bytes;
        synchronized (data) {
            bytes = page.body(new Call(path, ex.getRequestMethod(), query, new JsonObject(), ex));
        }
        send(ex, 200, pageTypes.get(path), bytes);
    }

    /**
     * Starts the server with the seed data on the loopback and points the app's address setting
     * at it. Returns the base URL, e.g. http://127.0.0.1:41234.
     */
    public static synchronized String start() {
        if (running == null) {
            StubServer s = new StubServer(StubData.load());
            s.listen(Integer.getInteger(PORT_PROPERTY, 0));
            running = s;
        }
        String url = running.baseUrl();
        System.setProperty(ServerAddress.PROPERTY, url);
        return url;
    }

    /** Stops the server that start() began, and clears the address setting. */
    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
            System.clearProperty(ServerAddress.PROPERTY);
        }
    }

    /** The server that start() began, or null. */
    public static synchronized StubServer current() {
        return running;
    }

    public void listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: can't listen on port " + port, e);
        }
        server.createContext("/", this::serve);
        server.start();
    }

    public String baseUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort();
    }

    public void close() {
        if (server != null) server.stop(0);
        server = null;
    }

    static String normalize(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/") && !p.isEmpty()) p = p.substring(0, p.length() - 1);
        return p.toLowerCase();
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        int status = 200;
        try {
            String path = normalize(ex.getRequestURI().getPath());
            Route route = routes.get(path);
            // a path ending in an id (an order number): the route of its parent with "/*"
            if (route == null && path.contains("/")) route = routes.get(path.substring(0, path.lastIndexOf('/')) + "/*");
            String text = text(ex);
            if (pages.containsKey(path)) {
                servePage(ex, pages.get(path), path, text);
                return;
            }
            if (route == null) {
                unknownPaths++;
                System.out.println("stub server: 404 " + ex.getRequestMethod() + " /" + path + " " + text);
                throw new Failure(SERVER_ERROR, "unknown path /" + path, 404);
            }
            Call call = new Call(path, ex.getRequestMethod(), query(ex.getRequestURI().getRawQuery()), body(ex, text), ex);
            JsonObject payload;
            synchronized (data) {
                payload = route.handle(call);
            }
            reply = envelope(OK, "OK");
            if (payload != null) {
                for (Map.Entry<String, JsonElement> e : payload.entrySet()) reply.add(e.getKey(), e.getValue());
            }
        } catch (Failure f) {
            status = f.httpStatus;
            reply = envelope(f.code, f.getMessage());
            for (Map.Entry<String, JsonElement> e : f.extra.entrySet()) reply.add(e.getKey(), e.getValue());
        } catch (RuntimeException e) {
            status = 500;
            reply = envelope(SERVER_ERROR, String.valueOf(e));
        }
        byte[] bytes = new GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(reply).getBytes(StandardCharsets.UTF_8);
        send(ex, status, "application/json; charset=utf-8", bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMsg", message);
        return o;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException ignored) {
            }
        }
        return q;
    }

    /** The JSON body; an empty body is {}; a body that is not a JSON object is a bad request. */
    private static String text(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        }
        return buf.toString("UTF-8").trim();
    }

    private static JsonObject body(HttpExchange ex, String text) {
        if (text.isEmpty()) return new JsonObject();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("text/plain")) {
            JsonObject o = new JsonObject();
            o.addProperty("text", text);
            return o;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonSyntaxException ignored) {
        }
        throw new Failure(SERVER_ERROR, "the body is not a JSON object", 400);
    }
}
