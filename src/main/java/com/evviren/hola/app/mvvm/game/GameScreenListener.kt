/*
 * Callbacks for the game screen opening and closing, and for its switch button.
 */
package com.evviren.hola.app.mvvm.game

interface GameScreenListener {
    fun onGameScreenOpened()
    fun onGameScreenClosed()
    fun onSwitchButtonClicked()
}
