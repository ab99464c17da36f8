/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): the socket.io
 * part, on io.socket's socket.io-server (Socket.IO v4 / engine.io 4, as io.socket:socket.io-client
 * 2.1.0 speaks it) over Jetty 12, websocket transport only. A client names its session by the `token`
 * header of the handshake; events go to every socket of a user. On connect the user gets the badge
 * counters.
 */
package com.evviren.hola.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SocketHub implements State.Events {

    public interface Listener {
        /** An event a signed-in user's app emitted; data is the JSON object it sent (null for none). */
        void on(State.User from, JsonObject data);
    }

    private final State state;
    private final EngineIoServer engineIo = new EngineIoServer(EngineIoServerOptions.newFromDefault());
    private final SocketIoNamespace namespace = new SocketIoServer(engineIo).namespace("/");
    private final Map<String, Listener> listeners = new ConcurrentHashMap<>();
    /** token -> its open sockets */
    private final Map<String, Set<SocketIoSocket>> byToken = new ConcurrentHashMap<>();
    private Server jetty;

    SocketHub(State state) {
        this.state = state;
        namespace.on("connection", args -> connected((SocketIoSocket) args[0]));
    }

    int start(String host, int port) throws Exception {
        QueuedThreadPool threads = new QueuedThreadPool();
        threads.setDaemon(true);
        threads.setName("stub-backend-socket");
        jetty = new Server(threads);
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost(host);
        connector.setPort(port);
        jetty.addConnector(connector);
        ContextHandler context = new ContextHandler("/");
        context.setHandler(WebSocketUpgradeHandler.from(jetty, context, container ->
                container.addMapping("/socket.io/*", (request, response, callback) -> new JettyEngineIoWebSocket(engineIo))));
        jetty.setHandler(context);
        jetty.setStopTimeout(0);
        jetty.start();
        return connector.getLocalPort();
    }

    void stop() throws Exception {
        jetty.stop();
        engineIo.shutdown();
    }

    /** Listens for an event the app emits (signal, joinWPLR, leaveWPLR ...), run on the shared state. */
    public void on(String event, Listener listener) {
        listeners.put(event, listener);
    }

    /** Whether the user has a socket connected now. */
    public boolean isConnected(String userId) {
        synchronized (state) {
            State.User user = state.user(userId);
            if (user != null) {
                for (State.Session s : state.sessionsOf(user)) {
                    Set<SocketIoSocket> set = byToken.get(s.token);
                    if (set != null && !set.isEmpty()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    private void connected(SocketIoSocket socket) {
        String token = header(socket.getInitialHeaders(), "token");
        synchronized (state) {
            State.Session session = token == null ? null : state.sessions.get(token);
            if (session == null || !session.active) {
                socket.disconnect(true);
                return;
            }
            byToken.computeIfAbsent(token, k -> ConcurrentHashMap.newKeySet()).add(socket);
            socket.on("disconnect", args -> {
                Set<SocketIoSocket> set = byToken.get(token);
                if (set != null) {
                    set.remove(socket);
                }
            });
            for (Map.Entry<String, Listener> e : listeners.entrySet()) {
                socket.on(e.getKey(), args -> received(token, e.getValue(), args));
            }
            State.User user = state.user(session.userId);
            for (String counter : State.COUNTERS) {
                socket.send(counter, json(Rest.obj("count", state.count(counter, user))));
            }
        }
    }

    private void received(String token, Listener listener, Object[] args) {
        JsonObject data = null;
        // The app sends some bodies as Gson objects, which the client's org.json writes as their JSON text.
        Object arg = args.length > 0 ? args[0] : null;
        if (arg instanceof JSONObject || arg instanceof String && ((String) arg).trim().startsWith("{")) {
            JsonElement e = JsonParser.parseString(arg.toString());
            data = e.getAsJsonObject();
        }
        synchronized (state) {
            State.Session session = state.sessions.get(token);
            if (session != null && session.active) {
                listener.on(state.user(session.userId), data);
            }
        }
    }

    @Override
    public void emit(String userId, String event, Object payload) {
        State.User user = state.user(userId);
        if (user != null) {
            for (State.Session s : state.sessionsOf(user)) {
                emitToSession(s.token, event, payload);
            }
        }
    }

    @Override
    public void emitToSession(String token, String event, Object payload) {
        Set<SocketIoSocket> set = byToken.get(token);
        if (set != null) {
            for (SocketIoSocket socket : new ArrayList<>(set)) {
                socket.send(event, json(payload));
            }
        }
    }

    @Override
    public void drop(String token) {
        Set<SocketIoSocket> set = byToken.remove(token);
        if (set != null) {
            for (SocketIoSocket socket : new ArrayList<>(set)) {
                socket.disconnect(true);
            }
        }
    }

    private static JSONObject json(Object payload) {
        try {
            return new JSONObject(Rest.GSON.toJson(payload));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String header(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }
}
