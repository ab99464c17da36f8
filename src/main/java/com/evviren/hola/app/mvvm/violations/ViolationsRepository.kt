/*
 * Requests paged violations, violation info and violation removal from ApiService. Each call runs
 * on the io scheduler and delivers its result on the main thread. Subscriptions go into the
 * inherited compositeDisposable. Paging state is kept in three fields: the offset, whether more
 * pages exist, and whether a load is running. Together these mean getViolations can be called
 * repeatedly, for example on scroll, without sending overlapping or past-the-end requests.
 */
package com.evviren.hola.app.mvvm.violations

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.ViolationsInfoResponseBody
import com.evviren.hola.app.data.network.response.ViolationsResponseBody
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ViolationsRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    companion object {
        private const val LIMIT = 20
    }

    /**
     * Injection runs while the object is being built, so HolaApp.appComponent must already exist
     * before a repository is created.
     */
    init {
        /** Init DI container*/
        HolaApp.appComponent.inject(this)
    }

    private var from = 0

    private var hasMoreViolations = true

    private var isLoadingViolations = false

    /**
     * Returns silently if the last page has been reached or a request is still running. doFinally
     * clears the loading flag after both success and error. A response with null data advances
     * nothing and posts nothing, while an error posts null.
     */
    fun getViolations(liveData: MutableLiveData<ViolationsResponseBody>) {
        if (!hasMoreViolations || isLoadingViolations) {
            return
        }
        isLoadingViolations = true
        compositeDisposable.add(
            apiService.getViolations(from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoadingViolations = false }
                .subscribe({ response ->
                    response?.data?.let {
                        hasMoreViolations = it.hasMore
                        // Moves forward by a fixed 20 whatever the page size was. After two
                        // successful pages, from is 40.
                        from += LIMIT
                        liveData.postValue(it)
                    }
                }, {
                    Timber.d("No violations is available")
                    liveData.postValue(null)
                })
        )
    }

    /**
     * Not paged and not guarded against overlapping calls. Null data is ignored, and an error
     * posts null.
     */
    fun getViolationsInfo(liveData: MutableLiveData<ViolationsInfoResponseBody>) {
        compositeDisposable.add(
            apiService.getViolationsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response?.data?.let {
                        liveData.postValue(it)
                    }
                }, {
                    Timber.d("No violations info is available")
                    liveData.postValue(null)
                })
        )
    }

    /**
     * The callback receives one of three strings: "SUCCESS", "DISALLOWED_ACTION" when the server
     * gives that reason, or "FAILED" for any other rejection or a network error.
     */
    fun removeViolation(violationId: String, callback: ((String) -> Unit)) {
        compositeDisposable.add(
            apiService.removeViolation(violationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status.success) {
                        callback.invoke("SUCCESS")
                    } else if (!response.status.success) {
                        if (response.status.reason == "DISALLOWED_ACTION") {
                            callback.invoke("DISALLOWED_ACTION")
                        } else {
                            callback("FAILED")
                        }
                    }
                }, {
                    callback("FAILED")
                })
        )
    }
}
