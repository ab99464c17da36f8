// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: what a video
// track hands its frames to.
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
