/*
 * Supplies the recent games screen with its repository, a removed-item LiveData and a play-random
 * callback.
 */
package com.evviren.hola.app.mvvm.games.recent

import androidx.lifecycle.MutableLiveData

interface RecentGameDependencyProvider {
    val recentGamesRepository: RecentGamesRepository
    val removedItemLiveData: MutableLiveData<String>
    fun onPlayRandomClick()
}
