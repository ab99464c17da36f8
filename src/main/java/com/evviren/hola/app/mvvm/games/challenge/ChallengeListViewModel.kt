/*
 * Exposes the challenge repository's state to a screen that lists challenges filtered by game
 * type, and passes list and request calls on to that repository. Each network call returns a
 * Disposable that is kept in compositeDisposable. Results come back through the shared LiveData
 * fields, not as return values.
 */
package com.evviren.hola.app.mvvm.games.challenge

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.ChallengeRankingWithTypeData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.core.BaseViewModel

class ChallengeListViewModel(challengeDependencyProvider: ChallengeDependencyProvider) : BaseViewModel() {

    var challengeDependencyProvider = challengeDependencyProvider
    /**
     * These are the repository's own LiveData objects, not copies, so observers see whatever the
     * repository posts.
     */
    val selfUserLiveData = challengeDependencyProvider.challengeRepository.selfUserLiveData
    val progressBarVisibilityLiveData = challengeDependencyProvider.challengeRepository.progressBarVisibilityLiveData
    val requestedGameLiveData = challengeDependencyProvider.challengeRepository.requestedGameLiveData
    val challengeListWithTypeLiveData = challengeDependencyProvider.challengeRepository.challengeListWithTypeLiveData
    val insufficientCreditsNotification = challengeDependencyProvider.challengeRepository.insufficientCreditsNotification

    /**
     * Starts empty and holds the last game type passed to getChallengesWithType.
     */
    val gameTypeObservableField = ObservableField<String>("")

    fun getSelfUser() = challengeDependencyProvider.challengeRepository.getSelfUser()
    fun getChallengesWithType(gameType: String) {
        // It is set before the request, so it shows the chosen type even if the request fails.
        gameTypeObservableField.set(gameType)
        compositeDisposable.add(challengeDependencyProvider.challengeRepository.getChallengesWithType(gameType))
    }
    fun requestChallenge(withId: String, gameType: String) {
        compositeDisposable.add(challengeDependencyProvider.challengeRepository.requestChallenge(withId, gameType))
    }

}
