/*
 * Backs the pre-call screen by turning view events into PreCallRepository requests and exposing
 * their outcomes as LiveData fields that the repository fills in. The connection, socket and
 * pre-call repositories come from the PreCallDependencyProvider at construction. Connection state
 * changes are relayed into connectionState for the whole life of the view model. onCleared shuts
 * the socket and connection repositories down.
 */
package com.evviren.hola.app.mvvm.call.direct.pre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallSocketRepository
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseViewModel
import org.webrtc.EglBase
import org.webrtc.VideoTrack

class PreCallViewModel(private val preCallDependencyProvider: PreCallDependencyProvider) :
    BaseViewModel() {

    /**
     * Taken from the connection repository rather than created here, so the screen uses the same
     * EglBase and local video track that the repository holds.
     */
    val rooEglBase: EglBase
    val localVideoTrackLiveData: LiveData<VideoTrack>
    val remoteUserLiveData: MutableLiveData<ProfileData> = MutableLiveData()
    private val callConnectionRepository: CallConnectionRepository
    private val preCallRepository: PreCallRepository
    private val callSocketRepository: CallSocketRepository
    /**
     * Only this class writes it, through acceptCall; observers get the read-only callDataGetter
     * view.
     */
    private val callData: MutableLiveData<CallResponseData> = MutableLiveData()
    val callDataGetter: LiveData<CallResponseData>
        get() = callData
    val callDeclineLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val connectionState: MutableLiveData<ConnectionState> = MutableLiveData()
    val creditDataLiveData: MutableLiveData<CreditData> = MutableLiveData()
    val insufficientCreditsLiveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        callConnectionRepository = preCallDependencyProvider.connectionRepository
        preCallRepository = preCallDependencyProvider.preCallRepository
        callSocketRepository = preCallDependencyProvider.callSocketRepository
        rooEglBase = callConnectionRepository.eglBase
        localVideoTrackLiveData = callConnectionRepository.localVideoTrackLiveData
        // Called last because it reads callConnectionRepository, which must already be assigned.
        listenConnectionStateForSocket()
    }

    /**
     * The subscription is added to compositeDisposable and posts every ConnectionState that the
     * connection repository emits.
     */
    private fun listenConnectionStateForSocket() {
        compositeDisposable.add(callConnectionRepository.state
            .subscribe { state: ConnectionState ->
                connectionState.postValue(
                    state
                )
            })
    }

    fun getRemoteUser(userId: String) {
        preCallRepository.getRemoteUserProfile(remoteUserLiveData, userId)
    }

    fun acceptCall(callId: String) {
        preCallRepository.acceptCall(callData, insufficientCreditsLiveData, callId)
    }

    fun declineCall(isIncoming: Boolean, callId: String) {
        preCallRepository.declineCall(isIncoming, callDeclineLiveData, callId)
    }

    fun getCreditData() {
        preCallRepository.getUserCreditsAmount(creditDataLiveData)
    }

    /**
     * The socket is cleared first, then the connection repository is cleared and ended, all before
     * the base class runs its own cleanup.
     */
    override fun onCleared() {
        callSocketRepository.onSocketClear()
        callConnectionRepository.onClear()
        callConnectionRepository.onEnded()
        super.onCleared()
    }
}
