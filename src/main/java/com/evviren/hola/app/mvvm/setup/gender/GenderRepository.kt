/*
 * Sends the chosen gender to the API off the main thread. It stores the returned user in
 * preferences and publishes that user through loginUserLiveData, which the view model exposes and
 * the fragment observes for navigation. ApiService comes from the constructor, while
 * PreferenceProvider is resolved through Kodein from the app instance. Failures are only logged,
 * so no user is posted and the page stays put.
 */
package com.evviren.hola.app.mvvm.setup.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GenderRequest
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class GenderRepository @Inject constructor(var apiService: ApiService) : BaseRepository(),
    DIAware {
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    private val loginUserMutableLiveData = MutableLiveData<LoginUser>()
    val loginUserLiveData: LiveData<LoginUser>
        get() = loginUserMutableLiveData

    fun updateGender(gender: String) {
        // Each call starts its own request, so repeated Continue taps send repeated updates.
        val disposable = apiService.updateUserGender(
            GenderRequest(gender)
        ).subscribeOn(Schedulers.io())
            .map { response ->
                preferenceProvider.setUser(response.data.user)
                // postValue is required because this map runs on an IO thread, where setValue
                // would throw.
                loginUserMutableLiveData.postValue(response.data.user)
            }
            .subscribe({
                Timber.d("gender updated")

            }, {
                Timber.d("gender update error ${it}.message")
            })
        // The disposable is tracked in the base class's compositeDisposable.
        compositeDisposable.add(disposable)
    }
}
