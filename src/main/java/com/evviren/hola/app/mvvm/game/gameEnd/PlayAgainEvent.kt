/*
 * Carries the game type to replay, which may be null.
 */
package com.evviren.hola.app.mvvm.game.gameEnd

class PlayAgainEvent(
    val gameType: String?
)
