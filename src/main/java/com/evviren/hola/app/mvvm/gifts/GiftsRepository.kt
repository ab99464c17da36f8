/*
 * Fetches gift data from ApiService and publishes each response's data payload into a matching
 * MutableLiveData that views can observe. Every request is subscribed on the IO scheduler and
 * observed on the Android main thread. On success it posts it.data to a LiveData; on failure it
 * only logs through Timber and leaves the LiveData's previous value in place. The init block
 * injects apiService, which must happen before any fetch method runs. Methods that return a
 * Disposable leave disposal to the caller.
 */
package com.evviren.hola.app.mvvm.gifts

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GiftConvertRequest
import com.evviren.hola.app.data.network.response.GiftConvertData
import com.evviren.hola.app.data.network.response.GiftCountData
import com.evviren.hola.app.data.network.response.GiftInfoData
import com.evviren.hola.app.data.network.response.TransactionStatusData
import com.evviren.hola.app.data.network.response.UserGiftsData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

class GiftsRepository(var context: Context? = null) : DIAware {
    /**
     * The Kodein container comes from the application instance, and the preferenceProvider and
     * socketManager delegates resolve from it lazily on first access.
     */
    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()
    private val socketManager: SocketManager by instance()

    /**
     * HolaApp.appComponent.inject fills this in init, not Kodein, so reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var apiService: ApiService



    var giftCountLiveData = MutableLiveData<GiftCountData>()
    var userGiftsLiveData = MutableLiveData<UserGiftsData>()
    var giftInfoLiveData = MutableLiveData<GiftInfoData>()
    var giftInfoSecondLiveData = MutableLiveData<GiftInfoData>()
    var giftInfoLastLiveData = MutableLiveData<GiftInfoData>()
    var convertGiftLiveData = MutableLiveData<GiftConvertData>()
    var transactionStatusLiveData = MutableLiveData<TransactionStatusData>()

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * This is read from preferences on every access rather than cached, so it reflects whatever
     * token is currently stored.
     */
    val authToken: String? get() = preferenceProvider.getToken()

    fun getGiftCount(): Disposable {

        return apiService.getGiftCount().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // postValue queues the value for the main thread, so observers get it after this
                // callback returns, and only the latest of several quick posts is delivered.
                giftCountLiveData.postValue(it.data)

            }, {
                // The error is only logged, so observers get nothing and cannot tell a failure
                // from a request still pending.
                Timber.e("Error on getGiftCount: $it")
            })
    }

    fun getUserGift(date: String): Disposable {

        return apiService.getUserGift(date, 30).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userGiftsLiveData.postValue(it.data)

            }, {
                Timber.e("Error on getUserGift: $it")
            })
    }

    fun getGiftInfo(id: String, place: String): Disposable {
        return apiService.getGiftInfo(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Route the result to the LiveData of the requesting place; unknown places are ignored
                when(place) {
                    "date" -> giftInfoLastLiveData.postValue(it.data)
                    "inner" -> giftInfoSecondLiveData.postValue(it.data)
                    "outer" -> giftInfoLiveData.postValue(it.data)
                }
            }, {
                Timber.e("Error on getGiftInfo: $it")
            })

    }

    fun deleteGift(id: String): Disposable {

        return apiService.deleteGift(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                Timber.e("Error on deleteGift: $it")
            })
    }

    fun convertGift(giftId: String): Disposable {

        return apiService.convertGift(GiftConvertRequest((giftId))).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                convertGiftLiveData.postValue(it.data)
            }, {
                Timber.e("Error on convertGift: $it")
            })
    }

    fun getTransactionStatus() {
        // No Disposable is returned here, so this subscription runs until the request completes or
        // fails.
        apiService.getTransactionStatus().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                transactionStatusLiveData.postValue(it.data)
            }, {
                Timber.e("Error on getTransactionStatus: $it")
            })
    }

}
