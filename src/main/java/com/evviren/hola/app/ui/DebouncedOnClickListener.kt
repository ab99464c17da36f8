package com.evviren.hola.app.ui

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes on only the first of clicks coming closer together than
 * [minimumIntervalMillis], so a quick double tap does not run an action twice.
 */
abstract class DebouncedOnClickListener(
    private val minimumIntervalMillis: Long = DEFAULT_INTERVAL_MILLIS
) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // The first click always passes: lastClickTime starts at 0.
        if (lastClickTime == 0L || now - lastClickTime >= minimumIntervalMillis) {
            lastClickTime = now
            onDebouncedClick(v)
        }
    }

    companion object {
        const val DEFAULT_INTERVAL_MILLIS = 1000L
    }
}
