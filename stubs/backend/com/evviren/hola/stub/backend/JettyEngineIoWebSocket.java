/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code): glue between
 * io.socket's engine.io-server 6.3 and a Jetty 12 websocket (no engine.io-server-jetty is served for
 * Jetty 12). Hands each opened websocket to EngineIoServer.handleWebSocket and relays its messages.
 * Public: Jetty binds the listener methods through MethodHandles.
 */
package com.evviren.hola.stub.backend;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoWebSocket;
import io.socket.engineio.server.utils.ParseQS;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class JettyEngineIoWebSocket extends EngineIoWebSocket implements Session.Listener.AutoDemanding {
    private final EngineIoServer server;
    private volatile Session session;
    private Map<String, String> query;
    private Map<String, List<String>> headers;

    public JettyEngineIoWebSocket(EngineIoServer server) {
        this.server = server;
    }

    @Override
    public Map<String, String> getQuery() {
        return query;
    }

    @Override
    public Map<String, List<String>> getConnectionHeaders() {
        return headers;
    }

    @Override
    public void write(String message) {
        session.sendText(message, Callback.NOOP);
    }

    @Override
    public void write(byte[] message) {
        session.sendBinary(ByteBuffer.wrap(message), Callback.NOOP);
    }

    @Override
    public void close() {
        Session s = session;
        if (s != null) {
            s.close();
        }
    }

    @Override
    public void onWebSocketOpen(Session s) {
        session = s;
        query = ParseQS.decode(s.getUpgradeRequest().getQueryString());
        headers = s.getUpgradeRequest().getHeaders();
        server.handleWebSocket(this);
    }

    @Override
    public void onWebSocketText(String message) {
        emit("message", message);
    }

    @Override
    public void onWebSocketBinary(ByteBuffer payload, Callback callback) {
        byte[] bytes = new byte[payload.remaining()];
        payload.get(bytes);
        callback.succeed();
        emit("message", (Object) bytes);
    }

    @Override
    public void onWebSocketClose(int statusCode, String reason, Callback callback) {
        callback.succeed();
        emit("close");
    }

    @Override
    public void onWebSocketError(Throwable cause) {
        emit("error", "write error", cause.getMessage());
    }
}
