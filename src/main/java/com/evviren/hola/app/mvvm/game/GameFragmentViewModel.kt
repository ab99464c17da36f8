/*
 * Forwards the game screen's requests to a GameRepository and exposes that repository's LiveData
 * fields, so results arrive through those fields, not as return values. Socket listening starts
 * when the model is built, and clearSocketEvents is called when it is cleared, so both calls are
 * tied to this model's lifetime. Ratings, photo URLs and reports are one-line pass-throughs whose
 * outcomes show up on the shared LiveData.
 */
package com.evviren.hola.app.mvvm.game

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.response.RatingsResponse
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel

class GameFragmentViewModel(private val gameRepository: GameRepository) : BaseViewModel() {

    /**
     * These are read once from the repository at construction, so observers see whatever the
     * repository later sets on those objects.
     */
    val timeoutLiveData: MutableLiveData<MoveTimeoutResponse> = gameRepository.timeoutLiveData
    val ratingsLiveData: MutableLiveData<RatingsResponse> = gameRepository.ratingsLiveData
    val localPhotoUrl: MutableLiveData<String> = gameRepository.localPhotoUrl
    val remotePhotoUrl: MutableLiveData<String> = gameRepository.remotePhotoUrl
    val myUsername: MutableLiveData<String> = gameRepository.myUsername
    val rivalUsername: MutableLiveData<String> = gameRepository.rivalUsername
    /**
     * Created here rather than taken from the repository, and nothing in this class sets it.
     */
    val gameToolbarData = MutableLiveData<String>()

    /**
     * Runs before any fragment can observe, so events the repository receives early still reach
     * the shared LiveData.
     */
    init {
        listenSocketEvents()
    }

    override fun onCleared() {
        super.onCleared()
        gameRepository.clearSocketEvents()
    }

    fun listenSocketEvents() {
        gameRepository.listenSocketEvents()
    }

    fun getRatings(withId: String, gameType: String) {
        gameRepository.getRatings(withId, gameType)
    }

    fun getLocalPhotoUrl(localUserId: String) {
        gameRepository.getLocalPhotoUrl(localUserId)
    }

    fun getRemotePhotoUrl(remoteUserId: String) {
        gameRepository.getRemotePhotoUrl(remoteUserId)
    }

    /**
     * With no reason given, the report carries NO_REASON's allowed value.
     */
    fun reportUser(withId: String, reason: String = ReportReasonType.NO_REASON.allowedValue) {
        gameRepository.reportUser(withId, reason)
    }

    fun sendGameReport(
        withId: String,
        gameId: String,
        reason: String,
        gameType: String,
        message: String?
    ) {
        gameRepository.sendGameReport(withId, gameId, reason, gameType, message)
    }
}
