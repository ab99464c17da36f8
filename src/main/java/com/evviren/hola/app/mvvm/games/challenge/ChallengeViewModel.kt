/*
 * Exposes the repository's unfiltered challenge list and request results to a screen. It passes
 * getChallenges and requestChallenge on to the same repository methods the type-filtered list
 * uses. Subscriptions go into compositeDisposable, and results reach observers only through the
 * LiveData fields.
 */
package com.evviren.hola.app.mvvm.games.challenge

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.ChallengeRankingData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.core.BaseViewModel

class ChallengeViewModel(challengeDependencyProvider: ChallengeDependencyProvider) : BaseViewModel() {

    var challengeDependencyProvider = challengeDependencyProvider
    /**
     * These point to the repository's own LiveData objects, so progress, requested-game and credit
     * events posted by any call on that repository show up here.
     */
    val selfUserLiveData = challengeDependencyProvider.challengeRepository.selfUserLiveData
    val challengeListLiveData = challengeDependencyProvider.challengeRepository.challengeListLiveData
    val requestedGameLiveData = challengeDependencyProvider.challengeRepository.requestedGameLiveData
    val progressBarVisibilityLiveData = challengeDependencyProvider.challengeRepository.progressBarVisibilityLiveData
    val insufficientCreditsNotification = challengeDependencyProvider.challengeRepository.insufficientCreditsNotification

    fun getSelfUser() = challengeDependencyProvider.challengeRepository.getSelfUser()
    fun getChallenges() {
        compositeDisposable.add(challengeDependencyProvider.challengeRepository.getChallenges())
    }
    fun requestChallenge(withId: String, gameType: String) {
        compositeDisposable.add(challengeDependencyProvider.challengeRepository.requestChallenge(withId, gameType))
    }

}
