/*
 * Drives a random video call screen: it turns connection states into UI flags, timers and
 * repository requests made through CallDependencyProvider. listenConnectionState maps each state:
 * SEARCH fetches settings that lead to callEnqueue, MATCH loads the remote user, builds three
 * timers and starts the connection timeout, IN_CALL starts the other two, and FAILED ends the
 * call. callEnd records a NavigationState and pushes ENDED into the same state stream, and onEnded
 * then exits, opens the store or searches again. Screenshots go through getS3Token and then
 * startUpload, which share pendingUploads keyed by file path. Report reasons wait on reportSubject
 * until the report id is known.
 */
package com.evviren.hola.app.mvvm.call.random

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.request.ReportPhotoRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.SendNsfwScreenshotRequest
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.response.ReportResponse
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.response.UserSettingsResponseData
import com.evviren.hola.app.data.network.socket.response.GiftRejectResponse
import com.evviren.hola.app.data.network.socket.response.HarasserApprovedResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.RandomCallNavigation
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.navigation.ClearFragmentsNavigation
import com.evviren.hola.app.mvvm.navigation.FinishNavigation
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.LogManager
import com.evviren.hola.app.provider.helper.ToneHelper
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.webrtc.EglBase
import org.webrtc.VideoTrack
import timber.log.Timber

class RandomCallViewModel(
    private val callDependencyProvider: CallDependencyProvider
) : BaseViewModel() {

    /**
     * What onEnded does after a call: callEnd picks the value from its end reason, and
     * onStartSearch resets it to NONE, which onEnded treats like SKIP and answers with a new
     * search.
     */
    enum class NavigationState {
        SKIP,
        EXIT,
        NONE,
        INSUFFICIENT_CREDITS
    }

    companion object {
        private const val CALL_TYPE_RANDOM = "random"
        /**
         * A matched call must reach IN_CALL within these 10 seconds, or onTimeOutTimerEnded ends
         * it with reason "timeout", which callEnd maps to SKIP.
         */
        private const val TIME_OUT_IN_MILLIS = 10_000L
        private const val ONE_MINUTE_IN_MILLIS = 60_000L
    }

    /**
     * Built in onUserMatched and started in onInCall; callExceedOneMinuteTimerStarted guards every
     * cancel so that cancelTimers never touches it before it exists.
     */
    private lateinit var callExceedOneMinuteTimer: CountDownTimer

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    @Inject
    lateinit var transferUtility: TransferUtility

    val remoteVideoTrackLiveData: LiveData<VideoTrack> =
        callDependencyProvider.connectionRepository.remoteVideoTrackLiveData
    val localVideoTrackLiveData: LiveData<VideoTrack> =
        callDependencyProvider.connectionRepository.localVideoTrackLiveData
    val giftRequestLiveData: LiveData<GiftRequestResponse> = callDependencyProvider.callSocketRepository.getGiftRequest()
    val rejectGiftRequestLiveData: MutableLiveData<GiftRejectResponse> =
        callDependencyProvider.callSocketRepository.rejectGiftRequestLiveData
    val connectionState: MutableLiveData<ConnectionState> =
        MutableLiveData<ConnectionState>(ConnectionState.SEARCH)
    val rootEglBase: EglBase = callDependencyProvider.connectionRepository.eglBase

    /**
     * Rebuilt on each match by setTimeOutTimer and started right after; only
     * cancelConnectionTimeOutTimer, guarded by connectionTimeOutTimerStarted, stops it.
     */
    private lateinit var connectionTimeOutTimer: CountDownTimer
    private var connectionTimeOutTimerStarted: Boolean = false
    private var callExceedOneMinuteTimerStarted : Boolean = false
    val displayStoreDialog = MutableLiveData<Boolean>(false)
    val giftSelectionTypeLiveData = MutableLiveData<String>()
    val harasserApprovedResponseLiveData: LiveData<HarasserApprovedResponse> =
        callDependencyProvider.callSocketRepository.getHarasserApprovedLiveData()

    private var timerVisibilityValue: Boolean = false
    /**
     * Read from shared preferences once, when the view model is built, so later changes to the
     * stored value do not reach hintVisibility.
     */
    private val hintVisibilityValue: Boolean = SharedPrefRepository().getHintVisibility()

    val hintVisibility = ObservableField(hintVisibilityValue)
    val timerVisibility = ObservableField(false)
    val popularTextVisibility = ObservableField(false)
    val exitVisibility = ObservableField(true)
    val reportVisibility = ObservableField(false)
    val passVisibility = ObservableField(false)
    val adVisibility = ObservableField(false)
    val followIcon = ObservableField<Int>()
    var faceDetectProtectionLiveData = MutableLiveData<Boolean>()
    /**
     * Seconds left until the pass button unlocks, posted by passButtonTimer on each tick while the
     * count is above zero.
     */
    var passButtonTimeLiveData = MutableLiveData<Int>()

    /**
     * A SingleSubject succeeds at most once, so reportUser replaces one that already has an id.
     * Subscribers that arrive before that report's response wait for it; later ones get its id
     * immediately.
     */
    private var reportSubject = SingleSubject.create<String>()
    /**
     * Set only by callEnd and onStartSearch, and read only by onEnded.
     */
    private var navigationState: NavigationState = NavigationState.NONE

    var isNSFWDetectionRequired = false
    private var uploadReason: String? = null
    /**
     * Maps a file path to the reason and face flag given to getS3Token for it, so startUpload can
     * pair a token that arrives later with the right file; a second request for the same path
     * before its token arrives overwrites the first entry.
     */
    private val pendingUploads = ConcurrentHashMap<String, Pair<String, Boolean>>()
    /**
     * State before the newest one, captured in listenConnectionState; onInCall compares it with
     * IN_GAME to tell a return from a game apart from the first time the call connects.
     */
    var lastState: ConnectionState = ConnectionState.SEARCH
    private var isFaceDetectedData = false

    /**
     * True only between the pass timer finishing and the first accepted pass click;
     * onPassButtonClicked clears it again, so a double tap skips just once.
     */
    private var passButtonActive = false
    private var isPassTimerCompleted = false
    var lastNSFWConfidence: Float = 0.0f

    private var passButtonTimerStarted = false
    private var genderPreference: String? = "BOTH"
    private lateinit var passButtonTimer: CountDownTimer

    /**
     * Injection must run before listening, since states can reach handlers that use the injected
     * members.
     */
    init {
        HolaApp.appComponent.inject(this)
        listenConnectionState()
    }

    @SuppressLint("CheckResult")
    private fun listenConnectionState() {
        // Each emission first saves the current LiveData value as lastState, then posts the new
        // one, and then runs the handler for that state; ENDED and other states fall into the
        // empty branch and only update the LiveData and the prematch flag.
        compositeDisposable += callDependencyProvider
            .connectionRepository
            .state
            .subscribe {
                lastState = connectionState.value!!
                connectionState.postValue(it)

                LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "Call state: $it")
                when (it) {
                    ConnectionState.SEARCH -> onStartSearch()
                    ConnectionState.PRE_MATCH -> onUserPreMatched()
                    ConnectionState.MATCH -> onUserMatched()
                    ConnectionState.MISSED_MATCH -> onMissedMatch()
                    ConnectionState.PEER_CONNECTED -> onPeerConnected()
                    ConnectionState.IN_CALL -> onInCall()
                    ConnectionState.IN_GAME -> {
                        setCallButtonsVisibility(exit = false, report = false, pass = false)
                        timerVisibility.set(false)
                    }
                    ConnectionState.FAILED -> callEnd("callDrop")
                    else -> {
                    }
                }

                // Runs for every state, so the repository sees true only while the state is
                // PRE_MATCH and false again on the next state.
                setPrematchState(it == ConnectionState.PRE_MATCH)
            }
    }

    /**
     * Starts a new search cycle: getUserSettings leads to onUserSettingsReady and then
     * callEnqueue, while cancelTimers clears timers and flags left over from the last call.
     */
    fun onStartSearch() {
        getUserSettings()
        EventManager.sendStartCallEvent(callDependencyProvider.matchedUserRepository.isSelfUserFemale)

        cancelTimers()

        ToneHelper.playBeepTone()
        setCallButtonsVisibility(exit = true, report = false, pass = false)
        navigation.value = ClearFragmentsNavigation
        navigationState = NavigationState.NONE
    }

    fun setPopularVisibility(isVisible: Boolean) {
        popularTextVisibility.set(isVisible)
    }

    fun getUserProfile() {
        callDependencyProvider.randomCallRepository.getUserProfile()
    }

    fun createLocalVideoSource() {
        callDependencyProvider.connectionRepository.createConnectionFactoryAndInitializeLocalSources()
    }

    fun releaseResources() {
        callDependencyProvider.connectionRepository.releaseResources()
    }

    /**
     * clientNSFWDetection counts as false when the profile leaves it null; the search starts only
     * after the flag is stored.
     */
    fun onUserProfileReady(profileData: ProfileData) {

        callDependencyProvider.matchedUserRepository
        isNSFWDetectionRequired = profileData.user.clientNSFWDetection ?: false
        callDependencyProvider.connectionRepository.searchCall()
    }

    private fun searchCall() {
        callDependencyProvider.connectionRepository.searchCall()
    }

    private fun getUserSettings() {
        callDependencyProvider.randomCallRepository.getUserSettings()
    }

    /**
     * Missing values fall back to no timer and face-detect protection on. The queue is joined only
     * after these are stored, so the next call already uses them.
     */
    fun onUserSettingsReady(userSettingsResponseData: UserSettingsResponseData) {

        timerVisibilityValue = userSettingsResponseData.appSettings.timerPreference ?: false
        faceDetectProtectionLiveData.postValue(userSettingsResponseData.appSettings.faceDetectProtection ?: true)
        genderPreference = userSettingsResponseData.callGenderPreference

        callEnqueue()
    }

    private fun callEnqueue() {
        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "callEnqueue")
        callDependencyProvider.randomCallRepository.callEnqueue()
    }

    fun onUserSuspended() {
        ToneHelper.stopBeepTone()
    }

    fun onSubscriptionPopupLiveDataObserved() {
        ToneHelper.stopBeepTone()
    }

    fun onAgeRequiredLiveDataObserved() {
        ToneHelper.stopBeepTone()
    }

    /**
     * Resumes the search tone and joins the queue again without fetching settings again.
     */
    fun onSubscriptionPopupResult() {
        ToneHelper.playBeepTone()
        callEnqueue()
    }

    /**
     * Fetches settings again, which in turn calls callEnqueue through onUserSettingsReady.
     */
    fun onAgeVerified() {
        ToneHelper.playBeepTone()
        getUserSettings()
    }

    private fun setPrematchState(isInPrematch: Boolean) {
        callDependencyProvider.randomCallRepository.setPrematchState(isInPrematch)
    }

    private fun onUserPreMatched() {
        ToneHelper.stopBeepTone()
        EventManager.sendEvent("display_prematch_screen")
    }

    private fun onMissedMatch() {
        ToneHelper.stopBeepTone()
    }

    /**
     * Must run before onInCall, because it creates the pass, timeout and one-minute timers that
     * onInCall starts; match!! throws if the repository has no match at this point.
     */
    private fun onUserMatched() {
        ToneHelper.stopBeepTone()

        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "onUserMatched")
        val randomCallRepository = callDependencyProvider.randomCallRepository
        randomCallRepository.getRemoteUserProfile(
            callDependencyProvider.matchedUserRepository.remoteUserId
        )
        randomCallRepository.getRemoteUserFollowing(
            callDependencyProvider.matchedUserRepository.remoteUserId
        )
        callDependencyProvider.randomCallRepository.getUserCreditsAmount()

        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "Call id: ${callDependencyProvider.matchedUserRepository.callId}")
        setCallButtonsVisibility(exit = false)
        setPassButtonTimer(callDependencyProvider.matchedUserRepository.match!!.waitToPassInMS)
        setTimeOutTimer()
        setCallExceedTimer()
        startTimeOutTimer()
    }

    fun onRemoteUserReady(profileData: ProfileData) {
        callDependencyProvider.matchedUserRepository.withUser = profileData
    }

    fun onRemoteUserFollowingReady(following: Boolean) {
        callDependencyProvider.matchedUserRepository.remoteUser.isRemoteFollowing = following
        setFollowIcon(following)
    }

    private fun setFollowIcon(isFollowing: Boolean) {
        followIcon.set(callDependencyProvider.resourceManager.getCallFollowIcon(isFollowing))
    }

    /**
     * Returns false when there is no match or its harasser list is empty; otherwise checks the
     * remote user's id when isUserRemote is true, and the own id when it is false.
     */
    fun isUserSexualHarasser(isUserRemote: Boolean): Boolean {
        val matchedUserRepository = callDependencyProvider.matchedUserRepository
        matchedUserRepository.match?.let {
            val sexualHarassers = it.sexualHarassers
            if (sexualHarassers.isNotEmpty()) {
                return sexualHarassers.contains(
                    if (isUserRemote) matchedUserRepository.remoteUserId else matchedUserRepository.selfUserId
                )
            }
        }
        return false
    }

    /**
     * Only builds the timer; startPassButtonTimer starts it on IN_CALL. Any earlier instance is
     * cancelled first so that two countdowns cannot both finish.
     */
    private fun setPassButtonTimer(remainingTime: Long) {
        isPassTimerCompleted = false
        if (::passButtonTimer.isInitialized) {
            passButtonTimer.cancel()
        }

        // Counts down the seconds until the pass button becomes active
        passButtonTimer = object : CountDownTimer(remainingTime, 1000) {
            // Each tick lowers the count before posting. With 5000 ms, time starts at 5, the first
            // tick posts 4, and a tick that reaches 0 posts nothing.
            var time = (remainingTime / 1000).toInt()
            override fun onTick(millisUntilFinished: Long) {
                time--
                if (time > 0) {
                    passButtonTimeLiveData.postValue(time)
                }
            }

            // On finish the pass button becomes usable, all three buttons show, and the chat
            // navigation is set.
            override fun onFinish() {
                isPassTimerCompleted = true
                passButtonActive = true
                setCallButtonsVisibility(exit = true, report = true, pass = true)
                navigation.value = RandomCallNavigation.getChatNavigation()
            }
        }
    }

    private fun startTimeOutTimer() {
        connectionTimeOutTimer.start()
        connectionTimeOutTimerStarted = true
        Timber.d("Connection timeout timer is started.")
    }

    private fun onPeerConnected() {
        callDependencyProvider.connectionRepository.callConnect(callDependencyProvider.matchedUserRepository.callId!!)
        callDependencyProvider.connectionRepository.returnToCall()
    }

    /**
     * The timer shows when the user chose it in settings or the match is with a popular user.
     */
    private fun onInCall() {

        timerVisibility.set(timerVisibilityValue || callDependencyProvider.matchedUserRepository.isPopularUser())

        // The first time the call connects, the pass countdown and the one-minute timer start and
        // the connection timeout stops. After a game, or once the pass timer has finished, only
        // the buttons are shown again.
        if (lastState != ConnectionState.IN_GAME && !isPassTimerCompleted) {
            startPassButtonTimer()
            cancelConnectionTimeOutTimer()
            startCallExceedTimer()
            setCallButtonsVisibility(pass = true)
        } else {
            setCallButtonsVisibility(exit = true, report = true, pass = true)
        }
    }

    private fun startCallExceedTimer() {
        callExceedOneMinuteTimer.start()
        callExceedOneMinuteTimerStarted = true
        Timber.d("Call Exceed timer is started.")

    }

    /**
     * passButtonActive is cleared here so that a pass click during the countdown is ignored until
     * onFinish sets it.
     */
    private fun startPassButtonTimer() {
        passButtonTimer.start()
        passButtonTimerStarted = true
        passButtonActive = false
        Timber.d("Pass button timer is started.")

    }

    fun onGiftSelectionItemClicked(giftType: String) {
        giftSelectionTypeLiveData.postValue(giftType)
    }

    /**
     * Only creates the timer; startTimeOutTimer starts it, and its tick does nothing.
     */
    @SuppressLint("CheckResult")
    private fun setTimeOutTimer() {
        connectionTimeOutTimer = object : CountDownTimer(TIME_OUT_IN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onTimeOutTimerEnded()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setCallExceedTimer() {
        callExceedOneMinuteTimer = object : CountDownTimer(ONE_MINUTE_IN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onCallExceedOneMinuteTimerEnded()
            }
        }
    }

    private fun onTimeOutTimerEnded() {
        callEnd("timeout")
    }

    /**
     * The event is sent only if the call is still in IN_CALL or IN_GAME after a minute, not after
     * it has ended.
     */
    private fun onCallExceedOneMinuteTimerEnded(){
        if (connectionState.value == ConnectionState.IN_CALL || connectionState.value == ConnectionState.IN_GAME) {
            EventManager.sendEvent("call_exceed_one_minute")
        }
    }

    fun uploadScreenshot(filePath: String, reason: String, isFaceDetected: Boolean) {
        getS3Token(filePath, reason, isFaceDetected)
    }

    /**
     * Keeps a frame a detection ran on: it is written to a temp JPEG and uploaded like the other
     * screenshots, under reason and without a face. onError gets the message of what failed.
     */
    fun saveDetectionMetrics(bitmap: Bitmap, reason: String, onSuccess: () -> Unit, onError: (String?) -> Unit) {
        // onSuccess runs as soon as uploadScreenshot returns, so it reports that the file was
        // written and its upload requested, not that the upload finished; a null temp file makes
        // requireNotNull throw, which goes to onError.
        try {
            val file = FileUtil.createTempFile(FileUtil.getTempFilesDir(HolaApp.appInstance))
            requireNotNull(file) { "saveDetectionMetrics : file could not be null" }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            uploadScreenshot(file.path, reason, false)
            onSuccess()
        } catch (e: Throwable) {
            onError(e.message)
        }
    }

    @SuppressLint("CheckResult")
    fun pageDestroyed(endReason: String = "background", callDequeueCallBack: (() -> Unit)? = null) {
        // Socket and connection are torn down before the state is checked, so the branch below
        // uses the state held just before teardown.
        callDependencyProvider.callSocketRepository.onSocketClear()
        callDependencyProvider.connectionRepository.onClear()
        callDependencyProvider.connectionRepository.onEnded()
        cancelTimers()
        // SEARCH leaves the queue, PRE_MATCH declines the pending pre-match when it has an id, and
        // MISSED_MATCH needs nothing. Any other state ends the call, and the default reason
        // "background" makes callEnd choose EXIT.
        when (connectionState.value) {
            ConnectionState.SEARCH -> {
                LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "callDequeue")
                compositeDisposable.add(
                    callDependencyProvider.randomCallRepository.getCallDequeue()
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            // The callback runs only after the dequeue succeeds; failures are only
                            // logged.
                            callDequeueCallBack?.invoke()
                        }, {
                            Timber.e(it)
                        })
                )
            }
            ConnectionState.PRE_MATCH -> {

                callDependencyProvider
                    .matchedUserRepository
                    .preMatch?.id?.let {
                        callDecline(it)
                    }
            }
            ConnectionState.MISSED_MATCH -> {
            }
            else -> callEnd(endReason)
        }
    }

    /**
     * Does nothing beyond cancelling timers when there is no match. Otherwise it reports the end,
     * maps the reason, and pushes ENDED into the state stream that listenConnectionState
     * subscribes to. For example, "timeout", "callDrop" and "skip" all map to SKIP.
     */
    fun callEnd(endReason: String) {
        cancelTimers()
        callDependencyProvider.matchedUserRepository.match?.let {
            LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "callEnd: ${it.callId}")
            callDependencyProvider.randomCallRepository.callEnd(
                CallEndRequest(it.callId, endReason)
            )

            LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "Call end reason: $endReason")
            navigationState = when (endReason) {
                "INSUFFICIENT_CREDITS" -> NavigationState.INSUFFICIENT_CREDITS
                "background", "exit" -> NavigationState.EXIT
                else -> NavigationState.SKIP
            }
            callDependencyProvider.connectionRepository.state.onNext(ConnectionState.ENDED)
        }
    }

    /**
     * Uses the NavigationState left by callEnd: EXIT finishes, INSUFFICIENT_CREDITS opens the
     * store and hides report and pass, and SKIP or NONE starts a new search.
     */
    fun onEnded() {
        callDependencyProvider.connectionRepository.onEnded()
        when (navigationState) {
            NavigationState.EXIT -> finish()
            NavigationState.INSUFFICIENT_CREDITS -> {
                displayStoreDialog.postValue(true)
                setCallButtonsVisibility(exit = true, report = false, pass = false)
            }
            else -> {
                searchCall()
            }
        }
    }

    fun disableFaceDetectProtection() {
        callDependencyProvider.randomCallRepository.disableFaceDetectProtection()
    }

    fun getAvailableGifts(withId: String) {
        callDependencyProvider.randomCallRepository.getAvailableGifts(withId)
    }

    fun requestingGift() {
        callDependencyProvider.randomCallRepository.requestingGift(callDependencyProvider.matchedUserRepository.remoteUserId)
    }

    fun rejectRequestingGift(id: String) {
        callDependencyProvider.randomCallRepository.rejectGiftRequest(id)
    }

    val notificationLiveData: LiveData<String> get() = callDependencyProvider.callSocketRepository.notificationLiveData
    val creditsLiveData: LiveData<Int> get() = callDependencyProvider.callSocketRepository.creditsLiveData
    val insufficientCreditsLiveData: LiveData<String> get() =
        callDependencyProvider.callSocketRepository.insufficientCreditsLiveData

    val continueConversationPopoverLiveData: LiveData<ShowContinueConversationPopoverResponse> get() =
        callDependencyProvider.callSocketRepository.showContinueConversationLiveData

    private fun callDecline(id: String) {
        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "pre match declined")
        callDependencyProvider.randomCallRepository.callDecline(id)
    }

    fun callBusy(callId: String) {
        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "Call busy")
        callDependencyProvider.randomCallRepository.callBusy(callId)
    }

    fun approveHarasser() {
        callDependencyProvider.matchedUserRepository.callId?.let {
            LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "Call harasser approved")
            callDependencyProvider.randomCallRepository.callApproveHarasser(it)
        }
    }

    /**
     * A null argument leaves that button as it is, so callers change only the buttons they name.
     */
    internal fun setCallButtonsVisibility(
        exit: Boolean? = null,
        report: Boolean? = null,
        pass: Boolean? = null
    ) {
        exit?.let {
            exitVisibility.set(it)
        }

        report?.let {
            reportVisibility.set(it)
        }

        pass?.let {
            passVisibility.set(it)
        }
    }

    fun onExitClick() {
        navigation.value = FinishNavigation
    }

    /**
     * A subject that already holds an id from an earlier report is replaced, so sendReportReason
     * calls for this report wait for the new id rather than reusing the old one.
     */
    fun reportUser(withId: String, filePath: String) {
        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "reportUser: $withId")
        if (reportSubject.hasValue()) reportSubject = SingleSubject.create()
        callDependencyProvider.randomCallRepository.reportUserWithoutBan(withId, filePath)
    }

    /**
     * Starts the screenshot upload with reason "report" and stores reportId before signalling the
     * subject, because sendReportPhotoUrl and sendReportReason both read reportId from the
     * repository.
     */
    fun onRemoteUserReported(dataPair: Pair<ReportResponse, String>) {
        val (response: ReportResponse, filePath: String) = dataPair

        getS3Token(filePath, "report", false)
        callDependencyProvider.matchedUserRepository.reportId = response.data.id
        reportSubject.onSuccess(response.data.id)
    }

    /**
     * Sends at most once per call: it waits for the current report's id, then builds the request
     * from the repository's reportId rather than from the emitted value.
     */
    fun sendReportReason(reason: String, message: String = "", withId: String) {
        compositeDisposable.add(
            reportSubject
                .subscribe({
                    callDependencyProvider.randomCallRepository.sendReportReason(
                        ReportReasonRequest(
                            callDependencyProvider.matchedUserRepository.reportId!!,
                            reason,
                            message,
                            withId
                        )
                    )
                }, {
                    Timber.e("Report id error: $it")
                })
        )
    }

    /**
     * The single fields keep only the latest request and serve startUpload as a fallback when a
     * path has no entry.
     */
    private fun getS3Token(filePath: String, reason: String, isFaceDetected: Boolean) {
        // Kept per file path because the token arrives later and startUpload reads them for that
        // file.
        isFaceDetectedData = isFaceDetected
        uploadReason = reason
        pendingUploads[filePath] = reason to isFaceDetected
        callDependencyProvider.randomCallRepository.getS3Token(filePath)
    }

    fun startUpload(data: Pair<S3Data, String>) {
        setDeveloperAuthProvider(data.first)
        Timber.d("Capture upload is started")
        val fileName = "${UUID.randomUUID()}.jpeg"
        // The entry is removed so each token is used once. Without an entry, the last reason and
        // face flag apply, and uploadReason!! throws if getS3Token never ran.
        val pending = pendingUploads.remove(data.second) ?: (uploadReason!! to isFaceDetectedData)

        // Each upload gets a fresh random name in the "hola-report" bucket with a private ACL, so
        // two captures never share a key.
        transferUtility.upload("hola-report", fileName,
            File(data.second), CannedAccessControlList.Private).setTransferListener(object :
            TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only a completed transfer of a non-empty file is reported to the server and then
                // deleted; on error the file stays on disk and nothing is sent.
                if (state == TransferState.COMPLETED) {
                    Timber.d("Remote camera capture is uploaded")
                    val file = File(data.second)
                    if (file.exists() && file.length() > 0) {
                        EventManager.sendEvent("upload_screenshot")
                        // The reason is the one passed to getS3Token for this file.
                        sendUploadPhoto(fileName, pending.first, pending.second)
                        file.delete()
                    }
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            override fun onError(id: Int, ex: Exception?) {
                Timber.e("Remote camera capture upload error. id: $id, exception: $ex")

            }
        })
    }

    /**
     * The S3 identity and token are set and refreshed before the transfer starts, so the upload
     * uses the credentials of this token.
     */
    private fun setDeveloperAuthProvider(data: S3Data) {
        developerAuthenticationProvider.identityId = data.IdentityId
        developerAuthenticationProvider.setToken(data.Token)
        developerAuthenticationProvider.refresh()
    }

    /**
     * "report" links the photo to the current reportId and throws if it is null; "clientNSFW"
     * attaches lastNSFWConfidence as it is when the upload finishes; any other reason sends a
     * screenshot status. Both of the latter send nothing when selfUserId is null.
     */
    internal fun sendUploadPhoto(fileName: String, reason: String, isFaceDetected: Boolean) {
        when (reason) {
            "report" -> {
                callDependencyProvider.randomCallRepository.sendReportPhotoUrl(
                    ReportPhotoRequest(
                        callDependencyProvider.matchedUserRepository.reportId!!,
                        fileName,
                        CALL_TYPE_RANDOM
                    )
                )
            }
            "clientNSFW" -> {
                callDependencyProvider.matchedUserRepository.selfUserId?.let { id ->
                    callDependencyProvider.randomCallRepository.sendNsfwScreenshot(
                        SendNsfwScreenshotRequest(
                            userId = id,
                            filename = fileName,
                            reason = reason,
                            nsfwConfidence = lastNSFWConfidence,
                            faceDetected = isFaceDetected
                        )
                    )
                }
            }
            else -> {
                callDependencyProvider.matchedUserRepository.selfUserId?.let {  id ->
                    callDependencyProvider.randomCallRepository.sendScreenshotRequest(
                        SetScreenshotStatusRequest(
                            id,
                            fileName,
                            isFaceDetected
                        )
                    )
                }
            }
        }
    }

    /**
     * Called at the start of each search and at each call end; it also clears isPassTimerCompleted
     * so that the next IN_CALL starts the pass countdown again.
     */
    private fun cancelTimers(){
        //reset UI components
        timerVisibility.set(false)
        popularTextVisibility.set(false)
        cancelPassButtonTimer()
        cancelConnectionTimeOutTimer()
        cancelCallExceedTimer()
    }

    /**
     * The started flag, not isInitialized, guards cancel, so a timer that was built but never
     * started is left alone.
     */
    private fun cancelPassButtonTimer() {
        isPassTimerCompleted = false

        if (passButtonTimerStarted) {
            passButtonTimer.cancel()
            passButtonTimerStarted = false

            Timber.d("Pass button timer is canceled.")
        } else {
            Timber.d("Pass button timer could not canceled.")
        }
    }

    private fun cancelConnectionTimeOutTimer() {
        if (connectionTimeOutTimerStarted) {
            connectionTimeOutTimer.cancel()
            connectionTimeOutTimerStarted = false

            Timber.d("Connection timeout timer is canceled.")
        } else {
            Timber.d("Connection timeout timer could not canceled.")
        }
    }
    private fun cancelCallExceedTimer() {

        if (callExceedOneMinuteTimerStarted) {
            callExceedOneMinuteTimer.cancel()
            callExceedOneMinuteTimerStarted = false
            Timber.d("Call Exceed timer is canceled.")
        } else {
            Timber.d("Call Exceed timer could not canceled.")
        }
    }

    /**
     * Hides the popular-user text on every click, but skips only once the pass countdown has
     * finished.
     */
    fun onPassButtonClicked() {
        popularTextVisibility.set(false)
        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "pass button clicked")
        if (passButtonActive) {
            passButtonActive = false
            skipCall()
        }
    }

    /**
     * Unlike onPassButtonClicked, this skips right away without checking passButtonActive; the
     * reason "skip" makes onEnded search again.
     */
    fun skipCall() {
        EventManager.sendEvent("skip_call")
        LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "skip call")
        callEnd("skip")
    }

    fun onBuyCreditsClick() {
        displayStoreDialog.postValue(true)
    }

    /**
     * remoteUserId!! throws if the remote user has no id at this point.
     */
    fun startGameWithRequest(gameType: String) {
        navigation.value = RandomCallNavigation.getGameNavigation(
            gameType,
            callDependencyProvider.matchedUserRepository.remoteUser.remoteUserId!!,
            "live"
        )

    }


    /**
     * Throws if the LiveData holds null; it starts as SEARCH.
     */
    val currentState: ConnectionState get() {
        return connectionState.value!!
    }

    /**
     * False when no call id is stored; otherwise true only if the given id equals the current one,
     * which lets callers ignore messages about older calls.
     */
    fun isCallStillActive(callId: String) : Boolean {

        return callDependencyProvider.matchedUserRepository.callId?.let {
            callId == it
        } ?: false
    }

}
