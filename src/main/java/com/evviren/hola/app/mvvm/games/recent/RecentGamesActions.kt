/*
 * Single callback for the play-random action on the recent games screen.
 */
package com.evviren.hola.app.mvvm.games.recent

interface RecentGamesActions {
    fun onPlayRandomClick()
}
