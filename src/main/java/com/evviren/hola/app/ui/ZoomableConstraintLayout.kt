/*
 * A ConstraintLayout that draws its children scaled by mScaleFactor and reports a measured size
 * scaled by the same factor, so an enclosing container sees the enlarged area. scale sets the
 * factor outright, and relativeScale multiplies it and shifts the stored pivot. release animates
 * an out-of-range factor back to 0.5 or 20 over 300 ms. Each change requests layout and a redraw
 * so that measuring and drawing both pick up the new factor.
 */
package com.evviren.hola.app.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout

class ZoomableConstraintLayout : ConstraintLayout {
    private var mPivotX = 0f
    private var mPivotY = 0f
    private var mScaleFactor = 1.0f
    private val MIN_SCALE = 0.5f
    private val MAX_SCALE = 20.0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Scaling about the top-left corner makes content grow right and down, matching the
        // enlarged size from onMeasure.
        canvas.scale(mScaleFactor, mScaleFactor, 0.0f, 0.0f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    /**
     * No clamping here; release is what pulls the factor back into range.
     */
    fun scale(scaleFactor: Float, pivotX: Float, pivotY: Float) {
        mScaleFactor = scaleFactor
        mPivotX = pivotX
        mPivotY = pivotY
        this.requestLayout()
        invalidate()
    }

    fun relativeScale(scaleFactor: Float, pivotX: Float, pivotY: Float) {
        mScaleFactor *= scaleFactor

        // Zooming in moves the pivot toward the touch point; factor 2 moves it halfway, so mPivotX
        // 0 with pivotX 100 becomes 50.
        if (scaleFactor >= 1) {
            mPivotX += (pivotX - mPivotX) * (1 - 1 / scaleFactor)
            mPivotY += (pivotY - mPivotY) * (1 - 1 / scaleFactor)
        } else {
            // Zooming out moves the pivot toward the layout centre; factor 0.8 with width 1000
            // moves mPivotX 0 by 20% of 500, to 100.
            val centreX = (this.width / 2).toFloat()
            val centreY = (this.height / 2).toFloat()
            mPivotX += (centreX - mPivotX) * (1 - scaleFactor)
            mPivotY += (centreY - mPivotY) * (1 - scaleFactor)
        }

        this.requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured at their normal size first, then only the reported size is scaled;
        // e.g. 400 px at factor 1.5 becomes 600.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            (measuredWidth * mScaleFactor).toInt(),
            (measuredHeight * mScaleFactor).toInt()
        )
    }

    fun release() {
        val animation: Animation
        val startScaleFactor = mScaleFactor
        // Does nothing when the factor is already within range.
        if (startScaleFactor < MIN_SCALE) {
            animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    // Linear step from the start value to the limit; starting at 0.3, halfway
                    // through gives 0.4.
                    scale(startScaleFactor + (MIN_SCALE - startScaleFactor) * interpolatedTime, mPivotX, mPivotY)
                }
            }
            animation.duration = 300 // in ms
            this.startAnimation(animation)
        } else if (startScaleFactor > MAX_SCALE) {
            animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    scale(startScaleFactor + (MAX_SCALE - startScaleFactor) * interpolatedTime, mPivotX, mPivotY)
                }
            }
            animation.duration = 300 // in ms
            this.startAnimation(animation)
        }
    }
}
