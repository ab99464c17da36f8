/*
 * Loads the signed-in user's profile and writes its canContact flag into a LiveData the caller
 * passes in. apiService is injected by the app component in init, while preferenceProvider is
 * resolved lazily from the app-level DI container.
 */
package com.evviren.hola.app.mvvm.gifts

import androidx.lifecycle.MutableLiveData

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

class PendingTransferBottomSheetRepository: BaseRepository(), DIAware {
    @Inject
    lateinit var apiService: ApiService

    init {
        HolaApp.appComponent.inject(this)
    }
    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    fun getCanContact(canContactLiveData: MutableLiveData<Boolean>) {
        // Throws if no user is stored in preferences.
        val userId = preferenceProvider.getUser()!!.id

        val disposable =
            apiService.getUserProfile(userId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Posts null when the response has no data or no user. Errors are only logged,
                    // leaving the LiveData unchanged.
                    canContactLiveData.postValue(it.data?.user?.canContact)
                }, { error ->
                    Timber.e("ban reason error $error")
                })
        // Kept in the base class's composite so it can be disposed together with the others.
        compositeDisposable.add(disposable)
    }
}
