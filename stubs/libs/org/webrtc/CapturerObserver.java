// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: where a
// capturer delivers the frames it takes (a video source's input).
package org.webrtc;

public interface CapturerObserver {
    void onFrameCaptured(VideoFrame frame);
}
