/*
 * Fetches the ban reason from ApiService and passes each successful response to a PublishSubject
 * that BanViewModel subscribes to. The request runs on the IO scheduler and delivers on the main
 * thread. Errors are only logged, so subscribers get nothing on failure.
 */
package com.evviren.hola.app.mvvm.ban

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.BanReasonResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class BanRepository :BaseRepository() {

    @Inject
    lateinit
    var apiService: ApiService

    /**
     * apiService is filled by this injection, which must happen before getBanReason runs.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    var banReasonLiveData = PublishSubject.create<BanReasonResponse>()

    fun getBanReason(): Disposable {
        return apiService.getBanReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    banReasonLiveData.onNext(it)
                },
                        {
                            Timber.e("ban reason error $it")
                        })
    }
}
