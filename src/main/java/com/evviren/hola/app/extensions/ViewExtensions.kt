/*
 * Extensions for Android views: GONE-based visibility, dp margins, a display-bounds check, and
 * clicks as a coroutine Flow.
 */
package com.evviren.hola.app.extensions

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.setVisibility(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setBackgroundDrawableRes(drawableRes: Int) {
    // -1 marks "no resource", so the current background is kept.
    if (drawableRes != -1) {
        setBackgroundResource(drawableRes)
    }
}

fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    // Margins change only when the view already has MarginLayoutParams, and a null argument leaves
    // that side as it was.
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = dpToPx(this) }
        top?.run { topMargin = dpToPx(this) }
        right?.run { rightMargin = dpToPx(this) }
        bottom?.run { bottomMargin = dpToPx(this) }
    }
}

inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    if (layoutParams is T) block(layoutParams as T)
}

fun View.dpToPx(dp: Float): Int {
    return context.dpToPx(dp)
}

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.isInScreenBoundaries(): Boolean {
    return when {
        // x and y are the view's position in its parent. With x=100, width 200 and a 1080-pixel
        // display, 300 ≤ 1080 passes.
        x + measuredWidth <= context.resources.displayMetrics.widthPixels &&
                x >= 0f &&
                y + measuredHeight <= context.resources.displayMetrics.heightPixels &&
                y >= 0f -> true
        else -> false
    }
}

fun View.clicks(): Flow<Unit> = callbackFlow {
    // This replaces any earlier click listener, and awaitClose removes it when collection stops.
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}
