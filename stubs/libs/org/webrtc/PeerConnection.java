// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: a peer
// connection between two peers in this process. Offer, answer and candidates still travel through the
// app's own signalling; a description names its peer and the tracks it sends, a candidate names its peer.
// Once each side has set both descriptions and a candidate of the other side has arrived, the two connect
// (ICE and connection state CONNECTED on both) and each remote track shows the frames of the track it
// stands for. A peer that never answers, or is gone, leaves the connection checking.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A single lock shared by all instances guards the state of both sides, and the static registry
 * lets one side find the other by the id its a=ice-ufrag line and its candidate carry. Each step
 * of the handshake ends in connectIfReady, so descriptions and candidates may arrive in any order,
 * and a side connects only when its peer names it back. Video reaches the other side through Relay
 * sinks added to the sent tracks; removing a track or a stream, or closing, takes those sinks off.
 */
public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum TcpCandidatePolicy { DISABLED }

    public enum BundlePolicy { MAXBUNDLE }

    public enum RtcpMuxPolicy { REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_CONTINUALLY }

    public enum KeyType { ECDSA }

    public enum IceConnectionState { CHECKING, CONNECTED, CLOSED, FAILED }

    public enum PeerConnectionState { CONNECTING, CONNECTED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    /**
     * Only sdpSemantics is read here, choosing onTrack reports (unified plan) or onAddStream
     * reports (Plan B); the ICE servers and policies are ignored, unlike WebRTC, which gathers
     * candidates through them.
     */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public TcpCandidatePolicy tcpCandidatePolicy;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState newState);

        void onConnectionChange(PeerConnectionState newState);

        void onAddStream(MediaStream stream);

        void onTrack(RtpTransceiver transceiver);

        // Events this stand-in never raises (no signalling states, gathering, removed streams or data channels).
        default void onSignalingChange(SignalingState newState) {
        }

        default void onIceConnectionReceivingChange(boolean receiving) {
        }

        default void onIceGatheringChange(IceGatheringState newState) {
        }

        default void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        default void onRemoveStream(MediaStream stream) {
        }

        default void onDataChannel(DataChannel dataChannel) {
        }

        default void onRenegotiationNeeded() {
        }
    }

    /** Every open peer connection of this process, by the id its descriptions and candidates carry. */
    private static final Map<String, PeerConnection> PEERS = new ConcurrentHashMap<>();
    private static final Object LOCK = new Object();

    private final String id = UUID.randomUUID().toString();
    private final boolean unifiedPlan;
    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<MediaStream> localStreams = new ArrayList<>();
    // What this side's last description offered, by track id: the tracks the other side receives
    private final Map<String, MediaStreamTrack> advertised = new LinkedHashMap<>();
    // The tracks received from the other side, by the id of the track they show there
    private final Map<String, VideoTrack> remoteVideo = new LinkedHashMap<>();
    private final java.util.Set<String> remoteTrackIds = new java.util.HashSet<>();
    private final List<Relay> relays = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private String remotePeerId;
    private boolean candidatesGathered;
    private boolean remoteCandidateReceived;
    private boolean connected;
    private boolean closed;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.unifiedPlan = configuration.sdpSemantics == SdpSemantics.UNIFIED_PLAN;
        this.observer = observer;
        PEERS.put(id, this);
    }

    /**
     * The observer is called back at once on the calling thread and the constraints are ignored,
     * whereas WebRTC reports the new description later on its own signalling thread.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describe()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SessionDescription offer;
        synchronized (LOCK) {
            offer = remoteDescription;
        }
        if (offer == null || offer.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("No remote offer to answer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describe()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        boolean gather;
        synchronized (LOCK) {
            if (closed || description == null) {
                gather = false;
            } else {
                localDescription = description;
                gather = !candidatesGathered;
                candidatesGathered = true;
            }
        }
        if (closed || description == null) {
            sdpObserver.onSetFailure(closed ? "The peer connection is closed" : "No session description");
            return;
        }
        sdpObserver.onSetSuccess();
        // Only one host candidate is given, on the first local description, and synchronously;
        // WebRTC gathers candidates in the background and reports each one on its signalling
        // thread.
        if (gather) {
            observer.onIceCandidate(new IceCandidate("0", 0,
                    "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host ufrag " + id));
        }
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        String peerId = description == null ? null : field(description.description, "a=ice-ufrag:");
        List<String[]> tracks = description == null ? Collections.emptyList() : tracks(description.description);
        List<Runnable> reports = new ArrayList<>();
        synchronized (LOCK) {
            if (!closed && peerId != null) {
                remoteDescription = description;
                remotePeerId = peerId;
                MediaStream stream = new MediaStream(peerId);
                for (String[] track : tracks) {
                    // A track already received from this peer is kept: setting the same description again changes nothing
                    if (remoteTrackIds.contains(track[2])) continue;
                    remoteTrackIds.add(track[2]);
                    MediaStreamTrack received;
                    if ("video".equals(track[0])) {
                        VideoTrack video = new VideoTrack(track[2]);
                        remoteVideo.put(track[2], video);
                        stream.addTrack(video);
                        received = video;
                    } else {
                        AudioTrack audio = new AudioTrack(track[2]);
                        stream.addTrack(audio);
                        received = audio;
                    }
                    if (unifiedPlan) {
                        RtpTransceiver transceiver = new RtpTransceiver(received.mediaType(), new RtpSender(null), new RtpReceiver(received));
                        transceivers.add(transceiver);
                        reports.add(() -> observer.onTrack(transceiver));
                    }
                }
                if (!unifiedPlan && !(stream.videoTracks.isEmpty() && stream.audioTracks.isEmpty())) {
                    reports.add(() -> observer.onAddStream(stream));
                }
            }
        }
        if (closed || peerId == null) {
            sdpObserver.onSetFailure(closed ? "The peer connection is closed" : "Not a session description of a peer");
            return;
        }
        sdpObserver.onSetSuccess();
        for (Runnable report : reports) report.run();
        connectIfReady();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (LOCK) {
            if (closed || candidate == null || candidate.sdp == null) return false;
            int at = candidate.sdp.indexOf(" ufrag ");
            if (at < 0) return false;
            String peerId = candidate.sdp.substring(at + " ufrag ".length()).trim();
            if (peerId.equals(remotePeerId)) remoteCandidateReceived = true;
        }
        connectIfReady();
        return true;
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        return addTrack(track, Collections.emptyList());
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        synchronized (LOCK) {
            transceivers.add(new RtpTransceiver(track.mediaType(), sender, new RtpReceiver(null)));
        }
        return sender;
    }

    /**
     * The transceiver is dropped from the list here, while WebRTC under unified plan keeps it and
     * only stops its sender from sending.
     */
    public boolean removeTrack(RtpSender sender) {
        synchronized (LOCK) {
            for (int i = transceivers.size() - 1; i >= 0; i--) {
                if (transceivers.get(i).getSender() == sender) transceivers.remove(i);
            }
            stopRelaysOf(sender == null ? null : sender.track());
        }
        return true;
    }

    public boolean addStream(MediaStream stream) {
        synchronized (LOCK) {
            localStreams.add(stream);
        }
        return true;
    }

    public void removeStream(MediaStream stream) {
        synchronized (LOCK) {
            localStreams.remove(stream);
            for (VideoTrack track : stream.videoTracks) stopRelaysOf(track);
        }
    }

    public List<RtpTransceiver> getTransceivers() {
        synchronized (LOCK) {
            return new ArrayList<>(transceivers);
        }
    }

    public void close() {
        synchronized (LOCK) {
            if (closed) return;
            closed = true;
            PEERS.remove(id);
            stopRelaysOf(null);
            // The other side stops receiving this side's frames too
            PeerConnection other = remotePeerId == null ? null : PEERS.get(remotePeerId);
            if (other != null) other.stopRelaysInto(this);
        }
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        observer.onConnectionChange(PeerConnectionState.CLOSED);
    }

    public void dispose() {
        close();
    }

    /** The description of this side: its id and the tracks it sends. */
    private String describe() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(System.nanoTime())
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\na=ice-ufrag:").append(id).append("\r\n");
        synchronized (LOCK) {
            advertised.clear();
            for (RtpTransceiver transceiver : transceivers) {
                MediaStreamTrack sent = transceiver.getSender().track();
                if (sent != null && !remoteVideo.containsValue(sent)) advertise(sdp, "stream", sent);
            }
            for (MediaStream stream : localStreams) {
                for (AudioTrack track : stream.audioTracks) advertise(sdp, stream.id(), track);
                for (VideoTrack track : stream.videoTracks) advertise(sdp, stream.id(), track);
            }
        }
        return sdp.toString();
    }

    private void advertise(StringBuilder sdp, String streamId, MediaStreamTrack track) {
        String kind = track.mediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO ? "video" : "audio";
        advertised.put(track.id(), track);
        sdp.append("a=track:").append(kind).append(' ').append(streamId).append(' ').append(track.id()).append("\r\n");
    }

    private static String field(String sdp, String prefix) {
        if (sdp == null) return null;
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith(prefix)) return line.substring(prefix.length()).trim();
        }
        return null;
    }

    private static List<String[]> tracks(String sdp) {
        List<String[]> tracks = new ArrayList<>();
        if (sdp == null) return tracks;
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("a=track:")) {
                String[] parts = line.substring("a=track:".length()).split(" ");
                if (parts.length == 3) tracks.add(parts);
            }
        }
        return tracks;
    }

    private boolean ready() {
        return !closed && localDescription != null && remoteDescription != null && remotePeerId != null;
    }

    private void connectIfReady() {
        PeerConnection other;
        synchronized (LOCK) {
            if (connected || !ready()) return;
            other = PEERS.get(remotePeerId);
            if (other == null || !other.ready() || !id.equals(other.remotePeerId)) return;
            if (!remoteCandidateReceived && !other.remoteCandidateReceived) return;
            connected = true;
            other.connected = true;
            relayInto(other);
            other.relayInto(this);
        }
        reportConnected();
        other.reportConnected();
    }

    /** Frames of the tracks this side advertised go to the tracks standing for them on the other side. */
    private void relayInto(PeerConnection other) {
        for (Map.Entry<String, VideoTrack> received : other.remoteVideo.entrySet()) {
            MediaStreamTrack sent = advertised.get(received.getKey());
            if (sent instanceof VideoTrack) {
                Relay relay = new Relay((VideoTrack) sent, received.getValue(), other);
                ((VideoTrack) sent).addSink(relay);
                relays.add(relay);
            }
        }
    }

    private void stopRelaysOf(MediaStreamTrack track) {
        for (int i = relays.size() - 1; i >= 0; i--) {
            Relay relay = relays.get(i);
            if (track == null || relay.from == track) {
                relay.from.removeSink(relay);
                relays.remove(i);
            }
        }
    }

    private void stopRelaysInto(PeerConnection receiver) {
        for (int i = relays.size() - 1; i >= 0; i--) {
            Relay relay = relays.get(i);
            if (relay.receiver == receiver) {
                relay.from.removeSink(relay);
                relays.remove(i);
            }
        }
    }

    /**
     * All four states are reported in one burst on the thread that completed the handshake, where
     * WebRTC moves through them over time on its own thread.
     */
    private void reportConnected() {
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    private static final class Relay implements VideoSink {
        final VideoTrack from;
        final VideoTrack to;
        final PeerConnection receiver;

        Relay(VideoTrack from, VideoTrack to, PeerConnection receiver) {
            this.from = from;
            this.to = to;
            this.receiver = receiver;
        }

        @Override
        public void onFrame(VideoFrame frame) {
            to.deliver(frame);
        }
    }
}
