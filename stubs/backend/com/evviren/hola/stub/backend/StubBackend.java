/*
 * Stand-in for the app's backend, which can't be had (test scope, not the app's code). Runs on
 * loopback: the REST API the app's ApiService calls (under <apiUrl>, e.g. http://127.0.0.1:8080/api/)
 * and a socket.io server (<socketUrl>), both on one in-memory State, and beside them the live streams'
 * media server (MediaServerApi). The app finds them through the settings hola.api.url, hola.socket.url
 * and hola.media.url (system properties; pointApp() sets them).
 *
 * Standalone: java -cp <test class path> com.evviren.hola.stub.backend.StubBackend [apiPort] [socketPort]
 * In a test: StubBackend.shared() (started on free ports on first use), or start(0, 0) and close().
 */
package com.evviren.hola.stub.backend;

import java.util.List;

public final class StubBackend implements AutoCloseable {

    /** A family of endpoints (and socket events): registers its handlers. */
    public interface Endpoints {
        void register(StubBackend backend);
    }

    /** The endpoint families, one per area; an area part adds its own here. */
    static List<Endpoints> families() {
        return List.of(
                new AuthApi(),
                new SelfApi(),
                new ConfigApi(),
                new ProfileApi(),
                new ChatApi(),
                new StorageApi(),
                new StoryApi(),
                new CallApi(),
                new DirectCallApi(),
                new SettingsApi(),
                new ViolationApi(),
                new NotificationApi(),
                new GameApi(),
                new CrushApi(),
                new BackgammonApi(),
                new RemixApi(),
                new GiftApi(),
                new StreamApi(),
                new MediaServerApi(),
                new DiscoverApi(),
                new StoreApi(),
                new ReceivedGiftsApi());
    }

    public static final String HOST = "127.0.0.1";
    private static StubBackend shared;

    public final State state = new State();
    public final Rest rest = new Rest(state);
    public final SocketHub socket;
    private final int apiPort;
    private final int socketPort;

    private final List<Runnable> closeHooks = new java.util.ArrayList<>();

    /** Runs when this stand-in closes (a family's own servers stop there). */
    public void onClose(Runnable hook) {
        closeHooks.add(hook);
    }

    private StubBackend(int apiPort, int socketPort) throws Exception {
        socket = new SocketHub(state);
        for (Endpoints family : families()) {
            family.register(this);
        }
        this.apiPort = rest.start(HOST, apiPort);
        this.socketPort = socket.start(HOST, socketPort);
        state.events = socket;
    }

    /** Starts a stand-in on the given ports (0: a free one). */
    public static StubBackend start(int apiPort, int socketPort) {
        try {
            return new StubBackend(apiPort, socketPort);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
    }

    /**
     * One stand-in per class loader (Robolectric sandbox), started on free ports on first use; each call
     * points the app's settings at it again, as another sandbox may have pointed them elsewhere.
     */
    public static synchronized StubBackend shared() {
        if (shared == null) {
            shared = start(0, 0);
        }
        return shared.pointApp();
    }

    public String apiUrl() {
        return "http://" + HOST + ":" + apiPort + "/api/";
    }

    public String socketUrl() {
        return "http://" + HOST + ":" + socketPort + "/";
    }

    /** Points the app in this JVM at this stand-in: the settings AppModule and SocketManager read. */
    public StubBackend pointApp() {
        System.setProperty("hola.api.url", apiUrl());
        System.setProperty("hola.socket.url", socketUrl());
        StorageApi.pointApp(state);
        MediaServerApi.pointApp(state);
        return this;
    }

    @Override
    public void close() {
        closeHooks.forEach(Runnable::run);
        rest.stop();
        try {
            socket.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int apiPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : 8081;
        StubBackend backend = start(apiPort, socketPort);
        System.out.println("stand-in backend running: -Dhola.api.url=" + backend.apiUrl()
                + " -Dhola.socket.url=" + backend.socketUrl() + " -Dhola.media.url=" + MediaServerApi.url(backend.state));
        Thread.currentThread().join();
    }
}
