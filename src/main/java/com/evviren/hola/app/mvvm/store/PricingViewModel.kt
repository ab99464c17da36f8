/*
 * Holds the tariff list for PricingActivity: construction injects the API service and immediately
 * requests tariffs, and the response's data is published through a read-only LiveData.
 */
package com.evviren.hola.app.mvvm.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.TariffData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PricingViewModel(pricingDependencyProvider: PricingDependencyProvider) : BaseViewModel() {
    @Inject
    lateinit var apiService: ApiService

    private val _tariffLiveData = MutableLiveData<TariffData?>()
    val tariffLiveData: LiveData<TariffData?>
        get() = _tariffLiveData

    init {
        // Injection has to run before getTariff, because apiService is lateinit and would throw if
        // read first.
        HolaApp.appComponent.inject(this);
        getTariff()
    }

    fun getTariff() {
        // Request runs on the IO scheduler; a failure is only logged, leaving the LiveData
        // unchanged.
        apiService.getTariff().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getTariffResponse ->
                _tariffLiveData.postValue(getTariffResponse.data)
            }) { throwable: Throwable ->
                Timber.e(throwable)
            }
    }
}
