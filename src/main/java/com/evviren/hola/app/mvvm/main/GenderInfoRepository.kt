/*
 * Refreshes the stored user's gender and country code from the profile API and saves the updated
 * user back to preferences. Kodein supplies the preference store, while Dagger fills the API
 * service during construction. getLastGenderInfo reads the stored user, runs the request on an IO
 * thread and applies the result on the main thread.
 */
package com.evviren.hola.app.mvvm.main

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class GenderInfoRepository: BaseRepository(), DIAware {

    override val di: DI by di(HolaApp.appInstance)


    private val preferenceProvider: PreferenceProvider by instance()
    @Inject
    lateinit var apiService: ApiService
    /**
     * Dagger injection runs here so apiService is set before getLastGenderInfo can use it.
     */
    init {
        HolaApp.appComponent.inject(this)
    }



    fun getLastGenderInfo() {
        // Without a stored user no request is made and nothing changes.
        val user = preferenceProvider.getUser() ?: return

        compositeDisposable.add(
            apiService.getUserProfile(preferenceProvider.getUser()!!.id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    user.gender = response.data?.user?.gender
                    // Missing response data sets both fields to null, and they are still saved.
                    user.countryCode = response.data?.user?.countryCode
                    preferenceProvider.setUser(user)

                }, { error ->
                    Timber.e("get user information error: $error")
                })
        )
    }
}
