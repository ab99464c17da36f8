// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: the texture a
// camera would draw into. The stand-in cameras deliver pictures instead, so it holds nothing.
package org.webrtc;

public class SurfaceTextureHelper {
    private SurfaceTextureHelper() {
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
