/*
 * Fetches the giftable items from the API on an IO thread and posts the result to a LiveData
 * supplied by the caller. Failures are only logged. Each subscription is added to the base class's
 * compositeDisposable.
 */
package com.evviren.hola.app.mvvm.gifts.about

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.GiftItem
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class GiftAboutRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        // Fills apiService. Without this injection, getGiftItems would throw on the uninitialized
        // lateinit field.
        HolaApp.appComponent.inject(this)
    }

    fun getGiftItems(giftItemsLiveData: MutableLiveData<List<GiftItem>>) {
        compositeDisposable.add(
                apiService.getGiftItems()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Null is posted when the response or its data is missing. On error
                            // nothing is posted, so observers keep the old value.
                            giftItemsLiveData.postValue(it?.data?.items)
                        }, {
                            Timber.e("Error on getGiftItems: $it")
                        })
        )
    }
}
