// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here. Only the
// frame listener type of the renderer is used: SurfaceViewRenderer hands it copies of the frames it shows.
package org.webrtc;

import android.graphics.Bitmap;

public class EglRenderer {
    private EglRenderer() {
    }

    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
