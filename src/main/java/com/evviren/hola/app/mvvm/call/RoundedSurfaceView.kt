/*
 * Renders WebRTC video clipped to a rectangle whose corners can each be rounded or left square.
 * XML attributes decide whether clipping is on, the corner radius, and a bitmask naming the
 * corners to round. The clip path is rebuilt from the current size in onSizeChanged and in
 * setCircleEnabled, and dispatchDraw clips to it only while clipping is enabled.
 */
package com.evviren.hola.app.mvvm.call

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import com.evviren.hola.app.R
import org.webrtc.SurfaceViewRenderer

/**
 * Rounded surfaceView
 */
class RoundedSurfaceView(context: Context, attrs: AttributeSet) : SurfaceViewRenderer(context,
    attrs) {

    private var isCircleEnabled: Boolean = false
    private var radius: Float = 0F
    /**
     * A bitmask of the RADIUS_* flags; the default of 0 leaves every corner square.
     */
    private var radiusArea: Int = 0

    private val path = Path()

    init {
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedSurfaceView, 0, 0)) {
            try {
                isCircleEnabled = getBoolean(R.styleable.RoundedSurfaceView_circle, false)

                radius = getDimension(R.styleable.RoundedSurfaceView_radius, 0F)

                radiusArea = getInt(R.styleable.RoundedSurfaceView_radius_area, 0)
            } finally {
                recycle()
            }
        }
    }

    /**
     * When clipping is disabled the path stays empty after reset, which is harmless because
     * dispatchDraw then skips clipping.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()

        if (isCircleEnabled) {
            drawRadiusPath(w.toFloat(), h.toFloat())
        }

        path.close()
    }

    /**
     * Traces the outline clockwise from (0, radius). Each corner is either a quarter arc inside a
     * 2*radius square or two lines through the exact corner, so both forms meet the straight edges
     * at the same points. Example: width 100, height 60, radius 10, only the top start corner
     * rounded. The arc runs from (0,10) to (10,0), and the other corners are square at (100,0),
     * (100,60) and (0,60).
     */
    private fun drawRadiusPath(width: Float, height: Float) {
        path.moveTo(0F, radius)

        if (containRadius(RADIUS_TOP_START)) {
            // With y pointing down, 180 degrees is the oval's left point (0, radius), and a 90
            // degree sweep ends at its top point (radius, 0).
            path.arcTo(0F, 0F, 2 * radius, 2 * radius, 180F, 90F, false)
        } else {
            path.lineTo(0F, 0F)
            path.lineTo(radius, 0F)
        }

        path.lineTo(width - radius, 0F)

        if (containRadius(RADIUS_TOP_END)) {
            path.arcTo(width - 2 * radius, 0F, width, 2 * radius, 270F, 90F, false)
        } else {
            path.lineTo(width, 0F)
            path.lineTo(width, radius)
        }

        path.lineTo(width, height - radius)

        if (containRadius(RADIUS_BOTTOM_END)) {
            path.arcTo(width - 2 * radius, height - 2 * radius, width, height, 0F, 90F, false)
        } else {
            path.lineTo(width, height)
            path.lineTo(width - radius, height)
        }

        path.lineTo(radius, height)

        if (containRadius(RADIUS_BOTTOM_START)) {
            path.arcTo(0F, height - 2 * radius, 2 * radius, height, 90F, 90F, false)
        } else {
            path.lineTo(0F, height)
            path.lineTo(0F, height - radius)
        }

        path.lineTo(0F, radius)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving before the clip and restoring afterwards keeps the clip from affecting anything
        // drawn after this view's children.
        val checkPoint = canvas.save()

        if (isCircleEnabled) {
            canvas.clipPath(path)
            setClipToOutline(true)
        }

        super.dispatchDraw(canvas)

        canvas.restoreToCount(checkPoint)
    }

    /**
     * This uses the current width and height. Before the first layout these are 0, and
     * onSizeChanged rebuilds the path once the real size is known.
     */
    fun setCircleEnabled(isEnabled: Boolean) {
        isCircleEnabled = isEnabled
        path.reset()
        if (isCircleEnabled) {
            drawRadiusPath(width.toFloat(), height.toFloat())
        }
        path.close()
        invalidate()
        requestLayout()
    }

    /**
     * True only if every bit of radiusFlag is set in radiusArea. With radiusArea 5 (1 or 4),
     * TOP_START gives 5 or 1 = 5, true, while TOP_END gives 5 or 2 = 7, false.
     */
    private fun containRadius(radiusFlag: Int): Boolean = radiusArea or radiusFlag == radiusArea

    companion object {
        /**
         * Enable corner radius from top left side
         */
        private const val RADIUS_TOP_START = 1

        /**
         * Enable corner radius from top right side
         */
        private const val RADIUS_TOP_END = 2

        /**
         * Enable corner radius from bottom left side
         */
        private const val RADIUS_BOTTOM_START = 4

        /**
         * Enable corner radius from bottom right side
         */
        private const val RADIUS_BOTTOM_END = 8
    }
}
