// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: sends one
// local track to the remote peer.
package org.webrtc;

public class RtpSender {
    private final MediaStreamTrack track;

    RtpSender(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
