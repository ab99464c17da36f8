/*
 * Captures one frame from a WebRTC EglRenderer. On the first non-null bitmap it unregisters
 * itself, so later frames are ignored, then passes the bitmap to compressAndDetectionOnBitmap;
 * null frames leave it registered.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.Bitmap
import org.webrtc.EglRenderer

class ScreenShotFrameListener(private val activity: BroadcasterLiveStreamActivity) :
    EglRenderer.FrameListener {
    override fun onFrame(frame: Bitmap?) {
        frame?.also {
            activity.removeFrameListener(this)
            activity.compressAndDetectionOnBitmap(it)
        }
    }
}
