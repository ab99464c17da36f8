/*
 * Runs the screen for a direct audio call. It reads the call direction, remote photo and name,
 * connect time and mic/speaker state from launch extras, then shows them. Mute, speaker and close
 * taps become CallAction messages sent through sendCallActionToService. Connection-state callbacks
 * from CallActivity start the elapsed-time display and close the screen when the call ends. Where
 * picture-in-picture is available, a minimize button shrinks the screen to a photo-only view.
 */
package com.evviren.hola.app.mvvm.call.direct.audio

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityAudioCallBinding
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.extensions.setTint
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.direct.CallActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.util.AndroidUtil

/**
 * Only audio-call UI lives here. The call itself is driven through the service and the
 * connection-state callbacks inherited from CallActivity.
 */
class AudioCallActivity : CallActivity<EmptyViewModel>() {

    // ViewModel
    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }
    override val viewModelBinder by lazy {
        // Inflates activity_audio_call and binds the view model under BR.viewModel. The lazy
        // binding property below gets its views from this binder.
        ActivityViewModelBinder<ActivityAudioCallBinding>(
            this,
            R.layout.activity_audio_call,
            BR.viewModel
        )
    }

    // View-binding
    private val binding: ActivityAudioCallBinding by lazy { getBinding() }


    private var isIncoming = false
    private var remotePhotoUrl: String? = null
    private var remoteUsername: String? = null
    /**
     * A value of 0 means the peer has not connected yet. Any other value is a
     * SystemClock.elapsedRealtime() reading used as the timer base. For example, connecting at
     * 100000 and reopening the screen at 160000 shows one minute elapsed.
     */
    private var callStartTime = 0L
    /**
     * These two flags only mirror state held by the service, which receives toggles rather than
     * values. They must start equal to the service's state, so start() passes them in.
     */
    private var micEnabled = true
    private var speakerEnabled = false

    companion object {
        /**
         * The extra keys must match the ones getExtras reads. FLAG_ACTIVITY_NEW_TASK lets the
         * screen be launched from a non-activity context such as a service.
         */
        fun start(
            context: Context,
            isIncoming: Boolean,
            remotePhotoUrl: String?,
            remoteUsername: String?,
            callStartTime: Long,
            micEnabled: Boolean,
            speakerEnabled: Boolean
        ) {
            Intent(context, AudioCallActivity::class.java).apply {
                putExtra("isIncoming", isIncoming)
                putExtra("remotePhotoUrl", remotePhotoUrl)
                putExtra("remoteUsername", remoteUsername)
                putExtra("callStartTime", callStartTime)
                putExtra("micEnabled", micEnabled)
                putExtra("speakerEnabled", speakerEnabled)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    /*----------------------------------------------------- ACTIVITY LIFECYCLE -----------------------------------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        // getExtras must run before initUi, because initUi renders the fields that getExtras
        // fills.
        super.onCreate(savedInstanceState)

        // Extras
        getExtras()

        // UI
        initUi()

    }

    override fun onStart() {
        super.onStart()
        // The display stopped in onStop resumes from its kept base once the peer has connected.
        if (callStartTime != 0L) binding.audioCallTimer.start()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        // Stops the display while the screen is hidden. The base is kept, so onStart resumes with
        // the correct elapsed time.
        binding.audioCallTimer.stop()
        super.onStop()

    }

    /*----------------------------------------------------- OVERRIDDEN FUNCTIONS -----------------------------------------------------*/
    override fun observeConnectionState(state: ConnectionState) {
        when (state) {
            ConnectionState.PEER_CONNECTED -> {
                // Recorded so that later onStart calls restart the timer from the actual connect
                // moment.
                callStartTime = SystemClock.elapsedRealtime()
                startTimer(callStartTime)
            }
            // Any state other than connected or ended leaves the screen unchanged.
            ConnectionState.ENDED -> finish()
            else -> {}
        }
    }

    /*----------------------------------------------------- LOGIC -----------------------------------------------------*/
    private fun getExtras() {
        // If there are no extras, the field defaults stay in place. The getBoolean defaults (mic
        // on, speaker off) match those field defaults, so missing keys behave the same way.
        intent.extras?.let { bundle ->
            isIncoming = bundle.getBoolean("isIncoming")
            remotePhotoUrl = bundle.getString("remotePhotoUrl")
            remoteUsername = bundle.getString("remoteUsername")
            remoteUsername = bundle.getString("remoteUsername")
            callStartTime = bundle.getLong("callStartTime")
            micEnabled = bundle.getBoolean("micEnabled", true)
            speakerEnabled = bundle.getBoolean("speakerEnabled", false)
        }
    }

    private fun initUi() {
        // Texts
        binding.tvAudioCallTitle.setText(if (isIncoming) R.string.incoming_audio_call else R.string.outgoing_audio_call)
        binding.tvRemoteUserName.text = remoteUsername
        binding.civRemoteUserPhoto.setProfilePicture(remotePhotoUrl)

        // Buttons
        setMuteButton()
        // Draws both buttons from the restored flags before any tap, so a relaunched screen shows
        // the current mute and speaker state.
        setSpeakerButton()

        // Timer
        if (callStartTime != 0L) startTimer(callStartTime)

        // Listeners
        binding.apply {
            // The handlers take a View parameter only so they fit OnClickListener as method
            // references.
            ivMute.setOnClickListener(::onMuteButtonClicked)
            ivSpeaker.setOnClickListener(::onSpeakerButtonClicked)
            ivClose.setOnClickListener { onCloseButtonClicked() }
        }

        setMinimizeButtonLogic()
    }

    private fun setMinimizeButtonLogic() {

        // PictureInPictureParams needs API 26, and the user's PiP setting must also allow it.
        // Otherwise the minimize button is hidden and no PiP listener is registered.
        if (AndroidUtil.isLeastO() && AndroidUtil.isPipModeEnabled(this)) {
            binding.minimizeButton.apply {
                setVisibility(View.VISIBLE)
                setOnClickListener {
                    enterPictureInPictureMode(PictureInPictureParams.Builder().build())
                }
                addOnPictureInPictureModeChangedListener { info: PictureInPictureModeChangedInfo ->
                    var isInPictureInPictureMode = info.isInPictureInPictureMode

                    // Leaving picture-in-picture while not started means the PiP window was dismissed
                    if (!isInPictureInPictureMode && this@AudioCallActivity.lifecycle.currentState != Lifecycle.State.STARTED) {
                        // A dismissed PiP window ends the whole call through the service, not just
                        // this screen.
                        onCloseButtonClicked()
                    }

                    if (isInPictureInPictureMode) {

                        // In PiP, the full-screen view is hidden and only the remote photo is
                        // shown.
                        binding.viewFullScreen.setVisibility(View.GONE)
                        binding.pipModeRemotePhoto.setVisibility(View.VISIBLE)

                        // The placeholder shows while loading or when remotePhotoUrl is null. The
                        // photo is cached on disk for later PiP entries.
                        Glide.with(this)
                            .load(remotePhotoUrl)
                            .placeholder(R.drawable.placeholder_img)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.pipModeRemotePhoto)

                    } else {

                        binding.viewFullScreen.setVisibility(View.VISIBLE)
                        binding.pipModeRemotePhoto.setVisibility(View.GONE)
                    }
                }
            }
        } else {
            binding.minimizeButton.setVisibility(View.GONE)
        }
    }

    private fun onMuteButtonClicked(view: View) {
        // The local flag flips first so the button redraws immediately. The service then receives
        // a plain toggle.
        micEnabled = !micEnabled
        setMuteButton()
        sendCallActionToService(CallHeadService.CallAction.TOGGLE_MIC)
    }

    private fun onSpeakerButtonClicked(view: View) {
        speakerEnabled = !speakerEnabled
        setSpeakerButton()
        sendCallActionToService(CallHeadService.CallAction.TOGGLE_SPEAKER)
    }

    private fun onCloseButtonClicked() {
        // The service is told to close the call before the activity finishes, so the call does not
        // outlive the screen.
        sendCallActionToService(CallHeadService.CallAction.CLOSE_CALL)
        finish()
    }

    /**
     * An active mic shows a plain white icon. Muted is the highlighted state: violet tint with a
     * selected background.
     */
    private fun setMuteButton() {
        binding.ivMute.apply {
            if (micEnabled) {
                setTint(context, R.color.white)
                background = null
            } else {
                setTint(context, R.color.violet_blue)
                background = ContextCompat.getDrawable(
                    context, R.drawable.bg_audio_call_mute_selected
                )
            }
        }
    }

    /**
     * This is the reverse of the mute button: the speaker is highlighted when it is on.
     */
    private fun setSpeakerButton() {
        binding.ivSpeaker.apply {
            if (speakerEnabled) {
                setTint(context, R.color.violet_blue)
                background = ContextCompat.getDrawable(
                    context, R.drawable.bg_audio_call_speaker_selected
                )
            } else {
                setTint(context, R.color.white)
                background = null
            }
        }
    }

    private fun startTimer(callStartTime: Long) {
        // The separator is shown along with the timer, so it appears only after the peer has
        // connected.
        binding.tvNameSeparator.visible = true
        binding.audioCallTimer.apply {
            visible = true
            // The base must be set before start(), so the elapsed time counts from the connect
            // moment and not from now.
            base = callStartTime
            start()
        }
    }

}
