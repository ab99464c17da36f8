/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the REST part
 * on the JDK's HttpServer. Routes "VERB path" (with {param} segments) under /api/ to one handler
 * each, runs it on the shared state and wraps what it returns in the envelope the app reads:
 * {"status":{"success":true|false,"reason":"..."},"data":...}.
 */
package com.evviren.hola.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Rest {

    public interface Handler {
        /** Returns the response's data (null for none), or throws ApiError. */
        Object handle(Call call);
    }

    /** One request: path and query parameters, JSON body, and the session its bearer token names. */
    public static final class Call {
        public final String method;
        public final String path;
        public final State state;
        private final Map<String, String> params;
        private final Map<String, String> query;
        private final JsonElement body;
        private final String authorization;

        Call(String method, String path, State state, Map<String, String> params, Map<String, String> query,
             JsonElement body, String authorization) {
            this.method = method;
            this.path = path;
            this.state = state;
            this.params = params;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public int queryInt(String name, int fallback) {
            String value = query.get(name);
            if (value == null) {
                return fallback;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new ApiError("INVALID_REQUEST_BODY");
            }
        }

        public JsonElement bodyElement() {
            return body;
        }

        public JsonObject body() {
            if (body == null || !body.isJsonObject()) {
                throw new ApiError("INVALID_REQUEST_BODY");
            }
            return body.getAsJsonObject();
        }

        /** A body field that must be a non-blank string. */
        public String str(String field) {
            String value = optStr(field);
            if (value == null || value.isBlank()) {
                throw new ApiError("INVALID_REQUEST_BODY", obj("field", field));
            }
            return value;
        }

        public String optStr(String field) {
            JsonElement e = body().get(field);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int optInt(String field, int fallback) {
            JsonElement e = body().get(field);
            try {
                return e == null || e.isJsonNull() ? fallback : e.getAsInt();
            } catch (RuntimeException ex) {
                throw new ApiError("INVALID_REQUEST_BODY", obj("field", field));
            }
        }

        /** The session the bearer token names, if any. */
        public State.Session sessionOrNull() {
            if (authorization == null || !authorization.startsWith("Bearer ")) {
                return null;
            }
            State.Session session = state.sessions.get(authorization.substring(7).trim());
            return session != null && session.active ? session : null;
        }

        public State.Session session() {
            if (authorization == null || !authorization.startsWith("Bearer ")) {
                throw new ApiError("NO_AUTH_TOKEN_PROVIDED", null, 401);
            }
            State.Session session = sessionOrNull();
            if (session == null) {
                // an ended session, or a token from before this stand-in started: sign in again
                throw new ApiError("RELOGIN_REQUIRED", null, 401);
            }
            return session;
        }

        /** What a banned user may still do: read the ban's reason, write to the support, log out. */
        private static final java.util.Set<String> ALLOWED_WHEN_BANNED = java.util.Set.of("v1/user/ban/reason",
                "v1/contactUs/replyTime", "v1/contactUs", "v1/upload", "v1/user/self/logout");

        /** The signed-in user; refused when the user failed age verification or is banned. */
        public State.User user() {
            State.User user = state.user(session().userId);
            if (user == null) {
                throw new ApiError("RELOGIN_REQUIRED", null, 401);
            }
            if (user.ageVerificationFailed && !path.equals("v1/user/self/logout")) {
                throw new ApiError("AGE_VERIFICATION_FAILED", null, 403);
            }
            if (user.banned && !ALLOWED_WHEN_BANNED.contains(path)) {
                throw new ApiError("BANNED_USER", null, 403);
            }
            user.lastSeen = java.time.Instant.now();
            return user;
        }

        /** The user the path parameter names. */
        public State.User userParam(String name) {
            State.User user = state.user(param(name));
            if (user == null) {
                throw new ApiError("USER_NOT_FOUND", null, 404);
            }
            return user;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        /** The path parameters when the path fits, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        int literals() {
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            return n;
        }
    }

    /** A response whose fields stand next to status, not under data (the models that read them there). */
    public static final class TopLevel {
        final Map<String, Object> fields;

        public TopLevel(Map<String, Object> fields) {
            this.fields = fields;
        }
    }

    /** Paths under /api/ (e.g. "v1/store/list") that get no answer, as when the network drops: the connection closes. */
    public final java.util.Set<String> unreachable = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    Rest(State state) {
        this.state = state;
    }

    public void get(String pattern, Handler handler) {
        route("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        route("POST", pattern, handler);
    }

    public void patch(String pattern, Handler handler) {
        route("PATCH", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        route("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        route("DELETE", pattern, handler);
    }

    public synchronized void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    int start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend-rest");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        int code = 200;
        Map<String, Object> envelope;
        try {
            String path = exchange.getRequestURI().getRawPath().substring("/api/".length());
            if (unreachable.contains(path)) {
                exchange.close();
                return;
            }
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length; i++) {
                parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            }
            String method = exchange.getRequestMethod();
            Route best = null;
            Map<String, String> params = null;
            synchronized (this) {
                for (Route route : routes) {
                    Map<String, String> p = route.method.equals(method) ? route.match(parts) : null;
                    if (p != null && (best == null || route.literals() > best.literals())) {
                        best = route;
                        params = p;
                    }
                }
            }
            if (best == null) {
                throw new ApiError("NOT_FOUND", null, 404);
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body;
            try {
                body = text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            } catch (JsonSyntaxException e) {
                throw new ApiError("INVALID_REQUEST_BODY");
            }
            Call call = new Call(method, path, state, params, query(exchange.getRequestURI().getRawQuery()), body,
                    exchange.getRequestHeaders().getFirst("Authorization"));
            Object data;
            synchronized (state) {
                data = best.handler.handle(call);
            }
            envelope = obj("status", obj("success", true, "reason", ""), "data", data instanceof TopLevel ? null : data);
            if (data instanceof TopLevel) {
                envelope.putAll(((TopLevel) data).fields);
            }
        } catch (ApiError e) {
            code = e.httpStatus;
            envelope = obj("status", obj("success", false, "reason", e.reason), "data", e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            envelope = obj("status", obj("success", false, "reason", "INTERNAL_ERROR"), "data", null);
        }
        byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    /** A JSON object as an ordered map: obj("a", 1, "b", null). */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
