/*
 * Loads credit history pages from ApiService and exposes them as LiveData, merging each later page
 * into the list already held. getCreditHistories starts at most one request at a time. The request
 * runs on the io scheduler, and its result is handled on the main thread, where the list is
 * posted; the total credits are posted for the first page only. The subscription goes into the
 * inherited compositeDisposable, and apiService is injected in init, before any call can use it.
 */
package com.evviren.hola.app.mvvm.credithistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.CreditHistoryData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class CreditHistoryRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Prevents overlapping page requests. A call made while this is true is dropped, not queued,
     * and both the success and the error path clear it.
     */
    private var waitingForResponse = false

    private val _creditHistoriesLiveData = MutableLiveData<CreditHistoryData>()
    private val _totalCreditsLiveData = MutableLiveData<Number>()

    val totalCreditsLiveData: LiveData<Number> = _totalCreditsLiveData
    val creditHistoriesLiveData: LiveData<CreditHistoryData> = _creditHistoriesLiveData

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getCreditHistories(limit: Int, date: String) {
        if (!waitingForResponse) {
            waitingForResponse = true
            val disposable = apiService.getCreditHistory(limit, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    waitingForResponse = false
                    // Null means no page has arrived yet, which decides between appending and
                    // first-page handling.
                    val creditHistories = _creditHistoriesLiveData.value?.histories
                    val creditHistoryData = it.data
                    if (creditHistories != null) {
                        if (creditHistoryData != null) {
                            // Appends the new entries to the list already held, changing it in
                            // place, then attaches that combined list to the new response so its
                            // other fields come from the latest page. Later pages leave the total
                            // credits unchanged, and a later page with no data posts nothing.
                            creditHistories.addAll(creditHistoryData.histories)
                            creditHistoryData.histories = creditHistories
                            _creditHistoriesLiveData.postValue(creditHistoryData)
                        }
                    } else {
                        _creditHistoriesLiveData.postValue(it.data)
                        _totalCreditsLiveData.postValue(
                            if (creditHistoryData != null && creditHistoryData.histories.isNotEmpty()) {
                                // The first entry's remainingCredits is posted as the total; a
                                // missing or empty page posts 0.
                                creditHistoryData.histories[0].remainingCredits
                            } else {
                                0
                            }
                        )
                    }
                }, {
                    waitingForResponse = false
                    Timber.e("getHistories error: $it")
                })
            compositeDisposable.add(disposable)
        }
    }
}
