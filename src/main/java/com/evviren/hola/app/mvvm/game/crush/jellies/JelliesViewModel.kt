/*
 * Exposes a jellies game's state to the UI and forwards each request to the repository taken from
 * the dependency provider. The LiveData fields are the repository's own objects. None of the
 * methods return a value, so observers read outcomes from those fields. Construction starts socket
 * listening, asks for the current user id and clears the play-again flag. onCleared stops the
 * listening, so it lasts exactly as long as the view model.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.JelliesMoveRequest
import com.evviren.hola.app.data.network.response.JelliesMoveResponse
import com.evviren.hola.app.data.network.response.JelliesResponse
import com.evviren.hola.app.data.network.response.JelliesSwapResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel

class JelliesViewModel(var jelliesViewModelDependencyProvider: JelliesViewModelDependencyProvider) :
    BaseViewModel(jelliesViewModelDependencyProvider.jelliesRepository) {

    /**
     * Each field holds the object the repository property returned when this view model was built.
     * The view model keeps no LiveData of its own, so anything the repository posts to these
     * objects reaches the UI's observers.
     */
    val moveExistLiveData: MutableLiveData<JelliesMoveResponse> =
        jelliesViewModelDependencyProvider.jelliesRepository.moveExistLiveData
    val currentUserIdLiveData: MutableLiveData<String> =
        jelliesViewModelDependencyProvider.jelliesRepository.currentUserIdLiveData
    val jelliesLiveData: MutableLiveData<JelliesResponse> =
        jelliesViewModelDependencyProvider.jelliesRepository.jelliesLiveData
    val sendSwapLiveData: MutableLiveData<JelliesSwapResponse> =
        jelliesViewModelDependencyProvider.jelliesRepository.sendSwapLiveData
    val pausedLiveData: MutableLiveData<JelliesResponse> =
        jelliesViewModelDependencyProvider.jelliesRepository.pausedLiveData
    val jelliesPlayAgainLiveData: MutableLiveData<JelliesResponse> =
        jelliesViewModelDependencyProvider.jelliesRepository.jelliesPlayAgainLiveData
    val playAgain: MutableLiveData<Boolean> =
        jelliesViewModelDependencyProvider.jelliesRepository.playAgain

    /**
     * Runs once per instance. Socket listening is requested before the user id, and the repository
     * is told to set playAgain to false.
     */
    init {
        listenSocketEvents()
        getCurrentUserId()
        jelliesViewModelDependencyProvider.jelliesRepository.setPlayAgain(false)
    }


    /**
     * Pairs with listenSocketEvents in init, so socket handling ends when this view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        jelliesViewModelDependencyProvider.jelliesRepository.clearSocketEvents()
    }

    private fun listenSocketEvents() {
        jelliesViewModelDependencyProvider.jelliesRepository.listenSocketEvents()
    }

    private fun getCurrentUserId() {
        jelliesViewModelDependencyProvider.jelliesRepository.getCurrentUserId()
    }

    fun getGameForPause(withId: String, mode: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGameForPause(withId, mode)
    }

    /**
     * Overload keyed by one game id; the other fetches pass withId and mode instead.
     */
    fun getGame(gameId: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGame(gameId)
    }

    fun getGame(withId: String, mode: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGame(withId, mode)
    }

    fun getGameForEnded(withId: String, mode: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGameForEnded(withId, mode)
    }

    fun getGameForPlayAgain(withId: String, mode: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getGameForPlayAgain(withId, mode)
    }

    fun getLiveGame(withId: String, mode: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getLiveGame(withId, mode)
    }

    fun getLiveGameForPlayAgain(withId: String, mode: String) {
        jelliesViewModelDependencyProvider.jelliesRepository.getLiveGameForPlayAgain(withId, mode)
    }

    /**
     * Returns nothing; callers must observe the LiveData fields for any result of the swap.
     */
    fun sendSwap(jelliesMoveRequest: JelliesMoveRequest) {
        jelliesViewModelDependencyProvider.jelliesRepository.sendSwap(jelliesMoveRequest)
    }

    /**
     * Lets the UI change the playAgain flag that init set to false.
     */
    fun setPlayAgain(bool: Boolean) {
        jelliesViewModelDependencyProvider.jelliesRepository.setPlayAgain(bool)
    }
}
