/*
 * Callbacks for a game ending and its screen opening or closing.
 */
package com.evviren.hola.app.mvvm.game

interface GameScreenClosedListener {
    fun onGameEnded()
    fun onScreenOpened()
    fun onScreenClosed()
}
