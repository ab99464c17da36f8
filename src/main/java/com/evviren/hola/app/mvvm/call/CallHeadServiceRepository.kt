/*
 * Sends the call-head network requests through an ApiService that the app component injects in
 * init. Busy and end reports run on the io scheduler and are not tracked. The profile fetch is
 * added to compositeDisposable and delivers its result on the main thread.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.request.CallRequest
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class CallHeadServiceRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun callBusy(callId: String) {
        // This is fire-and-forget: no result or error reaches the caller.
        apiService.callBusy(CallRequest(callId)).subscribeOn(Schedulers.io()).subscribeAndForget()
    }


    fun getRemoteUserProfile(
        remoteUserId: String,
        onRemoteUserSuccess: (user: ProfileData) -> Unit
    ) {
        // Stored in compositeDisposable so that it is tied to BaseRepository's disposal, unlike
        // the fire-and-forget calls.
        compositeDisposable.add(
            apiService.getUserProfile(remoteUserId, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread, and the response's data field is asserted non-null
                    // here.
                    onRemoteUserSuccess(it.data!!)
                }, {
                    // Failures are only logged, and onRemoteUserSuccess is not called.
                    Timber.e("get remote user information error: $it")
                })
        )
    }

    fun callEnd(callId: String,endReason:String) {
        (apiService.callEnd(CallEndRequest(callId,endReason)).subscribeOn(Schedulers.io())).subscribeAndForget()
    }

}
