/*
 * Loads the user's credit balance from ApiService and publishes it in creditDataLiveData for
 * observers on the main thread.
 */
package com.evviren.hola.app.mvvm.call.random

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import timber.log.Timber

class MissedMatchRepository : BaseRepository(), DIAware {
    @Inject
    lateinit var apiService: ApiService

    override val di: DI by di(HolaApp.appInstance)

    init {
        // Dagger fills apiService here, so it is set before getUserCreditsAmount can be called.
        HolaApp.appComponent.inject(this)
    }

    val creditDataLiveData = MutableLiveData<CreditData>()

    fun getUserCreditsAmount() {
        // Runs the request on the io scheduler. On success the response's data is posted; on
        // failure the error is only logged, and the LiveData keeps its last value.
        apiService.getUserCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    creditDataLiveData.postValue(it.data)
                },
                {
                    Timber.e(it)
                })
    }

}
