/*
 * Sends an Instagram authorization code to the backend and records the result. ApiService is
 * injected through HolaApp.appComponent. The request runs on the io scheduler, and results arrive
 * on the main thread. On a successful status it stores the connected flag and username via
 * SharedPrefRepository and posts true to the caller's LiveData. A failed status or an error posts
 * nothing and stores nothing; errors are only logged. Each subscription is added to the inherited
 * compositeDisposable.
 */
package com.evviren.hola.app.mvvm.instagrampopup

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.InstagramAuthRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class InstagramPopupRepository : BaseRepository() {

    /**
     * This is filled by the inject call in init, so it is set before any method runs.
     */
    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun sendInstagramCode(code: String, isConnectedInstagramLiveData: MutableLiveData<Boolean>) {
        val disposable = apiService
            .sendInstagramCode(InstagramAuthRequest(code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.status.success) {
                    val sharedPrefRepository = SharedPrefRepository()
                    sharedPrefRepository.setInstagramConnected(true)
                    // When data is null, null is passed as the username.
                    sharedPrefRepository.setInstagramUsername(it.data?.instagramUsername)
                    // postValue delivers to observers on the main thread later, even though this
                    // callback already runs there.
                    isConnectedInstagramLiveData.postValue(true)
                }
            }, {
                Timber.e("send instagram code error: $it")
            })
        compositeDisposable.add(disposable)
    }
}
