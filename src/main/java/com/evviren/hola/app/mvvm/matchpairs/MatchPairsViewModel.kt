/*
 * Gives the match-pairs screen one place to reach its repository: every LiveData field here is the
 * repository's own instance, and every method forwards its arguments to the repository unchanged.
 * Data flows the other way through those shared LiveData objects, so whatever the repository posts
 * reaches observers of this ViewModel. The order of calls matters at both ends of its life:
 * construction asks for the current user id and starts socket listening, and clearing stops that
 * listening.
 */
package com.evviren.hola.app.mvvm.matchpairs

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.MatchPairsGame
import com.evviren.hola.app.data.network.socket.response.MatchPairsMoveResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel
import com.evviren.hola.app.provider.model.constants.args.GameArgs

class MatchPairsViewModel(
    private val matchPairsViewModelDependencyProvider: MatchPairsViewModelDependencyProvider
) : BaseViewModel(matchPairsViewModelDependencyProvider.matchPairsRepository) {

    /**
     * Defaults to a grid of 4 rows by 6 columns, so 24 cells; both fields are var, so a caller can
     * change them.
     */
    var numOfRows = 4

    var numOfColumns = 6

    /**
     * Holds a reference to the repository's object, not a copy, so a value the repository sets
     * here is seen by observers of this field.
     */
    var closeAnimations: MutableLiveData<Int> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.closeAnimations

    /**
     * Passes a delay in milliseconds to the repository; the result arrives through closeAnimations
     * rather than as a return value.
     */
    fun signalToCloseAnimations(ms: Long) {
        matchPairsViewModelDependencyProvider
                .matchPairsRepository.signalToCloseAnimations(ms)
    }

    var waitForClickability: MutableLiveData<Int> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.waitForClickability

    var waitForAnimations: MutableLiveData<Int> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.waitForAnimations

    fun signalToWaitForClickability(ms: Long) {
        matchPairsViewModelDependencyProvider
                .matchPairsRepository.signalToWaitForClickability(ms)
    }

    fun signalToWaitForAnimations(ms: Long) {
        matchPairsViewModelDependencyProvider
                .matchPairsRepository.signalToWaitForAnimations(ms)
    }

    val matchPairsLiveData: MutableLiveData<MatchPairsGame> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.matchPairsLiveData

    val socketResponseLiveData: MutableLiveData<MatchPairsMoveResponse> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.socketResponseLiveData

    val gameLiveData: MutableLiveData<MatchPairsGame> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.gameLiveData

    val currentUserIdLiveData: MutableLiveData<String> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.currentUserIdLiveData

    /**
     * Returns nothing; the id reaches callers only through currentUserIdLiveData.
     */
    fun getCurrentUserId() {
        matchPairsViewModelDependencyProvider
                .matchPairsRepository.getCurrentUserId()
    }

    val handleMyMoveLiveData: MutableLiveData<Int> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.handleMyMoveLiveData

    val progressBarVisibilityLiveData: MutableLiveData<Boolean> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.progressBarVisibilityLiveData

    fun listenSocketEvents() {
        matchPairsViewModelDependencyProvider
                .matchPairsRepository.listenSocketEvents()
    }

    /**
     * The single-argument overload sends just the id; the three-argument overload below also
     * passes mode and picks a repository call.
     */
    fun getGame(gameId: String) {
        matchPairsViewModelDependencyProvider
                .matchPairsRepository.getGame(gameId)
    }

    val playAgain: MutableLiveData<Boolean> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.playAgain

    val matchPairsPlayAgainLiveData: MutableLiveData<MatchPairsGame> = matchPairsViewModelDependencyProvider
            .matchPairsRepository.matchPairsPlayAgainLiveData

    /**
     * Runs once per construction, before any observer can attach; a LiveData keeps its latest
     * value, so a late observer still receives it.
     */
    init {
        getCurrentUserId()
        listenSocketEvents()
    }

    /**
     * Calls the base cleanup first, then undoes the socket listening started in init.
     */
    override fun onCleared() {
        super.onCleared()
        matchPairsViewModelDependencyProvider.matchPairsRepository.clearSocketEvents()
    }

    // Time-based and ended games are fetched directly; other games are requested first.
    fun getGame(withId: String, mode: String, isEnded: Boolean) {
        // A time-based mode takes this branch whatever isEnded is; only a mode that is not
        // time-based with isEnded false reaches requestAndGetGame.
        if (GameArgs.isTimeBased(mode)) {
            matchPairsViewModelDependencyProvider.matchPairsRepository.getGame(withId, mode)
        } else {
            if (isEnded) {
                matchPairsViewModelDependencyProvider.matchPairsRepository.getGame(withId, mode)
            } else {
                matchPairsViewModelDependencyProvider.matchPairsRepository.requestAndGetGame(withId, mode)
            }
        }
    }

    fun sendMove(location: Int, userId: String, mode: String) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.sendMove(location, userId, mode)
    }

    fun getGameForPlayAgain(withId: String, mode: String) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.getGameForPlayAgain(withId, mode)
    }

    fun getLiveGameForPlayAgain(withId: String, mode: String) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.getLiveGameForPlayAgain(withId, mode)
    }

    fun setPlayAgain(bool: Boolean) {
        matchPairsViewModelDependencyProvider.matchPairsRepository.setPlayAgain(bool)
    }

}
