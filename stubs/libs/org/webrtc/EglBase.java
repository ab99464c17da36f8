// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: the EGL
// context the renderers and codecs share. Nothing is drawn with it; it only has to be handed around.
package org.webrtc;

public interface EglBase {
    /** The shared context a renderer or codec is created with. */
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }

    Context getEglBaseContext();

    /** Frees the context; this stand-in holds nothing to free. */
    default void release() {
    }
}
