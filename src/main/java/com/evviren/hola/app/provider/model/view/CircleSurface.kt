/*
 * A WebRTC video renderer view that clips everything drawn inside it to one fixed circle, building
 * the circle path once at construction and applying it before each child draw pass.
 */
package com.evviren.hola.app.provider.model.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import org.webrtc.SurfaceViewRenderer

import timber.log.Timber

class CircleSurface : SurfaceViewRenderer {

    private var clipPath: Path? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init()
    }

    private fun init() {
        setWillNotDraw(false)

        clipPath = Path()

        // Centre and radius are absolute pixel values, so the circle does not scale or move with
        // the view's measured size.
        clipPath!!.addCircle(710F, 330F, 250F, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (clipPath != null) {
            canvas.clipPath(clipPath!!)
        } else {
            Timber.e("dispatchDraw clipPath error")
        }

        // Children draw after the clip is set, so only the inside of the circle shows.
        super.dispatchDraw(canvas)
    }

}
