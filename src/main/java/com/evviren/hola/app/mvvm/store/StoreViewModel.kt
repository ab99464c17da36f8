/*
 * Loads store and user-credit data from ApiService and exposes it to observers through read-only
 * LiveData backed by private mutable holders. Each request runs on the IO scheduler, delivers its
 * result on the main thread, and is added to the inherited compositeDisposable. Failures are only
 * logged, so observers keep their last value. Claiming free credits, either directly or after an
 * ad watch, leads to getUserCreditAndInfo, which refreshes both the balance and the store info.
 */
package com.evviren.hola.app.mvvm.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.AdWatchFreeCreditRequest
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.StoreInfoData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.main.MainRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class StoreViewModel: BaseViewModel() {

    init {
        // This runs before the property initializers below it, and apiService must be injected
        // before any fetch call or lateinit access throws.
        HolaApp.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    private val mutableStoreInfoLiveData = MutableLiveData<StoreInfoData>()
    val storeInfoLiveData : LiveData<StoreInfoData> get() = mutableStoreInfoLiveData

    private val mutableCreditDataLiveData = MutableLiveData<CreditData>()
    val creditDataLiveData : LiveData<CreditData> get() = mutableCreditDataLiveData

    /**
     * The repository is created on the first fetchStoreData call.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    fun getStoreInfo() {
        compositeDisposable.add(apiService.getStoreCreditInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableStoreInfoLiveData.postValue(it.data)
            }, {
                Timber.e(it)
            })
        )
    }

    fun getFreeCredits() {
        compositeDisposable.add(apiService.getFreeCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any successful response triggers the refresh, and the response body itself is
                // not inspected.
                getUserCreditAndInfo()
            }, {
                Timber.e(it)
            })
        )
    }

    fun getFreeCreditsAfterWatch() {
        compositeDisposable.add(apiService.getFreeCreditsAfterWatch(AdWatchFreeCreditRequest(true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Refresh balance and store only when the reward was granted
                if (it.status.success) {
                    getUserCreditAndInfo()
                }
            }, {
                Timber.e(it)
            })
        )
    }

    fun getUserCreditAndInfo() {
        // The two requests run independently, so the credit and store LiveData may update in
        // either order.
        getUserCreditsAmount()
        getStoreInfo()
    }

    fun getUserCreditsAmount() {
        compositeDisposable.add(apiService.getUserCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableCreditDataLiveData.postValue(it.data)
            }, {
                Timber.e(it)
            })
        )
    }

    fun fetchStoreData() {
        // Only the subscription is tracked here, and nothing in this class writes the repository's
        // result to its LiveData.
        compositeDisposable.add(mainRepository.getStoreInfoDisposable())
    }
}
