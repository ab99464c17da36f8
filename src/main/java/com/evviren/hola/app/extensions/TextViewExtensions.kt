/*
 * Styles TextViews. Text color and a single start or end compound drawable are set from resource
 * ids, with -1 meaning leave unchanged. A credits label appends the ic_credit icon after the
 * amount through a custom ImageSpan that draws the icon against the line bottom.
 */
package com.evviren.hola.app.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.evviren.hola.app.R

fun TextView.setColor(@ColorRes colorRes: Int) {
    // -1 is a "no color" marker: the call then changes nothing.
    if (colorRes != -1) {
        this.setTextColor(
            ContextCompat.getColor(
                context,
                colorRes
            )
        )
    }
}

fun TextView.setStartDrawable(@DrawableRes drawableRes: Int) {
    if (drawableRes != -1) {
        // Zero for the other three sides clears them, so this removes any drawable set by
        // setEndDrawable, and the reverse holds too.
        this.setCompoundDrawablesWithIntrinsicBounds(
            drawableRes,
            0,
            0,
            0
        )
    }
}

fun TextView.setEndDrawable(@DrawableRes drawableRes: Int) {
    if (drawableRes != -1) {
        this.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            drawableRes,
            0
        )
    }
}

fun TextView.setCredits(credits: String) {
    // Two spaces follow the amount: the first keeps a gap, the second is covered by the icon. For
    // "50" the string is "50  " and the span covers index 3 only.
    var imageString = "$credits  "
    val drawable = ContextCompat.getDrawable(
        this.context,
        R.drawable.ic_credit
    )
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val spannableString = SpannableString(imageString)
    val imageSpan: ImageSpan = object : ImageSpan(drawable!!, ImageSpan.ALIGN_BOTTOM) {
        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val b: Drawable = getDrawable()
            // Saving and restoring keeps the translation from shifting whatever the canvas draws
            // afterwards.
            canvas.save()
            // The drawable's bottom is placed on the line bottom, then lifted by half the font
            // descent. With bottom 60, bounds bottom 40 and descent 8, transY is 20 - 4 = 16.
            var transY = bottom - b.bounds.bottom
            transY -= paint.fontMetricsInt.descent / 2
            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }
    }
    spannableString.setSpan(imageSpan, credits.length + 1, credits.length + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    this.text=spannableString

}
