/*
 * Sends the pre-call REST requests through the injected ApiService and reports each result by
 * posting to a MutableLiveData that the caller passes in, so the repository keeps no call state of
 * its own. Profile, accept and credit requests run on the IO scheduler and are added to the
 * inherited compositeDisposable. Decline and end requests are started with subscribeAndForget and
 * are not tracked there. An accept failure carrying INSUFFICIENT_CREDITS leads to the private
 * endCall, which ends the call and raises the credits flag.
 */
package com.evviren.hola.app.mvvm.call.direct.pre

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.HolaNetworkException
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.request.CallRequest
import com.evviren.hola.app.data.network.response.CallResponse
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.GetProfileResponse
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.response.UserCreditResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PreCallRepository : BaseRepository() {

    /**
     * Injection runs here in the constructor; apiService is lateinit with no initializer, so
     * declaring it after this block does not reset it.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Posts the profile body on success; on failure it only logs, so remoteUserLiveData keeps its
     * previous value.
     */
    fun getRemoteUserProfile(
        remoteUserLiveData: MutableLiveData<ProfileData>,
        remoteUserId: String
    ) {
        compositeDisposable.add(
            apiService.getUserProfile(remoteUserId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: GetProfileResponse ->
                    remoteUserLiveData.postValue(response.data)
                }
                ) { e: Throwable ->
                    Timber.e("get remote user information error: $e")
                }
        )
    }

    /**
     * On success posts the accepted call's data into liveCallData; failures other than the credits
     * case are only logged.
     */
    fun acceptCall(
        liveCallData: MutableLiveData<CallResponseData>,
        insufficientCreditsLiveData: MutableLiveData<Boolean>,
        callId: String
    ) {
        compositeDisposable.add(apiService.callAccept(CallRequest(callId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: CallResponse ->
                liveCallData.postValue(response.data)
            }
            ) { e: Throwable ->
                Timber.e("CALL accept error: $e")
                // The server refuses the call when credits run out; end it on our side too
                if ((e as? HolaNetworkException)?.message.equals("INSUFFICIENT_CREDITS")) {
                    // The check above passed, so the message is INSUFFICIENT_CREDITS and that
                    // string becomes the end reason; an error of any other type gives a null
                    // message, which never equals it.
                    endCall(insufficientCreditsLiveData, callId, e.message!!)
                }
            })
    }

    fun declineCall(
        isIncoming: Boolean, callDeclineLiveData: MutableLiveData<Boolean>,
        callId: String
    ) {
        // An incoming call is declined, while an outgoing one is ended with the reason exit.
        if (isIncoming) {
            apiService.callDecline(CallRequest(callId))
                .subscribeOn(Schedulers.io())
                .subscribeAndForget()
        } else {
            apiService.callEnd(CallEndRequest(callId, "exit"))
                .subscribeOn(Schedulers.io())
                .subscribeAndForget()
        }
        // Posted at once, without waiting for either request, so the observer sees true even if
        // the request fails.
        callDeclineLiveData.postValue(true)
    }

    private fun endCall(
        insufficientCreditsLiveData: MutableLiveData<Boolean>,
        callId: String,
        reason: String
    ) {
        apiService.callEnd(CallEndRequest(callId, reason))
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
        // Like the decline flag, this is posted without waiting for the end request to complete.
        insufficientCreditsLiveData.postValue(true)
    }

    /**
     * Posts the credit data on success; errors are only logged.
     */
    fun getUserCreditsAmount(creditDataLiveData: MutableLiveData<CreditData>) {
        compositeDisposable.add(
            apiService.getUserCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: UserCreditResponse ->
                        creditDataLiveData.postValue(
                            response.data
                        )
                    }
                ) { e: Throwable? -> Timber.e(e) }
        )
    }
}
