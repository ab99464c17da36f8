/*
 * Opens the repository socket when the view model is built and closes it in onCleared, so the
 * socket lasts exactly as long as the view model. The other methods forward to the repository. The
 * disposables returned for loading, hiding and force-ending games are collected in
 * compositeDisposable, while the getSelfUser call returns nothing that is kept.
 */
package com.evviren.hola.app.mvvm.games.recent

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class RecentGamesViewModel(var recentGameDependencyProvider: RecentGameDependencyProvider) :
    BaseViewModel() {

    val selfUserIdLiveData: MutableLiveData<String> = recentGameDependencyProvider.recentGamesRepository.selfUserIdLiveData

    init {
        recentGameDependencyProvider.recentGamesRepository.openSocket()
    }

    override fun onCleared() {
        recentGameDependencyProvider.recentGamesRepository.closeSocket()
    }

    fun getRecentGames(filter: String, date: String) {
        compositeDisposable.add(recentGameDependencyProvider.recentGamesRepository.getRecentGames(filter, date))
    }

    fun getSelfUser() {
        recentGameDependencyProvider.recentGamesRepository.getSelfUser()
    }

    fun hideGame(id: String) {
        compositeDisposable.add(recentGameDependencyProvider.recentGamesRepository.hideGame(id))
    }

    fun forceEndGame(id: String) {
        compositeDisposable.add(recentGameDependencyProvider.recentGamesRepository.forceEndGame(id))
    }
}
