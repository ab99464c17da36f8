// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: a local or
// remote audio or video track.
package org.webrtc;

public abstract class MediaStreamTrack {
    public enum MediaType {
        MEDIA_TYPE_AUDIO,
        MEDIA_TYPE_VIDEO
    }

    private final String id;
    private volatile boolean enabled = true;
    private volatile boolean disposed;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    abstract MediaType mediaType();

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }
}
