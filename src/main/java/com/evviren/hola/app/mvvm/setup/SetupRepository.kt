/*
 * Holds the setup state that decides which setup page to show. It publishes the stored user once,
 * loaded from preferences when the repository is created. It also tracks whether the user has any
 * spoken languages, using a network call. Both holders are exposed read-only, and the language
 * subscription goes into the base class's composite disposable.
 */
package com.evviren.hola.app.mvvm.setup

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

@SuppressLint("CheckResult")
class SetupRepository @Inject constructor(
    var apiService: ApiService
) : BaseRepository(), DIAware {

    /**
     * The Kodein container must come from the application instance before preferenceProvider is
     * read. The init block reads it, so this declaration order matters.
     */
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()
    private val userLiveData = MutableLiveData<LoginUser>()
    /**
     * Starts as true, so the language step counts as unfinished until a response says otherwise,
     * and the value is never null.
     */
    private val isSpeakEmpty = MutableLiveData(true)

    init {
        // postValue delivers the value on the main thread later, not during construction.
        userLiveData.postValue(preferenceProvider.getUser())
    }

    fun getLanguages() {
        // The request runs on the IO scheduler and its result is handled on the main thread. On an
        // error, the failure is only logged and isSpeakEmpty keeps its last value.
        apiService.getUserSpokenLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val speaks = it.data.speaks;
                    // A null list and an empty list both count as empty, so both keep the user on
                    // the language page.
                    isSpeakEmpty.postValue(
                        speaks == null || speaks.isEmpty()
                    )
                },
                { throwable ->
                    Timber.d("get languages error: ${throwable.message}")
                }
            ).also { compositeDisposable.add(it) }
    }

    fun getUserLiveData(): LiveData<LoginUser> {
        return userLiveData
    }

    fun getSpeakEmptyLiveData(): LiveData<Boolean> {
        return isSpeakEmpty
    }
}
