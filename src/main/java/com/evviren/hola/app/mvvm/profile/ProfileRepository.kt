/*
 * Fetches and updates the data behind a user profile screen through ApiService, which covers
 * profile details, follow, report, photo reactions, boosts, Instagram photos, media and
 * private-call permission. Each request is subscribed on the io scheduler, observed on the main
 * thread and posted into a private MutableLiveData that views read through a LiveData getter or
 * var. Request subscriptions go into compositeDisposable, and the socket listener goes into
 * socketCompositeDisposable, both from BaseRepository. getProfileDetails calls viewProfile after
 * it succeeds, and viewProfile reads userLiveData, so getCurrentUser should have run first. Most
 * errors are only logged, but a few server messages are turned into flags.
 */
package com.evviren.hola.app.mvvm.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.HolaNetworkException
import com.evviren.hola.app.data.network.request.PhotoReactionRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.response.BoostPhotoResponse
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.Photo
import com.evviren.hola.app.data.network.response.PhotoReactionResponse
import com.evviren.hola.app.data.network.response.ProfileDetailsResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * The ApiService comes through the constructor, and PreferenceProvider is resolved from the
 * application's Kodein container.
 */
class ProfileRepository @Inject constructor(private val apiService: ApiService) : BaseRepository(), DIAware {
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()
    private val _photoReactionResponseLiveData = MutableLiveData<PhotoReactionResponse>()
    private val _profileDetailsLiveData = MutableLiveData<ProfileDetailsResponse>()
    private val _isUserProfileReadyLiveData = MutableLiveData<Boolean>()
    private val _instagramPhotosLiveData = MutableLiveData<InstagramPhotos>()
    private val _boostPhotoLiveData = MutableLiveData<BoostPhotoResponse>()
    /**
     * The boost timing of the profile's main photo is written by both getProfileDetails and
     * boostPhoto, so whichever posts last wins. It is nullable because boostPhoto may post null.
     */
    private val _durationLiveData = MutableLiveData<Float?>()
    private val _elapsedTimeLiveData = MutableLiveData<Float?>()

    /**
     * Starts false and is set to true only when boostPhoto fails with INSUFFICIENT_CREDITS.
     */
    private val insufficientCreditsNotification = MutableLiveData(false)

    //Int means remaining minutes
    private val alreadyBoostedPhotoNotification = MutableLiveData<Int>(0)

    //Boolean means user not found or no
    val userNotFoundLiveData =  MutableLiveData(false)

    val insufficientCreditsNotificationLiveData : LiveData<Boolean>
    get() = insufficientCreditsNotification

    val alreadyBoostedPhotoNotificationLiveData : LiveData<Int>
    get() = alreadyBoostedPhotoNotification


    //Boolean means followed or no
    private val _followLiveData = MutableLiveData<Boolean>()

    val followLiveData : LiveData<Boolean>
        get() = _followLiveData


    private val _profileMediaPhotos = MutableLiveData<List<Photo>>()
    val profileMediaPhotosLiveData : LiveData<List<Photo>>
    get() = _profileMediaPhotos

    /**
     * Starts listening to the socket as soon as the repository is built, before any request method
     * is called.
     */
    init {
        listenSocketEvents()
    }
    /**
     * The socket subscription is kept in socketCompositeDisposable, apart from the request
     * subscriptions in compositeDisposable.
     */
    private fun listenSocketEvents() {

        socketCompositeDisposable.add(
            SocketSubjects.profilePhotosSortTypeSubject.subscribe {
                // Posts the sort type's isDate flag, so true selects date order.
                sortTypeLiveData.postValue(it.isDate)
            }
        )
    }

    /**
     * Posts the full response first, then the main photo's boost timing if one is found, then the
     * ready flag, and finally records a profile view.
     */
    fun getProfileDetails(userId: String) {
        Timber.d("getProfileDetails")
        compositeDisposable.add(
            apiService.getProfileDetail(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
            _profileDetailsLiveData.postValue(it)
            if (it.data.boostedPhotos != null && it.data.user.photos.isNotEmpty()) {
                // Look up the boost entry of the main photo
                var i = 0
                // The main photo is photos[0]; a user with no photos has no entry to look up.
                // The loop stops at the first boost entry whose photoId matches it, leaving i
                // equal to size when none does.
                while (i < it.data.boostedPhotos.size && it.data.user.photos[0].id != it.data.boostedPhotos[i].photoId) {
                    i++
                }
                // Example: the main photo id is "a" and the boostedPhotos photoIds are ["b","a"];
                // the loop stops at i=1 and entry 1's timing is posted. If no entry matches, i
                // ends at 2 and nothing is posted, so earlier timing values stay.
                if (i < it.data.boostedPhotos.size) {
                    _elapsedTimeLiveData.postValue(it.data.boostedPhotos[i].elapsedTime)
                    _durationLiveData.postValue(it.data.boostedPhotos[i].duration)
                }
            }
            // The ready flag is posted even when no boost entry matched or boostedPhotos was null.
            _isUserProfileReadyLiveData.postValue(true)
                viewProfile(userId)
        }, {
            // Only the exact USER_NOT_FOUND message sets a flag; any other error leaves
            // isUserProfileReady unset and is not logged.
            if (it.message == "USER_NOT_FOUND") {
                userNotFoundLiveData.postValue(true)
            }
        })
    )
    }

    /**
     * Does not count a view of one's own profile. The check reads userLiveData.value directly, so
     * a value posted by getCurrentUser that has not yet reached the main thread is not seen. With
     * no current user the id is null and the request is always sent.
     */
    private fun viewProfile(withId: String) {
        if(withId == userLiveData.value?.id )
        return
        compositeDisposable.add(
        apiService.viewProfile(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("viewProfile request is sent")
                },
                {
                    Timber.e("viewProfile request error: $it")
                }
        ))

    }

    /**
     * Holds the logged-in user read from preferences by getCurrentUser; viewProfile compares ids
     * against it.
     */
    var userLiveData = MutableLiveData<LoginUser>()
    var profileDetailsLiveData: LiveData<ProfileDetailsResponse> = _profileDetailsLiveData
    var photoReactionResponseLiveData: LiveData<PhotoReactionResponse> = _photoReactionResponseLiveData
    var isUserProfileReadyLiveData: LiveData<Boolean> = _isUserProfileReadyLiveData
    var instagramPhotosLiveData: LiveData<InstagramPhotos> = _instagramPhotosLiveData
    var boostPhotoLiveData: LiveData<BoostPhotoResponse> = _boostPhotoLiveData
    val canMakePrivateCallLiveData = MutableLiveData<Boolean>()

    /**
     * Written only by the socket listener set up in init.
     */
    val sortTypeLiveData = MutableLiveData<Boolean>()

    fun getCurrentUser() {
        userLiveData.postValue(preferenceProvider.getUser())
    }

    /**
     * Posts true and sends the follow event on success; on failure it posts false and sends no
     * event.
     */
    fun followUser(withId: String) {
        compositeDisposable.add(
            apiService.followUser(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _followLiveData.postValue(true)
                    EventManager.sendEvent("follow")
                },{
                    Timber.e("follow user error: $it")
                    _followLiveData.postValue(false)
                })
        )
    }


    /**
     * On success the server's report id is used to send the reason as a second request. The
     * SharedLiveData broadcasts ask other screens to refresh and announce the reported user's id.
     */
    fun reportUser(withId: String, reason: String) {
        apiService.reportUser(withId, ReportRequest(reason))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                EventManager.sendReportEvent("profile")
                SharedLiveData.updateRefresh(true)
                // The reason is sent in both requests, the second time with the default empty
                // message.
                sendReportReason(it.data.id, reason, withId = withId)
                Timber.d("report user successful")
                SharedLiveData.userBannedLiveData.postValue(withId)
            }, {
                Timber.e("report user error: $it")
            }).addTo(compositeDisposable)
    }

    /**
     * The reaction type is sent as its value together with withId; the full response is posted for
     * observers.
     */
    fun sendPhotoReaction(photoId: String, type: ReactionType, withId: String) {
        compositeDisposable.add(apiService.sendPhotoReaction(photoId,
            PhotoReactionRequest(type.value, withId)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe ({
                Timber.i("Send reaction success")
                _photoReactionResponseLiveData.postValue(it)

                    // Reads the stored user again at the time of success, not userLiveData.
                    EventManager.sendReactionEvent(preferenceProvider.getUser()!!.isUserFemale)

            },
                {
                    Timber.e("Send reaction fail!")
                }
            ))
    }

    /**
     * Posts only the data part of the response; errors are only logged.
     */
    fun getInstagramPhotos(withId: String) {
        compositeDisposable.add(
        apiService.getInstagramPhotos(withId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                _instagramPhotosLiveData.postValue(it.data)
                            },
                            {
                                Timber.e("Get instagram photos error: $it")
                            }
                        )
    )
    }

    /**
     * On success it posts the response and refreshes the shared boost timing. Two known error
     * messages become notifications.
     */
    fun boostPhoto(photoId: String) {
         compositeDisposable.add(
            apiService.boostPhoto(photoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {
                        _boostPhotoLiveData.postValue(it)
                        // data and boostedPhoto are optional, so null may be posted, which clears
                        // earlier timing values.
                        _elapsedTimeLiveData.postValue(it.data?.boostedPhoto?.elapsedTime)
                        _durationLiveData.postValue(it.data?.boostedPhoto?.duration)
                    } , {
                        Timber.e("Boost photo error: $it}")
                        // Matches on the exception message text; any other message is only logged.
                        when(it.message) {
                            "INSUFFICIENT_CREDITS" -> {
                                insufficientCreditsNotification.postValue(true)
                                Timber.d("Insufficient credits")
                            }
                            "ALREADY_BOOSTED_PHOTO" -> {
                                // Reads remainingMinutes from the HolaNetworkException data map; a
                                // missing key posts null.
                                alreadyBoostedPhotoNotification.postValue(((it as HolaNetworkException).data?.get("remainingMinutes"))  as Int?)
                                Timber.d("Photo is already boosted.")
                            }
                        }
                    })
         )
    }


    /**
     * Returns the Disposable of the reason request; message defaults to empty and reportUser never
     * overrides it.
     */
    private fun sendReportReason(reportId: String, reason: String, message: String = "", withId: String) =
        apiService.sendReportReason(ReportReasonRequest(reportId, reason, message, withId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("report reason sent")
            }, {
                Timber.e("report reason error: $it")
            })


    /**
     * Posts whether a private call to withId is allowed; errors are only logged.
     */
    fun getCanMakePrivateCall(withId: String) {
        apiService.canMakePrivateCall(withId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            canMakePrivateCallLiveData.postValue(it.data.canMakePrivateCall)
        }, {
            Timber.e(it)
        }).addTo(compositeDisposable)
    }

    fun getProfileMediaPhotos(id: String) {
        compositeDisposable.add(
        apiService.getProfileMedia(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Posts just the media list of the response to the profile media observers.
                _profileMediaPhotos.postValue(it.data.media)
            }, {
                Timber.e(it)
            })
    )
    }
}
