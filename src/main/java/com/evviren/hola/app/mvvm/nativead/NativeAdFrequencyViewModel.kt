/*
 * Holds how often native ads should appear and a running count that starts at 1, both published as
 * LiveData for the UI. The frequency comes from a single API call, made only when a stored token
 * exists. The count lives in an AtomicInteger, which incrementCount and resetCount update before
 * posting its value.
 */
package com.evviren.hola.app.mvvm.nativead

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class NativeAdFrequencyViewModel : BaseViewModel() {
    private val _nativeAdFrequencyMutableLiveData = MutableLiveData<Int>()
    private val _nativeAdCountMutableLiveData = MutableLiveData<Int>()
    /**
     * This is the source of truth for the count. postValue from background threads can merge rapid
     * updates, so observers may see only the last value.
     */
    private val nativeAdCount = AtomicInteger(1)

    init {
        HolaApp.appComponent.inject(this)
        _nativeAdCountMutableLiveData.postValue(1)
    }

    @Inject
    lateinit var apiService: ApiService

    val nativeAdFrequencyLiveData: LiveData<Int>
        get() {
            return _nativeAdFrequencyMutableLiveData
        }

    val nativeAdCountLiveData: LiveData<Int>
        get() {
            return _nativeAdCountMutableLiveData
        }

    fun getNativeAdFrequency(provider: PreferenceProvider) {
        // A null token becomes an empty string, which the filter drops. With no token, no request
        // is made and neither the LiveData nor the log changes.
        val authToeknSub = Single.just(provider.getToken() ?: "")
        compositeDisposable.add(
            authToeknSub.filter { it.isNotEmpty() }
                .flatMapObservable {
                    apiService.getNativeAdFrequency()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _nativeAdFrequencyMutableLiveData.postValue(it.data.nativeAdFrequency)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun incrementCount() {
        // From 3 this posts 4, counting from the local count rather than the last applied value.
        _nativeAdCountMutableLiveData.postValue(nativeAdCount.incrementAndGet())
    }

    fun resetCount() {
        // This restores the same starting value of 1 that init posts.
        nativeAdCount.set(1)
        _nativeAdCountMutableLiveData.postValue(1)
    }
}
