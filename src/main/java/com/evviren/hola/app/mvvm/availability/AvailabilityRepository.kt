/*
 * Runs the logout request on an RxJava IO thread and delivers its result on the main thread.
 * Success is reported through a LiveData the caller supplies, and the subscription is kept in the
 * base class's compositeDisposable.
 */
package com.evviren.hola.app.mvvm.availability

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AvailabilityRepository : BaseRepository() {

    /**
     * Injection has to happen here so that apiService is set before logoutUser reads it.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    fun logoutUser(
        logoutResultLiveData: MutableLiveData<Boolean>
    ){
        compositeDisposable.add(apiService.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("logout successful")
                logoutResultLiveData.postValue(true)
            }, {
                Timber.e("logout error: $it")
            })
        )
    }
}
