/*
 * Stand-in for the live streams' media server (Ant Media Server, LiveStreamUtil.ANT_MEDIA_SERVER_URL), which
 * can't be had (test scope, not the app's code): its WebRTC websocket signalling on loopback, a Jetty 12
 * websocket at /WebRTCAppEE/websocket. A publisher sends "publish" and is told "start"; its offer
 * ("takeConfiguration") is answered, candidates go both ways ("takeCandidate"), and the video track its peer
 * connection receives becomes the stream id's broadcast. A "play" of that id gets an offer carrying that
 * track from a peer connection of its own, so each player shows the publisher's frames; a "play" of an id
 * nobody publishes is answered with the error "no_stream_exist". "stop" (or a closed websocket) ends a
 * publish, and its players are told "play_finished". The peer connections are the WebRTC stand-in's, so
 * publishers and players must run in this process. The app finds it through the setting hola.media.url
 * (pointApp() sets it).
 */
package com.evviren.hola.stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class MediaServerApi implements StubBackend.Endpoints {

    static final String PATH = "/WebRTCAppEE/websocket";

    /** What the server holds: the broadcasts by stream id, and the ids it answered no_stream_exist, in order. */
    static final class Broadcasts {
        final Map<String, Broadcast> live = new ConcurrentHashMap<>();
        final List<String> refused = new CopyOnWriteArrayList<>();
        int port;
    }

    /** A stream id being published: the publisher's track once it arrived, and the connections playing it. */
    static final class Broadcast {
        final Connection publisher;
        volatile VideoTrack track;
        final Set<Connection> players = ConcurrentHashMap.newKeySet();

        Broadcast(Connection publisher) {
            this.publisher = publisher;
        }
    }

    static Broadcasts broadcasts(State state) {
        return state.area(Broadcasts.class, Broadcasts::new);
    }

    /** The server's websocket address. */
    static String url(State state) {
        return "ws://" + StubBackend.HOST + ":" + broadcasts(state).port + PATH;
    }

    /** The setting the app reads the server's address from. */
    static void pointApp(State state) {
        System.setProperty("hola.media.url", url(state));
    }

    private final PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    private Broadcasts broadcasts;

    @Override
    public void register(StubBackend backend) {
        broadcasts = broadcasts(backend.state);
        QueuedThreadPool threads = new QueuedThreadPool();
        threads.setDaemon(true);
        threads.setName("stub-media-server");
        Server jetty = new Server(threads);
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost(StubBackend.HOST);
        jetty.addConnector(connector);
        ContextHandler context = new ContextHandler("/");
        context.setHandler(WebSocketUpgradeHandler.from(jetty, context, container -> {
            // a stream's signalling may rest for as long as the stream runs
            container.setIdleTimeout(Duration.ZERO);
            container.addMapping(PATH, (request, response, callback) -> new Connection(this));
        }));
        jetty.setHandler(context);
        jetty.setStopTimeout(0);
        try {
            jetty.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        broadcasts.port = connector.getLocalPort();
        backend.onClose(() -> {
            try {
                jetty.stop();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** One websocket: a publisher or a player of one stream id. Public: Jetty binds the listener methods through MethodHandles. */
    public static final class Connection implements Session.Listener.AutoDemanding {
        private final MediaServerApi server;
        private volatile Session session;
        private String streamId;
        private PeerConnection peer;
        private Broadcast playing;

        Connection(MediaServerApi server) {
            this.server = server;
        }

        @Override
        public void onWebSocketOpen(Session session) {
            this.session = session;
        }

        @Override
        public synchronized void onWebSocketText(String text) {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            String command = message.get("command").getAsString();
            if (!command.equals("ping") && streamId == null) streamId = message.get("streamId").getAsString();
            switch (command) {
                case "ping" -> send(message("pong"));
                case "publish" -> publish();
                case "play" -> play();
                case "takeConfiguration" -> takeConfiguration(message.get("type").getAsString(), message.get("sdp").getAsString());
                case "takeCandidate" -> {
                    if (peer != null) peer.addIceCandidate(new IceCandidate(message.get("id").getAsString(),
                            message.get("label").getAsInt(), message.get("candidate").getAsString()));
                }
                case "stop" -> stop();
                default -> { }
            }
        }

        @Override
        public synchronized void onWebSocketClose(int statusCode, String reason, Callback callback) {
            callback.succeed();
            stop();
        }

        private void publish() {
            Broadcast broadcast = new Broadcast(this);
            server.broadcasts.live.put(streamId, broadcast);
            peer = newPeer(broadcast);
            send(message("start"));
        }

        private void play() {
            Broadcast broadcast = server.broadcasts.live.get(streamId);
            if (broadcast == null || broadcast.track == null) {
                server.broadcasts.refused.add(streamId);
                send(message("error", "definition", "no_stream_exist"));
                return;
            }
            playing = broadcast;
            broadcast.players.add(this);
            peer = newPeer(null);
            peer.addTrack(broadcast.track, List.of(streamId));
            peer.createOffer(created(), new MediaConstraints());
        }

        private void takeConfiguration(String type, String sdp) {
            if (peer == null) return;
            SessionDescription.Type kind = SessionDescription.Type.fromCanonicalForm(type);
            peer.setRemoteDescription(set(() -> {
                if (kind == SessionDescription.Type.OFFER) peer.createAnswer(created(), new MediaConstraints());
            }), new SessionDescription(kind, sdp));
        }

        /** Ends this connection's publish or play; a publish's players are told it finished. */
        private void stop() {
            if (peer == null) return;
            peer.close();
            peer = null;
            Broadcast broadcast = server.broadcasts.live.get(streamId);
            if (broadcast != null && broadcast.publisher == this) {
                server.broadcasts.live.remove(streamId);
                for (Connection player : broadcast.players) player.finished();
            }
            if (playing != null) playing.players.remove(this);
            playing = null;
        }

        private synchronized void finished() {
            if (peer == null) return;
            peer.close();
            peer = null;
            playing = null;
            send(message("notification", "definition", "play_finished"));
        }

        /** A peer connection that signals its candidates; for a publisher, it keeps the video track received. */
        private PeerConnection newPeer(Broadcast received) {
            return server.factory.createPeerConnection(new PeerConnection.RTCConfiguration(List.of()), new PeerConnection.Observer() {
                @Override
                public void onIceCandidate(IceCandidate candidate) {
                    send(message("takeCandidate", "label", candidate.sdpMLineIndex, "id", candidate.sdpMid, "candidate", candidate.sdp));
                }

                @Override
                public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
                }

                @Override
                public void onConnectionChange(PeerConnection.PeerConnectionState state) {
                    if (state == PeerConnection.PeerConnectionState.CONNECTED) {
                        send(message("notification", "definition", received != null ? "publish_started" : "play_started"));
                    }
                }

                @Override
                public void onAddStream(MediaStream stream) {
                }

                @Override
                public void onTrack(RtpTransceiver transceiver) {
                    if (received != null && transceiver.getReceiver().track() instanceof VideoTrack video) received.track = video;
                }
            });
        }

        private SdpObserver created() {
            return new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription description) {
                    peer.setLocalDescription(set(() -> send(message("takeConfiguration",
                            "type", description.type.canonicalForm(), "sdp", description.description))), description);
                }

                @Override
                public void onSetSuccess() {
                }

                @Override
                public void onCreateFailure(String error) {
                    send(message("error", "definition", error));
                }

                @Override
                public void onSetFailure(String error) {
                }
            };
        }

        private SdpObserver set(Runnable next) {
            return new SdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription description) {
                }

                @Override
                public void onSetSuccess() {
                    next.run();
                }

                @Override
                public void onCreateFailure(String error) {
                }

                @Override
                public void onSetFailure(String error) {
                    send(message("error", "definition", error));
                }
            };
        }

        /** A message of the given command about this connection's stream id, with the given fields (name, value ...). */
        private JsonObject message(String command, Object... fields) {
            JsonObject message = new JsonObject();
            message.addProperty("command", command);
            message.addProperty("streamId", streamId);
            for (int i = 0; i < fields.length; i += 2) message.add((String) fields[i], Rest.GSON.toJsonTree(fields[i + 1]));
            return message;
        }

        private void send(JsonObject message) {
            Session s = session;
            if (s != null && s.isOpen()) s.sendText(message.toString(), Callback.NOOP);
        }
    }
}
