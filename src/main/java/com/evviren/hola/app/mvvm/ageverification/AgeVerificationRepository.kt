/*
 * Sends a formatted birth date to the server and reports whether it was accepted. ApiService is
 * injected in init from the app component. postBirthDate wraps the string in a BirthDateRequest,
 * runs the call on the IO scheduler and handles the response on the main thread. The result goes
 * into a LiveData the caller passes in, so the view model owns it and the repository keeps no
 * result state.
 */
package com.evviren.hola.app.mvvm.ageverification

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.BirthDateRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AgeVerificationRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }

    fun postBirthDate(birthDateWithFormat: String, verificationResultLiveData: MutableLiveData<Boolean>) {
         // The subscription goes into the compositeDisposable inherited from BaseRepository rather
         // than being dropped.
         compositeDisposable.add(
                 apiService.postBirthDate(BirthDateRequest(birthDateWithFormat))
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe({ response ->
                             if (response.status.success) {
                                 // A successful status posts true; a failed status or a
                                 // network error posts false.
                                 verificationResultLiveData.postValue(true)
                             } else {
                                 verificationResultLiveData.postValue(false)
                             }
                         }, { error ->
                             Timber.e("Post birth date error: $error")
                             // Since every outcome posts a value, observers get exactly one result
                             // for each request that finishes, unlike logout.
                             verificationResultLiveData.postValue(false)
                         })
        )
    }
}
