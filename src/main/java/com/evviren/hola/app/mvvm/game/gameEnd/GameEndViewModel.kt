/*
 * Hands the repository's game-invitation LiveData to the game-end screen and forwards its actions
 * unchanged. Socket listening starts in init, when the view model is created, and stops in
 * onCleared, so events reach observers only during the view model's lifetime.
 */
package com.evviren.hola.app.mvvm.game.gameEnd

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class GameEndViewModel @Inject constructor(
    private val gameEndRepository: GameEndRepository
) : BaseViewModel(gameEndRepository) {

    /**
     * These are the repository's own objects, not copies, so observers see whatever it posts.
     */
    val newRequestLiveData: MutableLiveData<GameRequestResponse> =
        gameEndRepository.newRequestLiveData
    val acceptedLiveData: MutableLiveData<GameAcceptResponse> = gameEndRepository.acceptedLiveData
    val rejectedLiveData: MutableLiveData<GameRejectResponse> = gameEndRepository.rejectedLiveData

    init {
        listenSocketEvents()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this call, socket subscriptions would keep posting into these LiveData after the
        // screen is gone.
        gameEndRepository.clearSocketEvents()
    }

    private fun listenSocketEvents() {
        gameEndRepository.listenSocketEvents()
    }

    fun rejectLiveGameRequest(gameIdForApproval: String){
        gameEndRepository.rejectLiveGameRequest(gameIdForApproval)
    }

    fun approveLiveGameRequest(gameIdForApproval: String){
        gameEndRepository.approveLiveGameRequest(gameIdForApproval)
    }

    fun sendGameRequest(gameRequest: GameRequest){
        gameEndRepository.sendGameRequest(gameRequest)
    }

}
