/*
 * Exposes the diamonds repository to the UI. Each LiveData field is the repository's own instance,
 * so observers see whatever the repository posts to it. Each public method forwards straight to
 * the repository method of the same name. Construction starts socket listening and a current user
 * id request, and onCleared clears the socket events again.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.DiamondsMoveRequest
import com.evviren.hola.app.data.network.response.DiamondsResponse
import com.evviren.hola.app.data.network.response.DiamondsSwapResponse
import com.evviren.hola.app.data.network.socket.response.DiamondsMoveResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel

class DiamondsViewModel(diamondsViewModelDependencyProvider: DiamondsViewModelDependencyProvider) :
    BaseViewModel(diamondsViewModelDependencyProvider.diamondsRepository) {

    /**
     * The methods read this field on every call, so reassigning it sends later calls to another
     * repository while the LiveData fields stay bound to the first one.
     */
    var diamondsViewModelDependencyProvider: DiamondsViewModelDependencyProvider = diamondsViewModelDependencyProvider
    /**
     * These fields have no initializers; the init block below assigns them, which Kotlin allows
     * because it runs during construction.
     */
    val diamondsLiveData: MutableLiveData<DiamondsResponse>
    val currentUserIdLiveData: MutableLiveData<String>
    val pausedLiveData: MutableLiveData<DiamondsResponse>
    val moveExistLiveData: MutableLiveData<DiamondsMoveResponse>
    val sendSwapLiveData: MutableLiveData<DiamondsSwapResponse>
    val diamondsPlayAgainLiveData: MutableLiveData<DiamondsResponse>
    val playAgain: MutableLiveData<Boolean>

    /**
     * Pairs with the listenSocketEvents call made in init, so socket handling stops when the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        diamondsViewModelDependencyProvider.diamondsRepository.clearSocketEvents()
    }

    /**
     * Private and called only from init, so it runs once per ViewModel.
     */
    private fun listenSocketEvents() {
        diamondsViewModelDependencyProvider.diamondsRepository.listenSocketEvents()
    }

    private fun getCurrentUserId() {
        diamondsViewModelDependencyProvider.diamondsRepository.getCurrentUserId()
    }

    fun getGameForPause(withId: String, mode: String) {
        diamondsViewModelDependencyProvider.diamondsRepository.getGameForPause(withId, mode)
    }

    /**
     * There are two overloads: one looks up a game by its id, the other by opponent id and mode.
     */
    fun getGame(gameId: String) {
        diamondsViewModelDependencyProvider.diamondsRepository.getGame(gameId)
    }

    fun getGame(withId: String, mode: String) {
        diamondsViewModelDependencyProvider.diamondsRepository.getGame(withId, mode)
    }

    fun getGameForEnded(withId: String, mode: String) {
        diamondsViewModelDependencyProvider.diamondsRepository.getGameForEnded(withId, mode)
    }

    fun getGameForPlayAgain(withId: String, mode: String) {
        diamondsViewModelDependencyProvider.diamondsRepository.getGameForPlayAgain(withId, mode)
    }

    fun getLiveGame(withId: String, mode: String) {
        diamondsViewModelDependencyProvider.diamondsRepository.getLiveGame(withId, mode)
    }

    fun getLiveGameForPlayAgain(withId: String, mode: String) {
        diamondsViewModelDependencyProvider.diamondsRepository.getLiveGameForPlayAgain(withId, mode)
    }

    fun sendSwap(
        diamondsMoveRequest: DiamondsMoveRequest
    ) {
        diamondsViewModelDependencyProvider.diamondsRepository.sendSwap(diamondsMoveRequest)
    }

    /**
     * Forwards to the repository and does not touch the playAgain field here, which is the
     * repository's own LiveData.
     */
    fun setPlayAgain(playAgain: Boolean) {
        diamondsViewModelDependencyProvider.diamondsRepository.setPlayAgain(playAgain)
    }

    /**
     * This block runs after the field declarations above, and it assigns all seven LiveData fields
     * before it starts listening.
     */
    init {
        diamondsLiveData = diamondsViewModelDependencyProvider.diamondsRepository.diamondsLiveData
        currentUserIdLiveData = diamondsViewModelDependencyProvider.diamondsRepository.currentUserIdLiveData
        pausedLiveData = diamondsViewModelDependencyProvider.diamondsRepository.pausedLiveData
        moveExistLiveData = diamondsViewModelDependencyProvider.diamondsRepository.moveExistLiveData
        sendSwapLiveData = diamondsViewModelDependencyProvider.diamondsRepository.sendSwapLiveData
        diamondsPlayAgainLiveData = diamondsViewModelDependencyProvider.diamondsRepository.diamondsPlayAgainLiveData
        playAgain = diamondsViewModelDependencyProvider.diamondsRepository.playAgain
        listenSocketEvents()
        getCurrentUserId()
    }
}
