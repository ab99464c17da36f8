// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here: a view that
// shows the frames of the tracks it is a sink of. Between init and release it keeps the last frame and
// hands each frame, scaled, to its frame listeners (on the thread that delivered the frame).
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private final List<Listener> frameListeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;
    private volatile boolean mirror;
    private volatile Bitmap lastFrame;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        initialized = true;
    }

    public void release() {
        initialized = false;
        frameListeners.clear();
        lastFrame = null;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /** The picture now shown; null before the first frame and after clearImage or release. */
    public Bitmap getLastFrame() {
        return lastFrame;
    }

    public void clearImage() {
        lastFrame = null;
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        frameListeners.add(new Listener(listener, scale));
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        for (Listener entry : frameListeners) {
            if (entry.listener == listener) frameListeners.remove(entry);
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) return;
        Bitmap picture = frame.getPicture();
        lastFrame = picture;
        for (Listener entry : frameListeners) {
            int width = Math.max(1, Math.round(picture.getWidth() * entry.scale));
            int height = Math.max(1, Math.round(picture.getHeight() * entry.scale));
            entry.listener.onFrame(width == picture.getWidth() && height == picture.getHeight()
                    ? picture.copy(picture.getConfig(), true)
                    : Bitmap.createScaledBitmap(picture, width, height, true));
        }
    }

    private static final class Listener {
        final EglRenderer.FrameListener listener;
        final float scale;

        Listener(EglRenderer.FrameListener listener, float scale) {
            this.listener = listener;
            this.scale = scale;
        }
    }
}
