/*
 * Captures one frame of the local video: the first non-null bitmap goes to the callback, then the
 * listener unregisters itself.
 */
package com.evviren.hola.app.mvvm.call.random

import android.graphics.Bitmap

import com.evviren.hola.app.mvvm.base.Callback

import org.webrtc.EglRenderer

class LocalCaptureFrameListener(private val callback: Callback<Bitmap>, private val activity: RandomCallActivity)
    : EglRenderer.FrameListener {

    override fun onFrame(p0: Bitmap?) {
        if (p0 != null) {
            callback.call(p0)
            // Detaching is posted to the UI thread, so it runs after onFrame returns.
            activity.runOnUiThread {
                activity.viewModelBinder.binding.localSurfaceView
                    .removeFrameListener(this)
            }
        }
    }
}
