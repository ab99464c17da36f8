// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: a data channel,
// named by its label. No peer connection of this stand-in opens one.
package org.webrtc;

public class DataChannel {
    private final String label;

    public DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
