// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: one picture of
// a video, as the stand-in camera took it.
package org.webrtc;

import android.graphics.Bitmap;

public class VideoFrame {
    private final Bitmap picture;
    private final long timestampNs;

    public VideoFrame(Bitmap picture, long timestampNs) {
        this.picture = picture;
        this.timestampNs = timestampNs;
    }

    public Bitmap getPicture() {
        return picture;
    }

    public long getTimestampNs() {
        return timestampNs;
    }
}
