/*
 * Sends the accept-terms request on an IO thread and reports the outcome to the caller's LiveData
 * on the main thread. The injection component fills apiService during construction, so it is set
 * before any call.
 */
package com.evviren.hola.app.mvvm.conditions

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import timber.log.Timber

class TermsAndConditionsRepository : BaseRepository(), DIAware {
    override val di: DI by di(HolaApp.appInstance)

    @Inject
    lateinit var apiService: ApiService

    init {
        // This must run before acceptTermsAndConditions, because reading the lateinit apiService
        // before injection throws.
        HolaApp.appComponent.inject(this)
    }

    fun acceptTermsAndConditions(showTermsAndConditionsLiveData: MutableLiveData<Boolean>) {
        apiService.acceptTerms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response posts its success flag; an error is logged and posts false.
                showTermsAndConditionsLiveData.postValue(it.status.success)
            }, {
                Timber.e(it.message)
                showTermsAndConditionsLiveData.postValue(false)
            })
    }
}
