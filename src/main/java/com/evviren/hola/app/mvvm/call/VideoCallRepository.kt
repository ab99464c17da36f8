/*
 * Fetches call-screen data about a remote user and the signed-in user through ApiService, and
 * pushes each result into a MutableLiveData that the caller passes in. Each REST request runs on
 * the io scheduler, is observed on the main thread and is held in compositeDisposable. The credits
 * socket stream is held in socketCompositeDisposable instead. Callers own the LiveData objects, so
 * the repository keeps no result state of its own.
 */
package com.evviren.hola.app.mvvm.call

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class VideoCallRepository : BaseRepository() {

    /**
     * Set by the injection in the init block; no method here assigns it.
     */
    @Inject
    lateinit var apiService: ApiService

    init {
        // This must run before any fetch method, because reading the lateinit apiService earlier
        // throws UninitializedPropertyAccessException.
        HolaApp.appComponent.inject(this)
    }

    fun isUserFollowing(remoteUserId: String, isFollowingLiveData: MutableLiveData<Boolean>) {
      compositeDisposable.add(
          apiService.getUserFollow(remoteUserId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({
                  isFollowingLiveData.postValue(it.data.following)
              },{

              })
      )
    }

    fun getRemoteUser(remoteUserId: String, profileDataLiveData: MutableLiveData<ProfileData>) {
        compositeDisposable.add(
            apiService.getUserProfile(remoteUserId, 1)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe({
                    profileDataLiveData.postValue(it.data)
                },{
                   Timber.e("get user information error: $it")
                })
        )
    }

    fun getUserTimerPreference(isTimerVisibleLiveData: MutableLiveData<Boolean>) {
        compositeDisposable.add(
            apiService.getUserSettings()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe({
                    // If data, appSettings or timerPreference is missing, the value is false, so
                    // the timer stays hidden when the settings response is incomplete.
                    val isTimerVisible = it.data?.appSettings?.timerPreference ?: false
                    isTimerVisibleLiveData.postValue(isTimerVisible)
                },{
                    Timber.e("Get user settings error: $it")
                } )
        )
    }

    fun getUserCreditsAmount(creditDataLiveData: MutableLiveData<Int>) {
        compositeDisposable.add(
        apiService.getUserCredits()
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribe({
                creditDataLiveData.postValue(it.data.credits.toInt())
            }, { error ->
                Timber.e(error)
            })
        )

    }

    /**
     * Unlike the one-shot fetches, this keeps posting every credits value the socket subject emits
     * until its disposable is disposed.
     */
    fun listenCreditsData(creditsLiveData: MutableLiveData<Int>) {
        socketCompositeDisposable.add(
            SocketSubjects.creditsPublishSubject
                .subscribe({
                    creditsLiveData.postValue(it)
                })
        )
    }

}
