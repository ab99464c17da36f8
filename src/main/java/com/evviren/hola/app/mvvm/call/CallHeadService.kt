/*
 * Runs a one-to-one audio or video call as a started Android service that lives outside the call
 * screens. The first start command reads the call parameters from the intent extras, builds the
 * connection and socket repositories, starts audio routing, registers local broadcast receivers
 * and opens the full-screen call activity. Connection states and socket events flow from the
 * repositories into this service, which rebroadcasts them on CALL_STATE_ACTION and ends the call
 * on ENDED, FAILED or insufficient credits. Commands come back from the screens as
 * CALL_FUNC_ACTION broadcasts carrying a CallAction, and stopService is the shared teardown path
 * that releases the repositories, receivers, notification block and camera.
 */
package com.evviren.hola.app.mvvm.call

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.mvvm.call.direct.DirectCallSocketRepository
import com.evviren.hola.app.mvvm.call.direct.audio.AudioCallActivity
import com.evviren.hola.app.mvvm.call.direct.audio.AudioCallConnectionRepository
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.helper.CameraHelper

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import javax.inject.Inject

import org.webrtc.VideoTrack

class CallHeadService :
    Service(),
    CallHeadServiceDependencyProvider,
    CallHeadServiceViewListener {

    /**
     * Filled by the injection in the init block, so it is ready by the time onCreate subscribes to
     * it.
     */
    @Inject
    lateinit var applicationLifecycleCallbacks: ApplicationLifecycleCallbacks
    private val mMatchedUserRepository by lazy { MatchedUserRepository() }
    private val mCallHeadServiceRepository by lazy { CallHeadServiceRepository() }
    /**
     * Lazy, and it reads isVideoCall, so it must not be touched before getExtras has set callType.
     */
    private val audioManager by lazy { AudioManager(applicationContext, isVideoCall) }
    private val callHeadServiceController by lazy { CallHeadServiceController(this) }

    /**
     * Assigned in initRepositories; it stays uninitialized if the start intent had no extras,
     * which is why stopService checks isInitialized.
     */
    private lateinit var callConnectionRepository: CallConnectionRepository
    override lateinit var callSocketRepository: CallSocketRepository
        private set
    private lateinit var callType: String
    private lateinit var windowManager: WindowManager
    /**
     * Current mic and speaker states; they start as mic on and speaker off and are passed to the
     * call activity each time it is reopened.
     */
    private var micEnabled = true
    private var speakerEnabled = false
    /**
     * Zero until the peer connects; it then holds an elapsedRealtime timestamp that the call
     * activities receive.
     */
    private var callStartTime = 0L
    private var isPeerConnected = false
    private lateinit var inflater: LayoutInflater
    /**
     * The same instance is given to the connection repository, so switching or stopping here acts
     * on the capturer the call uses.
     */
    override val cameraHelper = CameraHelper()

    override val connectionRepository get() = callConnectionRepository
    override val matchedUserRepository get() = mMatchedUserRepository
    override val callHeadServiceRepository get() = mCallHeadServiceRepository


    /**
     * Holds the app-lifecycle subscription for the service's whole life and is cleared only in
     * onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the per-call subscriptions and is cleared in stopService when the call ends.
     */
    private val callHeadServiceDisposable = CompositeDisposable()

    override fun onCloseCall() {
        sendCallEnd()
        stopService()
    }

    override fun onCameraSwitch() {
        cameraHelper.switchCamera()
    }

    override fun onToggleSize() {
        openCallActivity()
    }

    /**
     * Injection runs during construction, before Android calls onCreate.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Emits true when the app goes to the background; the filter drops the foreground (false)
        // emissions.
        compositeDisposable.add(
            applicationLifecycleCallbacks
                .appInBackgroundedObservable()
                .filter { it }
                .subscribe {
                    // Only video calls are ended on backgrounding: the call is closed with reason
                    // "exit", then ENDED is broadcast so any open call screen can react.
                    if (isVideoCall) {
                        getCallAction(CallAction.CLOSE_CALL)
                        sendStateToFullScreen(ConnectionState.ENDED)
                    }
                }
        )
    }

    /**
     * Start-only service; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only the first start command sets up the call; any later start for the same running
        // service is ignored and returns START_NOT_STICKY.
        if (startId == 1) {
            handleCallStart(intent)
            return super.onStartCommand(intent, flags, startId)
        }
        return START_NOT_STICKY
    }

    private fun handleCallStart(intent: Intent?) {
        // Without extras there are no call parameters, so the service tears down at once, before
        // callType or the repositories exist.
        val extras = intent?.extras ?: run {
            stopService()
            return
        }
        // The order below matters: getExtras sets callType before initRepositories and the lazy
        // audioManager read it, and the state observers are subscribed before startWebRTC pushes
        // MATCH into the state subject.
        isActive = true
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        getExtras(extras)
        initRepositories()
        audioManager.start()
        blockNotification()
        sendAnalytics()
        registerReceivers()
        createCallView()
        getRemoteUser()
        observeConnectionState()
        observeCallEvents()
        startWebRTC()

        // Opens the full-screen call activity immediately after setup.
        onToggleSize()
    }

    private fun stopService() {
        isActive = false
        // Repository cleanup runs only if initRepositories was reached; with missing extras,
        // stopService is called before it.
        if (::callConnectionRepository.isInitialized) {
            callConnectionRepository.onClear()
            callConnectionRepository.onEnded()
        }
        callHeadServiceDisposable.clear()
        unblockNotification()
        // The same guard protects the lazy audioManager, whose creation reads callType, which is
        // unset if setup never got that far.
        if (::callConnectionRepository.isInitialized)
            audioManager.onClear()
        unregisterReceivers()
        // The shared tracks are cleared so nothing keeps pointing at the finished call's video.
        localVideoTrack = null
        remoteVideoTrack = null
        // Stops this service itself, which leads to onDestroy and the release of the lifecycle
        // subscription.
        stopService(Intent(this, CallHeadService::class.java))
        cameraHelper.stopCapture()
        if (::callConnectionRepository.isInitialized)
            callConnectionRepository.releaseResources()
    }

    private fun getExtras(extras: Bundle) {

        // callType, callId, callerId and calleeId are required; a missing value throws here. The
        // screenshot fields fall back to false and 0 when absent or null.
        callType = extras.getString("callType")!!
        with(mMatchedUserRepository) {
            selfScreenshotRequest = extras.getBoolean("selfScreenshotRequest", false)
            waitToGetScreenshotInMS = extras.getLong("waitToGetScreenshotInMS", 0)
            isCallIncoming = extras.getBoolean("isIncoming")
            remoteUser.remoteUserProfilePictureUrl = extras.getString("remotePhotoUrl")
            remoteUser.remoteUserName = extras.getString("remoteUsername")
            val callId = extras.getString("callId")!!
            val callerId = extras.getString("callerId")!!
            val calleeId = extras.getString("calleeId")!!
            setMatch(
                callId,
                callerId,
                calleeId,
                viaSocket = extras.getBoolean("viaSocket"),
                unifiedPlan = extras.getBoolean("unifiedPlan"),
                turns = extras.getParcelableArrayList<Turn>("turns")
            )
        }
    }

    private fun initRepositories() {
        // "audio" selects the audio connection repository; any other callType gets the video one.
        callConnectionRepository =
            if (callType == "audio") AudioCallConnectionRepository(
                mMatchedUserRepository,
                cameraHelper
            )
            else VideoCallConnectionRepository(mMatchedUserRepository, cameraHelper)
        // Always a DirectCallSocketRepository, which is what makes the casts in observeCallEvents
        // hold.
        callSocketRepository = DirectCallSocketRepository(callConnectionRepository)
    }

    private fun blockNotification() {
        NotificationPresentingManager.block(NotificationBlockedScreen.DirectCall())
    }

    private fun unblockNotification() {
        NotificationPresentingManager.unblock(NotificationBlockedScreen.DirectCall())
    }

    private fun sendAnalytics() {
        EventManager.sendStartCallEvent(mMatchedUserRepository.isSelfUserFemale)
    }

    private fun createCallView() {
        // Only video calls need a camera capturer; it is created before startWebRTC builds the
        // local sources.
        if (isVideoCall) {
            cameraHelper.createCameraCapturer()
        }
    }

    private fun getRemoteUser() {
        // The lookup result is applied only while the call is still active, so a result that
        // arrives after stopService is dropped.
        callHeadServiceController.getRemoteUser {
            if (isActive)
                callHeadServiceController.setRemoteUser(it)
        }
    }

    private fun observeConnectionState() {
        callHeadServiceDisposable.addAll(

            callConnectionRepository.state.subscribe { state ->
                sendStateToFullScreen(state)

                when (state) {
                    ConnectionState.PEER_CONNECTED -> {
                        // elapsedRealtime is monotonic, so call duration is not affected by
                        // wall-clock changes.
                        callStartTime = SystemClock.elapsedRealtime()
                        isPeerConnected = true
                        connectionRepository.callConnect(mMatchedUserRepository.callId!!)
                    }
                    ConnectionState.ENDED -> {
                        stopService()
                    }
                    ConnectionState.FAILED -> {
                        // A failed connection is reported with reason "callDrop" before teardown;
                        // a plain ENDED sends no end reason from here.
                        sendCallEnd("callDrop")
                        stopService()
                    }
                    else -> {
                    }
                }
            },
            callConnectionRepository.localVideoTrackSubject.subscribe { localVideoTrack = it },
            callConnectionRepository.remoteVideoTrackSubject.subscribe { remoteVideoTrack = it }
        )
    }

    private fun observeCallEvents() {
        callHeadServiceDisposable.addAll(
            (callSocketRepository as DirectCallSocketRepository).insufficientCreditsSubject.subscribe {
                /*preparing to show end call page*/
                sendStateToFullScreen(ConnectionState.ENDED)
                // Order: the screen gets ENDED, the server gets the INSUFFICIENT_CREDITS reason,
                // then local resources are released.
                sendCallEnd("INSUFFICIENT_CREDITS")
                stopService()
            },

            (callSocketRepository as DirectCallSocketRepository).continueConversationPopoverSubject.subscribe {
                // The call screen is brought up first, then the popover data is broadcast to it.
                onToggleSize()
                sendEventToFullScreen(it)
            }
        )
    }

    private fun startWebRTC() {
        // Local sources are created before the state moves to MATCH.
        callConnectionRepository.createConnectionFactoryAndInitializeLocalSources()
        callConnectionRepository.state.onNext(ConnectionState.MATCH)
    }

    private val isVideoCall: Boolean
        get() = callType == "video"


    /**
     * Rebuilds the call screen from the service's current state, so reopening it keeps mic,
     * speaker, start time and connection status; callStartTime is 0 before the peer connects.
     */
    private fun openCallActivity() {
        if (isVideoCall) {
            with(mMatchedUserRepository) {
                VideoCallActivity.start(
                    applicationContext,
                    callId!!,
                    getCallerId()!!,
                    getCalleeId()!!,
                    micEnabled,
                    callStartTime,
                    isPeerConnected,
                    remoteUser.remoteUserName,
                    selfScreenshotRequest,
                    waitToGetScreenshotInMS
                )
            }

        } else {
            AudioCallActivity.start(
                applicationContext,
                mMatchedUserRepository.isCallIncoming,
                mMatchedUserRepository.remoteUser.remoteUserProfilePictureUrl,
                mMatchedUserRepository.remoteUser.remoteUserName,
                callStartTime,
                micEnabled,
                speakerEnabled
            )
        }


    }

    /**
     * Uses the same CALL_STATE_ACTION as state updates; receivers tell the two apart by the extra
     * key, CONTINUE_CONVERSATION_POPOVER versus callState.
     */
    private fun sendEventToFullScreen(continueConversationPopoverResponse: ShowContinueConversationPopoverResponse) {
        val intent = Intent("CALL_STATE_ACTION")
        intent.putExtra(
            "CONTINUE_CONVERSATION_POPOVER",
            continueConversationPopoverResponse
        )
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun sendStateToFullScreen(connectionState: ConnectionState) {
        val intent = Intent("CALL_STATE_ACTION")
        intent.putExtra("callState", connectionState)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Defaults to "exit" for a user-initiated close; other paths pass "callDrop",
     * "INSUFFICIENT_CREDITS" or "report".
     */
    private fun sendCallEnd(endReason: String = "exit") {
        callHeadServiceController.callEnd(endReason)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Per-call subscriptions are already cleared by stopService; this releases the long-lived
        // lifecycle subscription.
        compositeDisposable.clear()
    }

    /**
     * Sent by the call screens as the serializable "callAction" extra of a CALL_FUNC_ACTION
     * broadcast.
     */
    enum class CallAction {
        CLOSE_CALL, CAMERA_SWITCH, TOGGLE_MIC, TOGGLE_SPEAKER, TOGGLE_SIZE, REPORT_REMOTE_USER
    }


    private fun getCallAction(callAction: CallAction) {
        when (callAction) {
            CallAction.CLOSE_CALL -> {
                // Closing and reporting both end the call and tear down, differing only in the end
                // reason sent.
                sendCallEnd()
                stopService()
            }
            CallAction.CAMERA_SWITCH -> onCameraSwitch()
            CallAction.TOGGLE_MIC -> onToggleMic()
            CallAction.TOGGLE_SPEAKER -> {
                // The flag is flipped first, and its new value is what the audio manager and any
                // reopened activity receive.
                speakerEnabled = !speakerEnabled
                audioManager.setSpeakerOn(speakerEnabled)
            }
            CallAction.TOGGLE_SIZE -> onToggleSize()
            CallAction.REPORT_REMOTE_USER -> {
                sendCallEnd("report")
                stopService()
            }
        }
    }

    private fun onToggleMic(): Boolean {
        micEnabled = !micEnabled
        // Enables or disables the local audio track to match the new flag;
        // callConnectionRepository must already be set up.
        callConnectionRepository.localAudioTrack.setEnabled(micEnabled)
        return micEnabled
    }

    /**
     * Registration and unregistration are kept as matching sets of three, called from call start
     * and stopService.
     */
    private fun registerReceivers() {
        registerCallActionReceiver()
        registerActionFinishReceiver()
        registerActionBusyReceiver()
    }

    private fun unregisterReceivers() {
        unregisterCallActionReceiver()
        unregisterActionFinishReceiver()
        unregisterActionBusyReceiver()
    }

    private val callActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            intent?.apply {
                // Extras that are missing or of any other type are ignored.
                val callAction = getSerializableExtra("callAction")
                if (callAction is CallAction)
                    getCallAction(callAction)
            }
        }
    }

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            // Any hola.ACTION_FINISH broadcast ends the call locally without sending an end
            // reason.
            stopService()
        }
    }

    private val busyReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            // Forwards the busy call's id to the controller; a broadcast without callId is
            // ignored.
            intent?.extras?.getString("callId")?.let {
                callHeadServiceController.callBusy(it)
            }
        }
    }


    private fun registerCallActionReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            callActionReceiver, IntentFilter("CALL_FUNC_ACTION")
        )
    }

    private fun registerActionFinishReceiver() {
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(finishReceiver, IntentFilter("hola.ACTION_FINISH"))
    }

    private fun registerActionBusyReceiver() {
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(busyReceiver, IntentFilter("hola.ACTION_BUSY"))
    }

    private fun unregisterCallActionReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(callActionReceiver)
    }

    private fun unregisterActionFinishReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(finishReceiver)
    }

    private fun unregisterActionBusyReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(busyReceiver)
    }

    companion object {
        /**
         * Shared across the process for the running call; set from the repository subjects and
         * cleared in stopService.
         */
        var localVideoTrack: VideoTrack? = null
        var remoteVideoTrack: VideoTrack? = null
        /**
         * True from call setup until stopService; it gates late remote-user results.
         */
        var isActive = false

        fun start(
            context: Context,
            callId: String,
            callerId: String,
            calleeId: String,
            callType: String,
            viaSocket: Boolean,
            unifiedPlan: Boolean,
            turns: ArrayList<Turn>,
            isIncoming: Boolean,
            remoteProfileUrl: String? = null,
            remoteUsername: String? = null,
            selfScreenshotRequest: Boolean? = null,
            waitToGetScreenshotInMS: Long? = null
        ) {
            // The extra keys here must match those read in getExtras. The nullable screenshot
            // values are stored as given and fall back to false or 0 there when null.
            val intent = Intent(context, CallHeadService::class.java).apply {
                putExtra("callId", callId)
                putExtra("callerId", callerId)
                putExtra("calleeId", calleeId)
                putExtra("callType", callType)
                putExtra("viaSocket", viaSocket)
                putExtra("unifiedPlan", unifiedPlan)
                putExtra("isIncoming", isIncoming)
                putExtra("selfScreenshotRequest", selfScreenshotRequest)
                putExtra("waitToGetScreenshotInMS", waitToGetScreenshotInMS)
                putExtra("remotePhotoUrl", remoteProfileUrl)
                putExtra("remoteUsername", remoteUsername)
                putParcelableArrayListExtra("turns", turns)
            }
            context.startService(intent)
        }
    }
}
