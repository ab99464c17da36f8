/*
 * Wraps ApiService calls for a profile photo slider: sending and counting photo reactions,
 * boosting a photo, loading profile details, and reporting users and photos. Each request
 * subscribes on the io scheduler, observes on the main thread, and reports its outcome by posting
 * to a private or public MutableLiveData that callers read through the getters at the end. Most
 * subscriptions are added to compositeDisposable, but getPhotoReactionCounts hands its Disposable
 * back to the caller. boostPhoto and getProfileDetails post to the same elapsed-time and duration
 * LiveData, so whichever finishes last sets the values observers see.
 */
package com.evviren.hola.app.mvvm.slider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.HolaNetworkException
import com.evviren.hola.app.data.network.request.PhotoReactionRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.response.BoostPhotoResponse
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.PhotoReactionData
import com.evviren.hola.app.data.network.response.ProfileDetailsResponse
import com.evviren.hola.app.data.network.response.ReactionCountData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.profile.ReactionType
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import javax.inject.Inject

/**
 * Mixes two injection routes: preferenceProvider comes from the application's DI container, while
 * apiService is field-injected through HolaApp.appComponent in the init block.
 */
class ProfilePhotoSliderRepository : BaseRepository(), DIAware {
    override val di: DI by di(HolaApp.appInstance)
    /**
     * Resolved lazily, on first access, from the DI container bound to HolaApp.appInstance.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Filled by the inject call in init; being lateinit, any read before that call throws.
     */
    @Inject
    lateinit var apiService: ApiService

    private val _photoReactionResponseLiveData = MutableLiveData<PhotoReactionData>()
    private val _featureNotSupportedLiveData = MutableLiveData<Boolean>()
    /**
     * Pairs the photoId with its counts so an observer can tell which photo a result belongs to
     * when several count requests overlap.
     */
    val photoReactionCountResult = MutableLiveData<Pair<String, ReactionCountData>>()
    val userLiveData = MutableLiveData<LoginUser>()
    private var _boostPhotoLiveData = MutableLiveData<BoostPhotoResponse>()
    private val _durationLiveData = MutableLiveData<Float>()
    private val _elapsedTimeLiveData = MutableLiveData<Float>()
    private var _profileDetailsLiveData = MutableLiveData<ProfileDetailsResponse>()
    /**
     * Starts at false; nothing here resets it, so once true it stays true for later observers too.
     */
    private var insufficientCreditsNotification = MutableLiveData(false)
    /**
     * Starts at 0 and later holds the remainingMinutes value from an ALREADY_BOOSTED_PHOTO error,
     * which can be null.
     */
    private var alreadyBoostedPhotoNotification = MutableLiveData(0)
    private val banUserResponseLiveData = MutableLiveData<Boolean>()

    /**
     * Exposed as read-only LiveData views of the backing fields; reassigning these vars would
     * detach observers from what the requests post.
     */
    var profileDetailsLiveData: LiveData<ProfileDetailsResponse> = _profileDetailsLiveData
    var boostPhotoLiveData: LiveData<BoostPhotoResponse> = _boostPhotoLiveData

    private val _photoReportNotificationLiveData = MutableLiveData<Boolean>()

    init {
        HolaApp.appComponent.inject(this)
    }


    /**
     * The success path needs a user stored in preferenceProvider, because it dereferences
     * getUser() with !! to pick the reaction event's gender flag.
     */
    fun sendPhotoReaction(photoId: String, type: ReactionType, withId: String) {
        compositeDisposable.add(
            apiService.sendPhotoReaction(photoId, PhotoReactionRequest(type.value, withId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.i("Send reaction success")
                    _photoReactionResponseLiveData.postValue(it.data)
                    EventManager.sendReactionEvent(preferenceProvider.getUser()!!.isUserFemale)
                }, {
                    Timber.e("Send reaction fail!")
                    // Every failure posts a value: true only when the message is exactly
                    // FEATURE_NOT_SUPPORTED, false for any other error.
                    _featureNotSupportedLiveData.postValue(it.message == "FEATURE_NOT_SUPPORTED")
                })
        )
    }

    /**
     * The caller owns the returned Disposable and must dispose it; failures are only logged and
     * post nothing.
     */
    fun getPhotoReactionCounts(photoId: String): Disposable {
        return apiService.getReactionCounts(photoId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                Timber.i("Send reaction success")
                photoReactionCountResult.postValue(Pair(photoId, it.data))
            }, {
                Timber.e("Send reaction fail!")
            })
    }

    /**
     * Reads the stored user synchronously and posts it, which may be null if none is stored.
     */
    fun getUser() {
        userLiveData.postValue(preferenceProvider.getUser())
    }

    fun boostPhoto(photoId: String) {
        compositeDisposable.add(
            apiService.boostPhoto(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _boostPhotoLiveData.postValue(it)
                    // The safe-call chain posts null for elapsed time and duration when the
                    // response has no data or no boostedPhoto.
                    _elapsedTimeLiveData.postValue(it.data?.boostedPhoto?.elapsedTime)
                    _durationLiveData.postValue(it.data?.boostedPhoto?.duration)
                }, {
                    Timber.e("Boost photo error: $it}")
                    // Only these two error messages reach LiveData; any other failure is only
                    // logged.
                    when (it.message) {
                        "INSUFFICIENT_CREDITS" -> {
                            insufficientCreditsNotification.postValue(true)
                            Timber.d("Insufficient credits")
                        }
                        "ALREADY_BOOSTED_PHOTO" -> {
                            // The cast relies on ALREADY_BOOSTED_PHOTO errors arriving as
                            // HolaNetworkException; a missing remainingMinutes key posts null.
                            val error = it as HolaNetworkException
                            alreadyBoostedPhotoNotification.postValue(error.data?.get("remainingMinutes") as Int?)
                            Timber.d("Photo is already boosted.")
                        }
                    }

                })
        )
    }

    fun getProfileDetails(userId: String) {
        compositeDisposable.add(
            apiService.getProfileDetail(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({
                    // The whole response is posted first, whether or not a matching boost entry is
                    // found below; with no match the previous elapsed and duration values stay in
                    // place.
                    _profileDetailsLiveData.postValue(it)
                    if (it.data.boostedPhotos != null) {
                        // Find the boost entry that belongs to the user's first photo
                        var i = 0
                        // The scan stops at the end of boostedPhotos. If the user has no photos or
                        // no entry matches the first photo's id, nothing is posted.
                        while (it.data.user.photos.isNotEmpty() && i < it.data.boostedPhotos.size &&
                            it.data.user.photos[0].id != it.data.boostedPhotos[i].photoId)
                            i++
                        if (it.data.user.photos.isNotEmpty() && i < it.data.boostedPhotos.size) {
                            _elapsedTimeLiveData.postValue(it.data.boostedPhotos[i].elapsedTime)
                            _durationLiveData.postValue(it.data.boostedPhotos[i].duration)
                        }
                    }
                }, {
                    Timber.e("Get profile details error: $it")
                })
        )
    }

    /**
     * The reason travels inside ReportRequest; on success the report event fires before
     * status.success is posted, and failures only log without posting.
     */
    fun reportUser(withId: String, reason: String) {
        compositeDisposable.add(
            apiService.reportUser(withId, ReportRequest(reason))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    EventManager.sendReportEvent("profile")
                    banUserResponseLiveData.postValue(it.status.success)
                },
                    { throwable ->
                        Timber.e("report user error: $throwable")
                    })
        )
    }

    /**
     * Posts true on success and false on failure, so observers hear about either outcome.
     */
    fun reportPhoto(photoId: String) {
        compositeDisposable.add(
            apiService.reportPhoto(photoId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _photoReportNotificationLiveData.postValue(true)
                        EventManager.sendReportEvent("photo")
                    },
                    {
                        Timber.e("Error on reportPhoto: $it")
                        _photoReportNotificationLiveData.postValue(false)
                    }
                )
        )
    }

    /**
     * The outcome is only logged, and nothing is posted to LiveData.
     */
    @Suppress("SameParameterValue")
    private fun sendReportReason(reportId: String, reason: String, message: String = "", withId: String) {
        compositeDisposable.add(
            apiService.sendReportReason(ReportReasonRequest(reportId, reason, message, withId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("report reason sent")
                }, { throwable ->
                    Timber.e("report reason error: $throwable")
                })
        )
    }

    /**
     * This getter and the ones below return the private MutableLiveData fields typed as LiveData,
     * so only this repository can post to them.
     */
    fun getInsufficientCreditsNotificationLiveData(): LiveData<Boolean> {
        return insufficientCreditsNotification
    }

    fun getAlreadyBoostedPhotoNotificationLiveData(): LiveData<Int> {
        return alreadyBoostedPhotoNotification
    }

    fun getDurationLiveData(): LiveData<Float> {
        return _durationLiveData
    }

    fun getElapsedTimeLiveData(): LiveData<Float> {
        return _elapsedTimeLiveData
    }

    fun getPhotoReactionLiveData(): LiveData<PhotoReactionData> = _photoReactionResponseLiveData

    fun getFeatureNotSupportedLiveData(): LiveData<Boolean> = _featureNotSupportedLiveData
    fun getPhotoReportNotificationLiveData(): LiveData<Boolean> {
        return _photoReportNotificationLiveData
    }

    fun getBanUserResponseLiveData(): LiveData<Boolean> {
        return banUserResponseLiveData
    }
}
