/*
 * WebRTC video renderer whose content is clipped to a rectangle with four separately rounded
 * corners and an optional outline. Corner radii and the stroke color and width come from XML
 * attributes in init and default to 0. onSizeChanged rebuilds the shared path for the new size.
 * dispatchDraw strokes that path and then clips the child drawing to it.
 */
package com.evviren.hola.app.mvvm.game.remix.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.evviren.hola.app.R
import org.webrtc.SurfaceViewRenderer

class RemixSurfaceView(context: Context, attrs: AttributeSet) :
    SurfaceViewRenderer(context, attrs) {

    private var radiusTopStart: Float
    private var radiusTopEnd: Float
    private var radiusBottomStart: Float
    private var radiusBottomEnd: Float
    private var customStrokeColor: Int
    private var customStrokeWidth: Float

    init {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RemixSurfaceView, 0, 0)
        try {
            radiusTopStart =
                typedArray.getDimension(R.styleable.RemixSurfaceView_radiusTopStart, 0f)
            radiusTopEnd = typedArray.getDimension(R.styleable.RemixSurfaceView_radiusTopEnd, 0f)
            radiusBottomStart =
                typedArray.getDimension(R.styleable.RemixSurfaceView_radiusBottomStart, 0f)
            radiusBottomEnd =
                typedArray.getDimension(R.styleable.RemixSurfaceView_radiusBottomEnd, 0f)
            customStrokeColor =
                typedArray.getColor(R.styleable.RemixSurfaceView_customStrokeColor, 0)
            customStrokeWidth =
                typedArray.getDimension(R.styleable.RemixSurfaceView_customStrokeWidth, 0f)
        } finally {
            typedArray.recycle()
        }
    }

    private val path = Path()

    /**
     * Traces clockwise, starting on the left edge below the top-start corner. Each arcTo sweeps 90
     * degrees inside a square whose side is twice that corner's radius. Example: width 200 and
     * radiusTopEnd 20 give the oval 160..200 by 0..40 starting at 270 degrees, which runs from
     * (180,0) to (200,20). A radius of 0 leaves its corner square.
     */
    private fun drawRadiusPath(width: Float, height: Float) {
        path.apply {
            moveTo(0f, radiusTopStart)
            arcTo(0f, 0f, 2 * radiusTopStart, 2 * radiusTopStart, 180f, 90f, false)
            lineTo(width - radiusTopEnd, 0f)
            arcTo(width - 2 * radiusTopEnd, 0f, width, 2 * radiusTopEnd, 270f, 90f, false)
            lineTo(width, height - radiusBottomEnd)
            arcTo(
                width - 2 * radiusBottomEnd,
                height - 2 * radiusBottomEnd,
                width,
                height,
                0f,
                90f,
                false
            )
            lineTo(radiusBottomStart, height)
            arcTo(0f, height - 2 * radiusBottomStart, 2 * radiusBottomStart, height, 90f, 90f, false)
            lineTo(0f, radiusTopStart)
        }
    }

    private fun getStrokePaint(): Paint? {
        // There is no outline unless both the color and the width are non-zero. A new Paint is
        // built on every draw.
        if (customStrokeColor != 0 && customStrokeWidth != 0f)
            return Paint().also {
                it.isAntiAlias = true
                it.color = customStrokeColor
                it.strokeWidth = customStrokeWidth
                it.style = Paint.Style.STROKE
            }
        return null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The reset keeps the outline for the previous size from being appended, and close joins
        // the last segment back to the start.
        path.reset()
        drawRadiusPath(w.toFloat(), h.toFloat())
        path.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // restoreToCount undoes the clip so it does not carry past this draw.
        val save = canvas.save()
        getStrokePaint()?.let { canvas.drawPath(path, it) }
        canvas.clipPath(path)
        clipToOutline = true
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
