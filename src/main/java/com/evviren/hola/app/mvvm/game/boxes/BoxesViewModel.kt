/*
 * Exposes the repository's LiveData for game state, moves arriving from the socket, and successful
 * move sends, and forwards each game request straight to the repository. The properties point to
 * the repository's own LiveData objects, so the repository's updates reach this ViewModel's
 * observers directly. Listening to socket events starts when the ViewModel is built and stops in
 * onCleared.
 */
package com.evviren.hola.app.mvvm.game.boxes

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.request.BoxesMoveRequest
import com.evviren.hola.app.data.network.response.BoxesResponse
import com.evviren.hola.app.data.network.socket.response.BoxesMoveResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel

class BoxesViewModel(boxesDependencyProvider:BoxesDependencyProvider) : BaseViewModel() {


    private val boxesRepository = boxesDependencyProvider.boxesRepository

    val moveExistLiveData: MutableLiveData<BoxesMoveResponse> =
        boxesRepository.moveExistLiveData
    val boxesLiveData: MutableLiveData<BoxesResponse> = boxesRepository.boxesLiveData
    val sendMoveSuccessLiveData: MutableLiveData<BoxesResponse> =
        boxesRepository.sendMoveSuccessLiveData

    /**
     * Asks the repository again on every read rather than caching the value.
     */
    val userId:String get() = boxesRepository.getUserId()



    override fun onCleared() {
        super.onCleared()
        // Stops socket listening when the ViewModel is discarded, which pairs with the start in
        // init.
        boxesRepository.clearSocketEvents()
    }

    /**
     * This block runs after boxesRepository is initialized, because it comes after that
     * declaration.
     */
    init {
        listenSocketEvents()
    }

    private fun listenSocketEvents(){
        boxesRepository.listenSocketEvents()
    }

    fun getGame(gameId:String) {
        boxesRepository.getGame(gameId)
    }

    fun getGame(withId: String, mode: String) {
        boxesRepository.getGame(withId, mode)
    }

    fun getGameForEnded(withId: String, mode: String) {
        boxesRepository.getGameForEnded(withId, mode)
    }

    fun getGameForPlayAgain(withId: String, mode: String) {
        boxesRepository.getGameForPlayAgain(withId, mode)
    }

    fun getLiveGame(withId: String, mode: String) {
        boxesRepository.getLiveGame(withId, mode)
    }

    fun getLiveGameForPlayAgain(withId: String, mode: String) {
        boxesRepository.getLiveGameForPlayAgain(withId, mode)
    }

    fun sendMove(boxesMoveRequest:BoxesMoveRequest){
        boxesRepository.sendMove(boxesMoveRequest)
    }
}
