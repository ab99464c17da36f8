// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: the type of
// the events a renderer may report (the app passes none).
package org.webrtc;

public class RendererCommon {
    private RendererCommon() {
    }

    public interface RendererEvents {
    }
}
