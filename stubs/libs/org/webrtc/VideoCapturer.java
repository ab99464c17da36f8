// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: something
// that takes frames and delivers them to a capturer observer.
package org.webrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture();

    void dispose();

    boolean isScreencast();
}
