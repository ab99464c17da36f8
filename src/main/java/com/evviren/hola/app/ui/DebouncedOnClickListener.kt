package com.evviren.hola.app.ui

import android.os.SystemClock
import android.view.View

/**
 * Passes on a click only if the previous one was at least [minimumIntervalMillis] ago, so a
 * double tap does not run the action twice.
 */
abstract class DebouncedOnClickListener(
    private val minimumIntervalMillis: Long = 1000L
) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= minimumIntervalMillis) {
            lastClickTime = now
            onDebouncedClick(v)
        }
    }
}
