package com.evviren.hola.app.mvvm.gifts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The indicator that rides the gifts screen's progress ring: it sits on the circle at [points]
 * out of [MAX_POINTS], clockwise from the top (75 points is three quarters round), and shows the
 * user's photo once [setIndicatorIcon] has given it, else a dot.
 */
class SwagPoints @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var points: Int = 0

    private var indicatorIcon: Drawable? = null
    private val indicatorSize = 28 * resources.displayMetrics.density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setPoints(points: Int) {
        this.points = points.coerceIn(0, MAX_POINTS)
        invalidate()
    }

    fun setIndicatorIcon(icon: Drawable) {
        indicatorIcon = icon
        invalidate()
    }

    /**
     * The indicator's angle in degrees, clockwise from the top.
     */
    val indicatorAngle: Float
        get() = 360f * points / MAX_POINTS

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        if (size <= 0f) return
        val radius = (size - indicatorSize) / 2f
        val radians = Math.toRadians((indicatorAngle - 90f).toDouble())
        val cx = width / 2f + (radius * cos(radians)).toFloat()
        val cy = height / 2f + (radius * sin(radians)).toFloat()
        val half = indicatorSize / 2f
        val icon = indicatorIcon
        if (icon != null) {
            icon.setBounds((cx - half).toInt(), (cy - half).toInt(), (cx + half).toInt(), (cy + half).toInt())
            icon.draw(canvas)
        } else {
            canvas.drawCircle(cx, cy, half / 2f, dotPaint)
        }
    }

    companion object {
        const val MAX_POINTS = 100
    }
}
