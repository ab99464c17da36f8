/*
 * Sends the logout request for the failed-verification screen. ApiService is field-injected from
 * the app component in init, so it is set before any call. logoutUser runs the request on the IO
 * scheduler and handles the result on the main thread.
 */
package com.evviren.hola.app.mvvm.ageverification

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AgeVerificationFailedRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun logoutUser(logoutResultLiveData: MutableLiveData<Boolean>) {
        compositeDisposable.add(
                apiService.logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ logoutResponse ->
                            Timber.d("logout successful")
                            // Only success writes to the caller's LiveData; an error is logged and
                            // nothing is posted.
                            logoutResultLiveData.postValue(true)
                        }, { error ->
                            Timber.e("logout error: $error")
                        })
        )
    }
}
