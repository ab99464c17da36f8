/*
 * Drives a direct video call screen by connecting repositories from the dependency provider to
 * LiveData the view observes, and by uploading screenshots for reports. The remote user loads in
 * two steps: getRemoteUserInfo requests the following status into isFollowingLiveData, then
 * onRemoteUserFollowingReady stores that flag and requests the profile into
 * remoteUserProfileDataLiveData, and onRemoteUserReady saves the profile and navigates to chat.
 * Screenshots go through sendScreenShot, which fetches an S3 token, sets credentials, uploads
 * under a random key and, on completion, reports the key to the backend and deletes the local
 * file.
 */
package com.evviren.hola.app.mvvm.call.direct.video

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.response.S3Response
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.call.VideoCallDependencyProvider
import com.evviren.hola.app.mvvm.call.direct.VideoCallNavigation
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.EventManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

class VideoCallViewModel(private val callDependencyProvider: VideoCallDependencyProvider) :
    BaseViewModel() {

    /**
     * Set by HolaApp.appComponent.inject in init; reading any of these three fields before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var transferUtility: TransferUtility

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    private val reportUserRepository = callDependencyProvider.reportUserRepository
    private val videoCallRepository = callDependencyProvider.videoCallRepository
    private val matchedUserRepository = callDependencyProvider.matchedUserRepository

    val finishLiveData = MutableLiveData<Boolean>()
    val remoteUserProfileDataLiveData: MutableLiveData<ProfileData> = MutableLiveData()
    val isFollowingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val isTimerVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val creditsLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Bound value for the timer view; it starts false and changes only through setTimerOption,
     * separately from isTimerVisibleLiveData, which receives the stored preference.
     */
    var timerVisibility: ObservableField<Boolean> = ObservableField()

    /**
     * Injection runs first, so the lateinit fields are ready before any other step or later call
     * uses them.
     */
    init {
        HolaApp.appComponent.inject(this)
        timerVisibility.set(false)
        checkUserSettings()
    }

    fun listenCreditsLiveData() {
        callDependencyProvider.videoCallRepository.listenCreditsData(creditsLiveData)
    }

    fun getRemoteUserInfo() {
        retrieveRemoteUserFollowing()
    }

    fun getUserCredits() {
        videoCallRepository.getUserCreditsAmount(creditsLiveData)
    }

    private fun retrieveRemoteUserFollowing() {
        videoCallRepository.isUserFollowing(
            matchedUserRepository.remoteUserId,
            isFollowingLiveData
        )
    }

    /**
     * The flag is written onto the matched remote user before the profile request starts, so it is
     * already set when the profile arrives.
     */
    fun onRemoteUserFollowingReady(isFollowing: Boolean) {
        matchedUserRepository.remoteUser.isRemoteFollowing = isFollowing
        retrieveRemoteUserProfile()
    }

    private fun retrieveRemoteUserProfile() {
        videoCallRepository.getRemoteUser(
            matchedUserRepository.remoteUserId,
            remoteUserProfileDataLiveData
        )
    }

    /**
     * The token call runs on the io scheduler and delivers on the main thread; on failure it is
     * only logged, the upload never starts and the file is kept.
     */
    fun sendScreenShot(file: File, isFaceDetected: Boolean) {
        compositeDisposable.add(
            apiService.getS3Token()
                .doOnError { t -> Timber.e(t) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ startUpload(it, file, isFaceDetected) }, { Timber.e(it) })
        )
    }

    private fun startUpload(
        s3Response: S3Response,
        file: File,
        isFaceDetected: Boolean
    ) {
        // Identity id and token from the response go into the provider and are refreshed before
        // the upload is created.
        setDeveloperAuthProvider(s3Response.data)

        Timber.d("upload is started")

        // A random name such as "<uuid>.jpeg"; the same key is later sent to the backend so it can
        // find the object.
        val key = "${UUID.randomUUID()}.jpeg"

        // Uploads to the "hola-report" bucket with a private ACL; the transfer is not in
        // compositeDisposable, so it runs independently of this ViewModel.
        transferUtility.upload(
            "hola-report",
            key,
            file,
            CannedAccessControlList.Private
        )
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    // Only COMPLETED triggers the event, backend call and deletion; other states
                    // do nothing, so a failed or cancelled upload leaves the file on disk.
                    if (state == TransferState.COMPLETED) {
                        Timber.d("screen shot request is uploaded")
                        EventManager.sendEvent("upload_screenshot")
                        sendUploadPhoto(key, isFaceDetected)
                        file.delete()
                    }
                }

                // Errors are only logged; nothing is retried or reported to the view.
                override fun onError(id: Int, ex: Exception?) {
                    Timber.e("screen shot request. id: $id, exception: $ex")
                }

                override fun onProgressChanged(
                    id: Int,
                    bytesCurrent: Long,
                    bytesTotal: Long
                ) {
                }
            })
    }

    private fun sendUploadPhoto(fileName: String, isFaceDetected: Boolean) {
        val selfUserId = callDependencyProvider.matchedUserRepository.selfUserId
        // Without a self user id the backend is not told about the upload, though the object stays
        // in the bucket.
        if (selfUserId != null) {
            compositeDisposable.add(
                apiService.setScreenshotStatus(
                    SetScreenshotStatusRequest(
                        selfUserId,
                        fileName,
                        isFaceDetected
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }

    /**
     * Both fields are assigned before refresh so the refresh uses the new identity and token
     * together.
     */
    private fun setDeveloperAuthProvider(s3Data: S3Data) {
        developerAuthenticationProvider.identityId = s3Data.IdentityId
        developerAuthenticationProvider.token = s3Data.Token
        developerAuthenticationProvider.refresh()
    }

    /**
     * The profile is stored as withUser before navigation, so the chat screen can read it.
     */
    fun onRemoteUserReady(remoteProfile: ProfileData) {
        callDependencyProvider.matchedUserRepository.withUser = remoteProfile
        showChatFragment()
    }

    fun setTimerOption(timerPreference: Boolean) {
        timerVisibility.set(timerPreference)
    }

    private fun checkUserSettings() {
        videoCallRepository.getUserTimerPreference(isTimerVisibleLiveData)
    }

    fun reportUser(withId: String, filePath: String) {
        reportUserRepository.reportUser(withId, filePath)
    }

    /**
     * message defaults to an empty string; finishLiveData is handed to the repository, which
     * decides when to post to it.
     */
    fun sendReportReason(
        reason: String,
        message: String = "",
        withId: String
    ) {
        reportUserRepository.sendReportReason(
            finishLiveData, reason,
            message, withId
        )
    }

    fun showChatFragment() {
        navigation.value = VideoCallNavigation.getChatNavigation()
    }

    /**
     * Repository cleanup runs before the base class clears its own state.
     */
    override fun onCleared() {
        videoCallRepository.onClear()
        super.onCleared()
    }
}
