/*
 * Loads both players' profiles and ratings for a game screen, files user and game reports, and
 * turns results into LiveData values for observers. Each API call runs on the io scheduler,
 * delivers on the main thread, and its disposable goes into the inherited compositeDisposable.
 * Socket move-timeout events go into the separate socketCompositeDisposable, so listenSocketEvents
 * and clearSocketEvents belong together. A successful user report starts a second request carrying
 * the reason. Errors are only logged, so observers simply get no value.
 */
package com.evviren.hola.app.mvvm.game

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.GameReportRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.response.RatingsResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class GameRepository: BaseRepository() {
   @Inject
   lateinit var apiService: ApiService

   /**
    * An empty string means the user has no photo, as distinct from no value at all, which means
    * the profile hasn't loaded or failed.
    */
   val localPhotoUrl = MutableLiveData<String>()
   val remotePhotoUrl = MutableLiveData<String>()
   val myUsername = MutableLiveData<String>()
   val rivalUsername = MutableLiveData<String>()
   val timeoutLiveData = MutableLiveData<MoveTimeoutResponse>()

   val ratingsLiveData = MutableLiveData<RatingsResponse>()

   init {
      // Injection fills apiService here, at construction, because every fetch method reads it.
      HolaApp.appComponent.inject(this)
   }

   fun listenSocketEvents() {
      // Each call adds a new subscription, so calling this twice without clearing posts every
      // timeout twice.
      socketCompositeDisposable.add(SocketSubjects.moveTimeoutPublishSubject.subscribe {
         timeoutLiveData.postValue(it)
      })
   }

   fun clearSocketEvents() {
      // Clears only socket subscriptions; API requests in compositeDisposable stay active.
      socketCompositeDisposable.clear()
   }


   fun getLocalPhotoUrl(localUserId: String) {
      val disposable = apiService
         .getUserProfile(localUserId, 0)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({
            // A response without data posts neither username nor photo, so observers keep their
            // previous values.
            if (it.data != null) {
               myUsername.postValue(it.data.user.username)
               if (it.data.user.photo == null) {
                  localPhotoUrl.postValue("")
               } else {
                  localPhotoUrl.postValue(it.data.user.photo.displayUrl)
               }
            }
         },
            { Timber.e("local photo url error $it") })

      compositeDisposable.add(disposable)
   }

   fun getRemotePhotoUrl(remoteUserId: String) {
      val disposable = apiService
         .getUserProfile(remoteUserId, 0)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({
            // Same handling as the local profile, but it fills the rival's username and photo
            // fields.
            if (it.data != null) {
               rivalUsername.postValue(it.data.user.username)
               if (it.data.user.photo == null) {
                  remotePhotoUrl.postValue("")
               } else {
                  remotePhotoUrl.postValue(it.data.user.photo.displayUrl)
               }
            }
         },
            { Timber.e("remote photo url error $it") })

      compositeDisposable.add(disposable)
   }

   /**
    * Posts the whole response unchanged; filtering by withId and gameType is left to the API.
    */
   fun getRatings(withId: String, gameType: String) {
      val disposable = apiService
         .getRatings(withId, gameType)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe({
            ratingsLiveData.postValue(it)
         }, { Timber.e("ratings error $it") })

      compositeDisposable.add(disposable)
   }

   fun reportUser(withId: String, reason: String) {
      compositeDisposable.add(
         apiService
            .reportUser(withId, ReportRequest(reason))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               EventManager.sendReportEvent("profile")
               SharedLiveData.updateRefresh(true)
               // The follow-up request uses the report id from this response and the default empty
               // message.
               sendReportReason(it.data.id, reason, withId = withId)

               // This is posted as soon as the reason request starts, without waiting for its
               // result.
               SharedLiveData.userBannedLiveData.postValue(withId)

               Timber.d("report user successful")
            }, {
               Timber.e("report user error: $it")
            })
      )
   }

   /**
    * Runs only from reportUser's success path, so reportId always comes from a report that the API
    * accepted.
    */
   private fun sendReportReason(reportId: String, reason: String, message: String = "", withId: String) {
      compositeDisposable.add(
         apiService
            .sendReportReason(ReportReasonRequest(reportId, reason, message, withId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               Timber.d("report reason sent")
            }, {
               Timber.e("report reason error: $it")
            })
      )
   }

   fun sendGameReport(withId: String, gameId: String, reason: String, gameType: String, message: String?) {
      compositeDisposable.add(
         apiService
            .sendGameReport(gameId, GameReportRequest(withId, reason, gameType, message))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
               Timber.d("game report sent")
               // The analytics event is sent only after the API accepts the report, never on
               // failure.
               EventManager.sendReportEvent("game")
            }, {
               Timber.e("game report error: $it")
            })
      )
   }

}
