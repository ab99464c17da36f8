/*
 * Turns pinch gestures into relative zoom steps on a zoomable layout. onScaleBegin records the
 * starting span and focus point. Each onScale then passes the ratio of the new span to the
 * previous one, anchored on that starting focus, and onScaleEnd lets the layout release.
 */
package com.evviren.hola.app.mvvm.story.upload

import android.view.ScaleGestureDetector

import com.evviren.hola.app.extensions.isInScreenBoundaries
import com.evviren.hola.app.ui.ZoomableConstraintLayout

class CustomGestureListener(
    private val view: ZoomableConstraintLayout
) : ScaleGestureDetector.OnScaleGestureListener {

    private var startFocusX: Float = 0f
    private var startFocusY: Float = 0f
    private var currentSpan = 0f

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (view.isInScreenBoundaries()) {
            // Example: a previous span of 200 and a current span of 220 give a factor of 1.1.
            // Outside the boundaries no scale is applied, but the span is still updated below.
            view.relativeScale(detector.currentSpan / currentSpan, startFocusX, startFocusY)
        }
        currentSpan = detector.currentSpan
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        currentSpan = detector.currentSpan
        startFocusX = detector.focusX
        startFocusY = detector.focusY
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        view.release()
    }
}
