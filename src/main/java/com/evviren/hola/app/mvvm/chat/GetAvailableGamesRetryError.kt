/*
 * Logs the throwable with the same message text that GetAvailableGamesError uses.
 */
package com.evviren.hola.app.mvvm.chat

import timber.log.Timber

internal object GetAvailableGamesRetryError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e("Error on getAvailableGames: $p1")
    }

}
