/*
 * Receives the player position each time ExoProgressTracker sees it change.
 */
package com.evviren.hola.app.ui

interface PositionListener {
    fun onProgressChanged(position: Long)
}
