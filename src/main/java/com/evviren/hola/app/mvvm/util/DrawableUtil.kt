/*
 * Builds and configures GradientDrawable backgrounds. Extensions set the fill color and rounding
 * on an existing drawable. Factories create new drawables with a solid color, a color gradient, or
 * a fixed-size transparent rectangle used as a spacer.
 */
package com.evviren.hola.app.mvvm.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.provider.helper.DisplayUtils

object DrawableUtil {

    /**
     * Here color is a resource id and the radius is in dp, both resolved through context; the
     * overload without context takes a color int and a pixel radius as given.
     */
    fun GradientDrawable.setAttributes(context: Context, color: Int, cornerRadius: Float) {
        setColor(context.getColorFromRes(color))
        this.cornerRadius = context.dpToPx(cornerRadius).toFloat()
    }

    fun GradientDrawable.setAttributes(color: Int, cornerRadius: Float) {
        setColor(color)
        this.cornerRadius = cornerRadius
    }

    /**
     * cornerRadii holds x and y radii for each corner, starting top-left and going clockwise, and
     * is applied without dp conversion.
     */
    fun GradientDrawable.setAttributes(context: Context, color: Int, cornerRadii: FloatArray) {
        setColor(context.getColorFromRes(color))
        this.cornerRadii = cornerRadii
    }

    fun getGradientDrawable(color: Int, cornerRadius: Float): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            this.cornerRadius = cornerRadius
        }
    }

    fun getGradientDrawableColors(
        colors: IntArray,
        cornerRadii: FloatArray,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        return GradientDrawable().apply {
            this.colors = colors
            this.orientation = orientation
            this.cornerRadii = cornerRadii
        }
    }

    fun getHorizontalSeparator(context: Context, width: Float) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Only the width, converted from dp, is set; a height of 0 and a transparent fill make
        // this an invisible horizontal gap.
        setSize(DisplayUtils.dpToPx(width, context).toInt(), 0)
        setColor(ContextCompat.getColor(context, R.color.transparent))
    }

    fun getVerticalSeparator(context: Context, height: Float) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Mirrors the horizontal separator: width 0, and the height in dp converted to pixels.
        setSize(0, DisplayUtils.dpToPx(height, context).toInt())
        setColor(ContextCompat.getColor(context, R.color.transparent))
    }

}
