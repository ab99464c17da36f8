/*
 * Loads a native ad for the device language and publishes it through read-only LiveData for
 * observers to subscribe to; a failed load is logged and then ends with finish().
 */
package com.evviren.hola.app.mvvm.nativead

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.NativeAdResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class NativeAdViewModel @Inject constructor(private val nativeAdRepository: NativeAdRepository): BaseViewModel() {
    private val _nativeAdResponseMutableLiveData = MutableLiveData<NativeAdResponse>()
    val nativeAdResponseLiveData : LiveData<NativeAdResponse>
        get() = _nativeAdResponseMutableLiveData

    fun getNativeAd(){
        // Locale.getDefault().language yields a code such as "en". The request runs on the io
        // scheduler and results arrive on the main thread. The disposable joins
        // compositeDisposable.
        compositeDisposable.add(nativeAdRepository.getNativeAd(NativeAdsRequestModel(language = Locale.getDefault().language)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response -> _nativeAdResponseMutableLiveData.postValue(response) },
                Consumer { throwable -> Timber.e(throwable); finish()}))
    }
}
