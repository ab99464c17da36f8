/*
 * Shows the ringing screen before a direct audio or video call is connected, then hands the call
 * to CallHeadService and closes. onCreate reads the call details from the intent extras into
 * MatchedUserRepository, which the connection repository shares, then builds the UI and subscribes
 * to the view model. Accepting an incoming call or an ACCEPTED connection state both lead to
 * startCall. Declining, an ENDED state, the "hola.ACTION_FINISH" local broadcast or closing the
 * store sheet only close the screen. onStart and onStop play and stop the tone, and onDestroy
 * releases the camera, the connection resources and the screen wake state.
 */
package com.evviren.hola.app.mvvm.call.direct.pre

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.safedk.android.utils.Logger
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.databinding.ActivityPreCallBinding
import com.evviren.hola.app.extensions.asArraylist
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.setCredits
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.CallNotificationService
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.VideoCallConnectionRepository
import com.evviren.hola.app.mvvm.call.direct.DirectCallSocketRepository
import com.evviren.hola.app.mvvm.call.turnScreenOffAndKeyguardOn
import com.evviren.hola.app.mvvm.call.turnScreenOnAndKeyguardOff
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.provider.helper.CameraHelper
import com.evviren.hola.app.provider.helper.ToneHelper
import com.evviren.hola.app.provider.model.data.Call
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class PreCallActivity : BaseActivity<PreCallViewModel>(), PreCallDependencyProvider,
    DIAware {
    override val di: DI by di()
    private val socketManager: SocketManager by instance()
    private val mMatchedUserRepository by lazy { MatchedUserRepository() }

    override val cameraHelper: CameraHelper = CameraHelper()

    /**
     * Built when the activity is constructed, before onCreate. It shares the same match repository
     * and camera helper, so the match that getExtras stores later is visible to it.
     */
    override val connectionRepository: VideoCallConnectionRepository =
        VideoCallConnectionRepository(mMatchedUserRepository, cameraHelper)

    override val preCallRepository = PreCallRepository()
    override val callSocketRepository = DirectCallSocketRepository(connectionRepository)

    private var isIncoming = false
    private var remoteUserProfileUrl: String? = null
    private var remoteUsername: String? = null
    private var turns: ArrayList<Turn>? = null
    private lateinit var callType: String
    private var selfScreenshotRequest: Boolean? = null
    private var waitToGetScreenshotInMS: Long? = null

    override val viewModel: PreCallViewModel by lazy {
        // The factory passes this activity to the view model as its PreCallDependencyProvider,
        // which exposes the repositories and camera helper declared above.
        ViewModelProvider(this, BaseViewModelFactory { PreCallViewModel(this) }).get(
            PreCallViewModel::class.java
        )
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityPreCallBinding> by lazy {
        ActivityViewModelBinder(
            this,
            R.layout.activity_pre_call,
            BR.viewModel
        )
    }

    private val activityBinding: ActivityPreCallBinding by lazy {
        binding as ActivityPreCallBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallNotificationService.cancelCallNotification()
        turnScreenOnAndKeyguardOff()
        // The order matters. getExtras must run before initUi, because initUi reads callType and
        // isIncoming. It must also run before getRemoteUserInfo, which needs the remote user id
        // from the stored match.
        controlAndOpenSocket()
        getExtras()
        initUi()
        setObservers()
        observeConnectionState()
        registerReceivers()
        getRemoteUserInfo()
        getCredits()
    }

    private fun controlAndOpenSocket() {
        if (!socketManager.isSocketInitialized) {
            socketManager.start()
        }
    }

    /**
     * callType is only assigned when the intent carries extras. Without extras, initUi fails when
     * it reads the lateinit property.
     */
    private fun getExtras() {
        intent?.extras?.let {
            isIncoming = it.getBoolean("isIncoming", false)
            // A missing "callType" key falls back to "audio", so bundles without a type show the
            // audio layout.
            callType = it.getString("callType", "audio")
            selfScreenshotRequest = it.getBoolean("selfScreenshotRequest", false)
            waitToGetScreenshotInMS = it.getLong("waitToGetScreenshotInMS", 0)

            // Missing ids become empty strings and missing flags become false, so the match is
            // always stored whenever extras exist.
            mMatchedUserRepository.setMatch(
                it.getString("callId", ""),
                it.getString("callerId", ""),
                it.getString("calleeId", ""),
                it.getBoolean("viaSocket"),
                it.getBoolean("unifiedPlan")
            )

            // This stays null for bundles built by the first two getCallBundle overloads. In that
            // case startCall relies on the callDataGetter observer to supply the turns first.
            turns = it.getParcelableArrayList("turns")
        }
    }

    private fun initUi() {
        // Only the exact strings "audio" and "video" turn these views on. For example, "video"
        // hides the audio image and shows the renderer and both blur overlays.
        activityBinding.ivAudioBg.visible = callType == "audio"
        activityBinding.svrVideoBg.visible = callType == "video"
        activityBinding.viewVideoBlurTop.visible = callType == "video"
        activityBinding.viewVideoBlurBottom.visible = callType == "video"

        activityBinding.ivAcceptCall.visible = isIncoming
        activityBinding.ivAcceptCall.setOnClickListener {
            // The non-null assertion requires getExtras to have stored a match with a call id.
            viewModel.acceptCall(mMatchedUserRepository.callId!!)
        }
        activityBinding.ivDeclineCall.setOnClickListener {
            viewModel.declineCall(isIncoming, mMatchedUserRepository.callId!!)
        }

        // The title is chosen from two flags. For example, callType "video" with isIncoming false
        // gives outgoing_video_call. Any type other than "audio" takes the video strings.
        activityBinding.tvPreCallTitle.text = if (callType == "audio") {
            if (isIncoming) {
                getString(R.string.incoming_audio_call)
            } else {
                getString(R.string.outgoing_audio_call)
            }
        } else {
            if (isIncoming) {
                getString(R.string.incoming_video_call)
            } else {
                getString(R.string.outgoing_video_call)
            }
        }

        if (callType == "audio") {
            setRemoteUserPhotoSize()
        } else {
            // Local camera preview behind the pre-call screen
            cameraHelper.createCameraCapturer()
            // The renderer must be initialised with the view model's EGL context before the local
            // video track observer adds it as a sink.
            activityBinding.svrVideoBg.init(viewModel.rooEglBase.eglBaseContext, null)
            activityBinding.svrVideoBg.setMirror(true)
            connectionRepository.createConnectionFactoryAndInitializeLocalSources()
        }
    }

    private fun setRemoteUserPhotoSize() {
        (activityBinding.viewRemoteUserPhotoBg.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Enlarges the photo frame for audio calls: 144 dp square with a 40 dp top margin,
            // converted to pixels for this screen's density.
            width = this@PreCallActivity.dpToPx(AUDIO_REMOTE_USER_PHOTO_SIZE)
            height = this@PreCallActivity.dpToPx(AUDIO_REMOTE_USER_PHOTO_SIZE)
            topMargin = this@PreCallActivity.dpToPx(AUDIO_REMOTE_USER_PHOTO_TOP_MARGIN)
            activityBinding.viewRemoteUserPhotoBg.layoutParams = this
        }
    }

    private fun setObservers() {
        viewModel.remoteUserLiveData.observe(this, ::setRemoteUserInfo)
        viewModel.callDataGetter.observe(this) {
            // orEmpty turns a missing list into an empty one, so the turns!! check in startCall
            // passes on this path.
            turns = ArrayList(it.call.turns.orEmpty())
            selfScreenshotRequest = it.selfScreenshotRequest
            waitToGetScreenshotInMS = it.waitToGetScreenshotInMS
            // The response values replace any turns and screenshot settings read from the extras
            // before the call is handed off.
            startCall()
        }
        viewModel.callDeclineLiveData.observe(this) {
            if (it) {
                // When this screen is the only activity in its task, the whole task is removed so
                // no empty task remains in recents.
                if (isTaskRoot) finishAndRemoveTask() else finish()
            }
        }
        viewModel.localVideoTrackLiveData.observe(this) { track ->
            track.addSink(activityBinding.svrVideoBg)
        }
        viewModel.creditDataLiveData.observe(this) { creditData ->
            activityBinding.tvCredits.setCredits(creditData.credits)
        }
        viewModel.insufficientCreditsLiveData.observe(this) { showCoinBottomSheet() }
    }

    private fun observeConnectionState() {
        viewModel.connectionState.observe(this) { connectionState ->
            when (connectionState) {
                // Any other state is ignored and the screen keeps ringing.
                ConnectionState.ACCEPTED -> onOutgoingCallAccepted()
                ConnectionState.ENDED -> finish()
                else -> {}
            }
        }
    }

    private fun onOutgoingCallAccepted() {
        startCall()
    }

    private fun startCall() {
        // startCall needs both a stored match and non-null turns. It passes the cached remote name
        // and photo, which may still be null if the profile request has not answered.
        mMatchedUserRepository.match!!.run {
            CallHeadService.start(
                this@PreCallActivity, callId, callerId, calleeId, callType,
                viaSocket, unifiedPlan, this@PreCallActivity.turns!!, isIncoming, remoteUserProfileUrl, remoteUsername,
                this@PreCallActivity.selfScreenshotRequest, this@PreCallActivity.waitToGetScreenshotInMS
            )
        }
        // This screen closes straight after the handoff, and onDestroy then releases its own
        // camera and connection resources.
        finish()
    }

    private fun setRemoteUserInfo(remoteUser: ProfileData) {
        val remoteUserData = remoteUser.user
        // These values are cached so startCall can forward them to CallHeadService.
        remoteUserProfileUrl = remoteUserData.photo?.url
        remoteUsername = remoteUserData.username
        activityBinding.tvRemoteUserName.text = remoteUserData.username
        activityBinding.civRemoteUserPhoto.setProfilePicture(remoteUserData.photo?.url)
    }

    private fun getRemoteUserInfo() {
        viewModel.getRemoteUser(mMatchedUserRepository.remoteUserId)
    }

    private fun getCredits() {
        viewModel.getCreditData()
    }

    private fun showCoinBottomSheet() {
        StoreBottomSheet(this).apply {
            // Closing the store sheet for any reason ends the pre-call screen.
            setOnDismissListener { finish() }
        }.show()
    }

    private fun registerReceivers() {
        registerActionFinishReceiver()
    }

    /**
     * Any broadcast matching the filter below closes the screen, whatever the intent contains.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    private fun registerActionFinishReceiver() {
        // This is registered on the application context and unregistered in onDestroy, which pairs
        // with onCreate.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(finishReceiver, IntentFilter("hola.ACTION_FINISH"))
    }

    override fun onStart() {
        super.onStart()
        // The tone is tied to visibility: it starts on every onStart and stops on every onStop.
        playCallTone()
    }

    override fun onStop() {
        super.onStop()
        stopCallTone()
    }

    private fun playCallTone() {
        // The tone helper is initialised on each start and released on each stop, so the two calls
        // stay paired.
        ToneHelper.initialize()
        if (isIncoming) {
            ToneHelper.playRingTone()
        } else {
            ToneHelper.playBeepTone()
        }
    }

    private fun stopCallTone() {
        // This branches on the same flag as playCallTone, so it stops the tone that was actually
        // started.
        if (isIncoming) {
            ToneHelper.stopRingTone()
        } else {
            ToneHelper.stopBeepTone()
        }
        ToneHelper.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(finishReceiver)
        cameraHelper.stopCapture()
        connectionRepository.releaseResources()
        // Undoes the turnScreenOnAndKeyguardOff call made in onCreate.
        turnScreenOffAndKeyguardOn()
    }

    companion object {
        /**
         * Both values are in dp and are converted to pixels in setRemoteUserPhotoSize.
         */
        private const val AUDIO_REMOTE_USER_PHOTO_SIZE = 144F
        private const val AUDIO_REMOTE_USER_PHOTO_TOP_MARGIN = 40F

        fun start(
            context: Context,
            bundle: Bundle
        ) {
            val intent = Intent(context, PreCallActivity::class.java)
            intent.putExtras(bundle)
            // NEW_TASK lets this run from a non-activity context such as a service, where Android
            // requires the flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            context.startActivity(intent)
        }

        fun getCallBundle(
            isIncoming: Boolean,
            callId: String,
            callerId: String,
            calleeId: String,
            callType: String,
            viaSocket: Boolean,
            unifiedPlan: Boolean,
        ) = Bundle().apply {
            // The keys match those read in getExtras. No turns or screenshot keys are written
            // here, so getExtras falls back to false, 0 and null turns.
            putBoolean("isIncoming", isIncoming)
            putString("callId", callId)
            putString("callerId", callerId)
            putString("calleeId", calleeId)
            putString("callType", callType)
            putBoolean("viaSocket", viaSocket)
            putBoolean("unifiedPlan", unifiedPlan)
        }

        /**
         * This maps a Call's id and type onto the basic bundle keys.
         */
        fun getCallBundle(call: Call, isIncoming: Boolean) = call.run {
            getCallBundle(
                isIncoming, id, callerId, calleeId, type, viaSocket, unifiedPlan
            )
        }

        fun getCallBundle(data: CallResponseData, isIncoming: Boolean) =
            data.call.run {
                getCallBundle(
                    isIncoming, id, callerId, calleeId, type, viaSocket, unifiedPlan
                ).apply {
                    // This also carries the turns and screenshot settings. A null screenshot flag
                    // becomes false and a null wait becomes 0 ms.
                    putParcelableArrayList("turns", turns.asArraylist())
                    putBoolean(
                        "selfScreenshotRequest", data.selfScreenshotRequest ?: false
                    )
                    putLong(
                        "waitToGetScreenshotInMS", data.waitToGetScreenshotInMS ?: 0L
                    )
                }
            }
    }
}
