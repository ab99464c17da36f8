// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: the
// microphone source of an audio track.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
