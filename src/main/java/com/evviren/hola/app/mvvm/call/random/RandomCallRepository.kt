/*
 * Wraps the random-call server endpoints and publishes their results through LiveData fields that
 * observers read. Most methods run one ApiService call on the io scheduler, observe it on the main
 * thread and hand the result to a LiveData with postValue, logging failures with Timber. Those
 * subscriptions go into the inherited compositeDisposable, while the call-state notifications
 * (end, decline, busy, dequeue, approve) use subscribeAndForget and are not tracked there.
 * callEnqueue is the one method that branches on server error codes, setting flags for age
 * verification, the subscription pop-over, suspension and insufficient credits.
 */
package com.evviren.hola.app.mvvm.call.random

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.enums.StatusReasonType
import com.evviren.hola.app.data.network.HolaNetworkException
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.request.CallEnqueueRequest
import com.evviren.hola.app.data.network.request.CallRequest
import com.evviren.hola.app.data.network.request.GiftRequestingRequest
import com.evviren.hola.app.data.network.request.ReportPhotoRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.SendNsfwScreenshotRequest
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.response.AppSettings
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.CallEnqueueResponseData
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.MissedMatch
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.response.RejectGiftRequestingResponse
import com.evviren.hola.app.data.network.response.ReportResponse
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.response.Suspension
import com.evviren.hola.app.data.network.response.UserSettingsResponseData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class RandomCallRepository : BaseRepository(), DIAware {

    /**
     * Filled by the inject call in init, which runs during construction, so every method below
     * sees it set.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Kodein container from the application; the two delegated fields below resolve from it on
     * first access.
     */
    override val di by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()
    private val moshiManager: MoshiManager by instance()

    /**
     * Within this class, each LiveData is written by exactly one method below, always with
     * postValue, so a writer on any thread delivers on the main thread.
     */
    val userSettingsLiveData = MutableLiveData<UserSettingsResponseData?>()
    val userProfileLiveData = MutableLiveData<ProfileData>()
    val remoteUserProfileLiveData = MutableLiveData<ProfileData>()
    val remoteUserFollowedLiveData = MutableLiveData<Boolean>()
    val suspendedLiveData = MutableLiveData<Boolean>()
    val ageRequiredLiveData = MutableLiveData<Boolean>()
    val suspensionLiveData = MutableLiveData<Suspension>()
    val missedMatchLiveData = MutableLiveData<MissedMatch>()
    val creditDataLiveData = MutableLiveData<CreditData>()
    val subscriptionPopupLiveData = MutableLiveData<Boolean>()
    val availableGiftsLiveData = MutableLiveData<List<GiftInfo>>()
    val giftRequestResponseLiveData = MutableLiveData<GiftRequestResponse?>()
    val rejectGiftRequestResponseLiveData = MutableLiveData<RejectGiftRequestingResponse?>()
    /**
     * Pairs the token data with the filePath given to getS3Token, so an observer knows which file
     * the token was fetched for.
     */
    val s3DataLiveData = MutableLiveData<Pair<S3Data, String>>()
    /**
     * Pairs the report response with the filePath given to reportUserWithoutBan, in the same way
     * as s3DataLiveData.
     */
    val reportResponseLiveData = MutableLiveData<Pair<ReportResponse, String>>()
    val statePreMatchLiveData = MutableLiveData<Boolean>()


    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Requires a stored user; if getUser() returns null, the !! throws before any request is made.
     * The call differs from getRemoteUserProfile only in the id and the second argument.
     */
    fun getUserProfile() {
        compositeDisposable.add(
            apiService.getUserProfile(preferenceProvider.getUser()!!.id, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    userProfileLiveData.postValue(it.data)
                }, {
                    Timber.e("get user information error: $it")

                })
        )
    }

    fun getUserSettings() {
        compositeDisposable.add(
            apiService.getUserSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    userSettingsLiveData.postValue(it.data)

                }, {
                    Timber.e("Get user settings error: $it")

                })
        )
    }

    /**
     * Requires a stored gender preference, or the !! throws before the request. On success all
     * three flags are reset to false, so a dialog raised by an earlier failed attempt is cleared.
     */
    fun callEnqueue() {
        compositeDisposable.add(
            apiService.callEnqueue(CallEnqueueRequest(preferenceProvider.getGenderPreference()!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ageRequiredLiveData.postValue(false)
                    suspendedLiveData.postValue(false)
                    subscriptionPopupLiveData.postValue(false)

                }, { error ->

                    val errorResponse = error as HolaNetworkException
                    Timber.e("enqueue error: $error")
                    // The error message is matched against fixed codes; for example, the message
                    // AGE_VERIFICATION_REQUIRED sets ageRequiredLiveData to true. A message that
                    // matches no branch is only logged.
                    when (error.message) {
                        "AGE_VERIFICATION_REQUIRED" -> {
                            ageRequiredLiveData.postValue(true)
                        }
                        StatusReasonType.SHOW_HOLA_PLUS_POP_OVER.toString() -> {
                            subscriptionPopupLiveData.postValue(true)
                        }
                        StatusReasons.SUSPENDED_USER.toString() -> {
                            // The error payload is parsed as CallEnqueueResponseData JSON to pull
                            // out the suspension details.
                            val response = moshiManager.moshi
                                .adapter(CallEnqueueResponseData::class.java)
                                .fromJson(errorResponse.data.toString())

                            response?.suspension?.let {
                                suspensionLiveData.postValue(it)
                            }
                            // Posted even when the payload carried no suspension, so observers of
                            // this flag cannot count on suspensionLiveData having been updated.
                            suspendedLiveData.postValue(true)
                        }
                        StatusReasons.INSUFFICIENT_CREDITS.toString() -> {
                            val response = moshiManager.moshi
                                .adapter(CallEnqueueResponseData::class.java)
                                .fromJson(errorResponse.data.toString())
                            // The !! throws if the payload parses to null.
                            missedMatchLiveData.postValue(response!!.missedMatch)
                        }
                    }

                })
        )
    }

    fun getRemoteUserProfile(remoteUserId: String) {
        compositeDisposable.add(
            apiService.getUserProfile(remoteUserId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    remoteUserProfileLiveData.postValue(it.data)
                }, {
                    Timber.e("get remote user information error: $it")
                })
        )
    }

    fun getRemoteUserFollowing(withId: String) {
        compositeDisposable.add(
            apiService.getUserFollow(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Failures of this request are dropped without logging, and the previous value
                    // stays in place.
                    remoteUserFollowedLiveData.postValue(it.data.following)
                }, {

                })
        )
    }

    fun getAvailableGifts(withId: String) {
        compositeDisposable.add(
            apiService.getAvailableGifts(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When data is null nothing is posted, so observers keep the previous gift
                    // list.
                    if (it.data != null){
                        availableGiftsLiveData.postValue(it.data.items.toList())
                    }
                }, {
                    Timber.e("Error on getAvailableGifts: $it")
                })
        )
    }

    /**
     * Sends settings with only faceDetectProtection set to false; the response is not read.
     */
    fun disableFaceDetectProtection() {
        compositeDisposable.add(
            apiService.updateAppSettings(AppSettings(faceDetectProtection = false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    fun requestingGift(remoteUserId: String) {
        compositeDisposable.add(
            apiService.requestingGift(GiftRequestingRequest(remoteUserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    giftRequestResponseLiveData.postValue(it)
                }, {
                    Timber.e("Gift requesting server error: $it")
                })
        )
    }

    fun sendReportPhotoUrl(reportPhotoRequest: ReportPhotoRequest) {
        compositeDisposable.add(
            apiService.sendReportPhotoUrl(reportPhotoRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("photo url sent successfully")
                }, {
                    Timber.e("sending photo url error: $it")
                })
        )
    }

    fun sendScreenshotRequest(screenshotStatusRequest: SetScreenshotStatusRequest) {

        // Added to compositeDisposable like the other tracked requests; the response is ignored.
        val disposable = apiService.setScreenshotStatus(screenshotStatusRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe()

        compositeDisposable.add(disposable)
    }

    fun callEnd(callEndRequest: CallEndRequest) {
        // Not added to compositeDisposable, so clearing that container does not cancel it;
        // callDecline, callBusy, callDequeue and callApproveHarasser behave the same way.
        apiService.callEnd(callEndRequest)
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    fun rejectGiftRequest(id: String) {
        compositeDisposable.add(
            apiService.rejectRequestingGift(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    rejectGiftRequestResponseLiveData.postValue(it)
                }, {
                    Timber.e("Reject gift requesting server error: $it")
                })
        )
    }

    fun callDecline(preMatchId: String) {
        apiService.callPreMatchDecline(preMatchId)
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    fun callBusy(callId: String) {
        apiService.callBusy(CallRequest(callId))
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    fun callDequeue(){

        apiService.callDequeue()
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    /**
     * Returns the dequeue request without schedulers or a subscription; the caller chooses threads
     * and subscribes, unlike callDequeue above.
     */
    fun getCallDequeue(): Single<BaseResponse> {
        return apiService
            .callDequeue()
    }

    fun callApproveHarasser(callId: String) {
        apiService.callApproveHarasser(CallRequest(callId))
            .subscribeOn(Schedulers.io())
            .subscribeAndForget()
    }

    fun getS3Token(filePath: String){
        compositeDisposable.add(
            apiService.getS3Token()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The filePath argument travels alongside the token so the observer of
                    // s3DataLiveData receives both together.
                    s3DataLiveData.postValue(Pair(it.data, filePath))
                }, {
                    Timber.e("getS3Token error on report: $it")
                })
        )
    }

    /**
     * No subscribeOn or observeOn is applied, so the callbacks run on whatever thread the
     * ApiService Single uses; postValue still delivers the result on the main thread. The report
     * event is sent only on success.
     */
    fun reportUserWithoutBan(withId: String, filePath: String) {
        compositeDisposable.add(
            apiService.reportUserWithoutBan(withId)
                .subscribe({
                    reportResponseLiveData.postValue(Pair(it, filePath))
                    EventManager.sendReportEvent("profile")
                }, {
                    Timber.e("Report error: $it")
                })
        )
    }

    /**
     * Only failures are handled; a successful response is ignored.
     */
    fun sendReportReason(reportReasonRequest: ReportReasonRequest) {
        compositeDisposable.add(
            apiService.sendReportReason(reportReasonRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    Timber.e("Send report reason error: $it")
                })
        )
    }

    /**
     * Uses postValue, so it can be called from any thread, and observers see the new value on a
     * later main-thread pass.
     */
    fun setPrematchState(isInPrematchState:Boolean){
        statePreMatchLiveData.postValue(isInPrematchState)
    }

    /**
     * As with sendReportReason, only failures are logged.
     */
    fun sendNsfwScreenshot(sendNsfwScreenshotRequest: SendNsfwScreenshotRequest) {
        compositeDisposable.add(
            apiService.sendNsfwScreenshot(sendNsfwScreenshotRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {
                    Timber.e("Add screenshot request error: $it")
                })
        )
    }

    fun getUserCreditsAmount() {
        compositeDisposable.add(
            apiService.getUserCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    creditDataLiveData.postValue(it.data)
                }, {
                    // Logs the throwable itself rather than a formatted message;
                    // creditDataLiveData keeps its last value on failure.
                    Timber.e(it)
                })
        )
    }
}
