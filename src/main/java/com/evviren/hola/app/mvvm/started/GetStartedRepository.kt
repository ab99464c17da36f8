/*
 * Fetches the user's spoken languages from ApiService on an IO thread, then reports on the main
 * thread whether that list is missing or empty through isSpeakEmpty, which observers can watch.
 */
package com.evviren.hola.app.mvvm.started

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class GetStartedRepository @Inject constructor(
        var apiService: ApiService
) : BaseRepository() {

    var isSpeakEmpty: MutableLiveData<Boolean> = MutableLiveData()

    fun getLanguages() {
        // The subscription is held in compositeDisposable inherited from BaseRepository.
        compositeDisposable.add(
                apiService.getUserSpokenLanguages()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Sends true when speaks is null or has no entries, otherwise false.
                            isSpeakEmpty.postValue(it.data.speaks.isNullOrEmpty())
                        }, {
                            // Failures are only logged, so isSpeakEmpty keeps its previous value,
                            // or stays unset.
                            Timber.d("get languages error: ${it.message}")
                        })
        )
    }
}
