// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: a video track
// that hands each frame of its source (a camera, or the remote peer's track) to its sinks while enabled.
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

    VideoTrack(String id) {
        super(id);
    }

    @Override
    MediaType mediaType() {
        return MediaType.MEDIA_TYPE_VIDEO;
    }

    public void addSink(VideoSink sink) {
        if (sink != null && !sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    void deliver(VideoFrame frame) {
        if (isDisposed() || !enabled()) return;
        for (VideoSink sink : sinks) sink.onFrame(frame);
    }

    @Override
    public void dispose() {
        super.dispose();
        sinks.clear();
    }
}
