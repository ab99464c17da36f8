/*
 * Holds a single process-wide flag saying whether a call may start, toggled by block and unblock.
 */
package com.evviren.hola.app.provider.helper

object CallStarterHelper {

    /**
     * Starts true, so calls are allowed until block() runs.
     */
    private var available = true

    fun block() {
        available = false
    }

    fun unblock() {
        available = true
    }

    fun isAvailable(): Boolean {
        return available
    }
}
