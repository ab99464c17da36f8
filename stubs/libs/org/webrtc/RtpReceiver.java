// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: receives one
// track from the remote peer.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
