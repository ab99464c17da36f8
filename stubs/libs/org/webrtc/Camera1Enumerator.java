// Stand-in for WebRTC (io.github.webrtc-sdk:android), whose native library can't load here, and for the
// device's cameras, which a host without a camera lacks. Two cameras, front and back; while capturing,
// a camera delivers a frame of what it sees on the main thread every 1/framerate seconds. What it sees
// is `scene` scaled to the capture size, or a plain grey picture while no scene is set; the picture is
// upright for the screen (taller than wide on a portrait screen), as a device shows its rotated frames.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class Camera1Enumerator implements CameraEnumerator {
    private static final String FRONT = "Camera 1, Facing front";
    private static final String BACK = "Camera 0, Facing back";

    /** What the cameras see (a test may set it); null: a plain grey picture. */
    public static volatile Bitmap scene;

    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        return new String[]{BACK, FRONT};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(isFrontFacing(deviceName));
    }

    private static final class Capturer implements CameraVideoCapturer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean front;
        private CapturerObserver observer;
        private Context context;
        private Bitmap picture;
        private Bitmap seen;
        private int width;
        private int height;
        private long intervalMs;
        private boolean capturing;

        private final Runnable takeFrame = new Runnable() {
            @Override
            public void run() {
                if (!capturing) return;
                if (scene != seen) look();
                if (observer != null) observer.onFrameCaptured(new VideoFrame(picture, SystemClock.elapsedRealtimeNanos()));
                handler.postDelayed(this, intervalMs);
            }
        };

        Capturer(boolean front) {
            this.front = front;
        }

        @Override
        public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
            observer = capturerObserver;
            this.context = context;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            this.width = width;
            this.height = height;
            look();
            intervalMs = 1000L / Math.max(framerate, 1);
            capturing = true;
            handler.removeCallbacks(takeFrame);
            handler.post(takeFrame);
        }

        /** The picture of what the camera sees now, at the capture size. */
        private void look() {
            seen = scene;
            boolean portrait = context != null && context.getResources().getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_PORTRAIT;
            int width = portrait ? Math.min(this.width, this.height) : Math.max(this.width, this.height);
            int height = portrait ? Math.max(this.width, this.height) : Math.min(this.width, this.height);
            if (seen != null) {
                picture = Bitmap.createScaledBitmap(seen, width, height, true);
            } else {
                picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.GRAY);
            }
        }

        @Override
        public void stopCapture() {
            capturing = false;
            handler.removeCallbacks(takeFrame);
        }

        @Override
        public void dispose() {
            stopCapture();
            observer = null;
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        @Override
        public void switchCamera(CameraSwitchHandler switchEventsHandler) {
            front = !front;
            if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(front);
        }
    }
}
