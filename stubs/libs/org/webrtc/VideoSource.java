// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: the source of
// local video tracks; what its capturer observer receives goes to every track made from it.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource {
    private final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private volatile boolean disposed;
    private final CapturerObserver capturerObserver = frame -> {
        if (disposed) return;
        for (VideoTrack track : tracks) track.deliver(frame);
    };

    VideoSource() {
    }

    void addTrack(VideoTrack track) {
        tracks.add(track);
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public void dispose() {
        disposed = true;
        tracks.clear();
    }
}
