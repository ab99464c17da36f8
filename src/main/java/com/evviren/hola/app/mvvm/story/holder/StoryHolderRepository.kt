/*
 * Sends a call-permission message to another user through the API service. The service is injected
 * from the application component in init. Each request runs on the IO scheduler and is observed on
 * the main thread. Its disposable is kept in the base class's composite disposable, and both the
 * success and error results are discarded.
 */
package com.evviren.hola.app.mvvm.story.holder

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.enums.MessageTypes

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class StoryHolderRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        // Injection must run before apiService is read, because reading an uninitialized lateinit
        // property throws UninitializedPropertyAccessException.
        HolaApp.appComponent.inject(this)
    }

    fun sendCallPermissionRequest(withId: String) {
        sendMessage(
            SendMessageRequest(
                withId,
                MessageTypes.CALL_PERMISSION.value,
                "",
            )
        )
    }

    private fun sendMessage(
        sendMessageRequest: SendMessageRequest,
    ) {
        compositeDisposable.add(
            apiService.sendMessage(
                sendMessageRequest
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    {}
                )
        )
    }
}
