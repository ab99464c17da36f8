/*
 * Sends call-related network requests and hands the results to caller-supplied LiveData. Each
 * method builds an ApiService single, runs it on the io scheduler, observes it on the main thread,
 * and adds the subscription to BaseRepository's compositeDisposable, which owns its lifetime.
 * Successes are posted to the LiveData. Errors are logged, and only callRequest reports them
 * onward. The constructor injects apiService, so it is ready before any method is called.
 */
package com.evviren.hola.app.mvvm.call

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.CallStartRequest
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.enums.MessageTypes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class CallRequestRepository : BaseRepository() {
    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * call request
     */
    fun callRequest(
        callRequestSuccessLiveData: MutableLiveData<CallResponseData>,
        callRequestFailedLiveData: MutableLiveData<String>,
        remoteUserId: String,
        callType: String
    ) {
        Timber.d("callRequest")
        // A fresh random room id is generated for every request, so two requests to the same user
        // never share a room.
        val roomId = UUID.randomUUID().toString()
        val single = apiService.callRequest(
            withId = remoteUserId,
            type = callType,
            callStartRequest = CallStartRequest(roomId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            single.subscribe({
                Timber.d("callRequest success")
                callRequestSuccessLiveData.postValue(it.data)
            }, {
                Timber.e("CALL request error: $it")
                // The throwable's message can be null, in which case observers get a null string.
                callRequestFailedLiveData.postValue(it.message)
            })
        )
    }

    /**
     * call permission request
     */
    fun sendCallPermissionRequest(
        callPermissionRequestSuccessLiveData: MutableLiveData<Message>? = null,
        withId: String
    ) {
        // The permission request is sent as an ordinary chat message of the CALL_PERMISSION type
        // with empty text.
        sendMessage(
            callPermissionRequestSuccessLiveData,
            sendMessageRequest = SendMessageRequest(
                withId = withId,
                type = MessageTypes.CALL_PERMISSION.value,
                text = ""
            )
        )
    }


    private fun sendMessage(
        callPermissionRequestSuccessLiveData: MutableLiveData<Message>? = null,
        sendMessageRequest: SendMessageRequest
    ) {
        val single =
            apiService.sendMessage(
                sendMessageRequest = sendMessageRequest,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            single.subscribe({
                // When no LiveData is passed, the returned message is dropped; failures are only
                // logged, so callers get no signal on error.
                callPermissionRequestSuccessLiveData?.postValue(it.data.message)
            }, {
                Timber.e("CALL permission request error: $it")
            })
        )
    }

    fun getRemoteUserName(remoteUserLiveData: MutableLiveData<String>, remoteUserId: String) {
        val single =
            apiService.getUserProfile(
                userId = remoteUserId,
                redacted = 1,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
            single.subscribe({
                val remoteUser = it.data?.user
                // Posts null when the response has no data or no user, so observers must handle a
                // missing name.
                remoteUserLiveData.postValue(remoteUser?.username)
            }, {
                Timber.e("get remote user information error: $it")
            })
        )
    }
}
