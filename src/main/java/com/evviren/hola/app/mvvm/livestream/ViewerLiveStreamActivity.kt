/*
 * Shows one stream to a viewer, either live or as a replay depending on the bundle's isReplay
 * flag. The companion start packs a ViewerStreamBundleData into the intent under "streamData", and
 * onCreate reads it back, builds the views and, if permissions pass, requests the initial data. A
 * replay plays vodUrl through ExoPlayer, whose tracker feeds playback positions back to fetch chat
 * messages. Live video starts only when viewStreamData emits: an EGL context is set up on
 * cameraRenderer and a MediaServerClient plays into it. Socket and RxBus events share
 * compositeDisposable and update the UI or finish the screen, and the finishWhenPause flag decides
 * whether leaving the foreground ends the screen.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.LastGift
import com.evviren.hola.app.data.network.response.StreamBanResponse
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.StreamPauseEventResponse
import com.evviren.hola.app.data.network.response.StreamResumeEventResponse
import com.evviren.hola.app.data.network.response.ViewerStreamBundleData
import com.evviren.hola.app.data.network.response.mapToLastGift
import com.evviren.hola.app.data.network.socket.response.StreamEndedSocketResponse
import com.evviren.hola.app.data.network.socket.response.StreamForceEndedResponse
import com.evviren.hola.app.databinding.ActivityViewerLiveStreamBinding
import com.evviren.hola.app.extensions.checkMicPermission
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.mvvm.call.random.LeaveFromStreamEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import com.evviren.hola.app.ui.ExoProgressTracker
import com.evviren.hola.app.ui.PositionListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.webrtc.EglBase

/**
 * Implements PositionListener so the replay's ExoProgressTracker can report playback positions to
 * onProgressChanged.
 */
class ViewerLiveStreamActivity : BaseStreamActivity(), PositionListener {

    private var playerTracker: ExoProgressTracker? = null
    private lateinit var data: ViewerStreamBundleData
    /**
     * Set only by the stream-ended and force-ended events, and passed in the leave event sent from
     * onDestroy.
     */
    private var hasStreamFinished = false
    private var isPublisherFollowing = false
    /**
     * Index 0 holds the newest gift. Each slot maps to the view at the same index in
     * lastGiftsViews, and a null slot hides its view.
     */
    private val lastGifts = arrayOfNulls<LastGift>(3)
    /**
     * Loaded from preferences in initView. Showing the tooltip clears it both here and in
     * preferences, so the tooltip appears at most once across launches.
     */
    private var showLastGiftsToolTip = true
    lateinit var binding: ActivityViewerLiveStreamBinding
    /**
     * Lazy because binding is only assigned in onCreate; reading this list before then would hit
     * the uninitialized lateinit.
     */
    private val lastGiftsViews by lazy { listOf(binding.giftSenderFirst, binding.giftSenderSecond, binding.giftSenderThird) }
    /**
     * When true, onPause finishes the activity. Share and the store sheet set it false beforehand,
     * and the next onPause only resets it to true, so any later pause finishes again.
     */
    private var finishWhenPause = true
    private var player: MediaServerClient? = null
    private var eglBase: EglBase? = null

    override val shareButton: AppCompatImageView
        get() = binding.shareButton

    override val sendMessageButton: AppCompatImageView
        get() = binding.sendMessageButton

    override val messageBox: AppCompatEditText
        get() = binding.messageBox

    override val streamId: String
        get() = data.streamId

    override val streamerId: String
        get() = data.userId

    override val messageListRecyclerview: RecyclerView
        get() = binding.messageListRecyclerview

    override val centeredGiftAnimation: LottieAnimationView
        get() = binding.centeredGiftAnimation

    override val centeredGiftAnimationHolder: ConstraintLayout
        get() = binding.centeredGiftAnimationHolder

    override val centeredGiftAnimationIcon: ShapeableImageView
        get() = binding.centeredGiftAnimationIcon

    override val rootView: View
        get() = binding.root

    /**
     * Built on first use, and set to scale-to-fit-with-cropping so the video fills its surface.
     */
    private val exoPlayer: ExoPlayer by lazy {
        val simpleExoPlayer = SimpleExoPlayer.Builder(this, DefaultRenderersFactory(this))
            .build()
        simpleExoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        return@lazy simpleExoPlayer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so that the overridden view getters, which all read
        // binding, already work if the base class uses them during its own onCreate.
        binding = ActivityViewerLiveStreamBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // Must run before initView and getInitialData, because both read data.
        parseIntentValues()
        setContentView(binding.root)
        initView()
        // Without the required permissions the views are still built, but no stream data is
        // requested.
        if (checkRequiredPermissions()) {
            getInitialData()
        }
    }

    override fun onPause() {
        super.onPause()
        if (finishWhenPause) {
            finish()
        } else {
            finishWhenPause = true
        }
    }

    private fun getInitialData() {
        // A replay turns the speaker on and starts ExoPlayer at once. A live stream loads the
        // follow state into the follow icon, registers the view and loads the gift list. Both
        // modes load the last gifts.
        if (data.isReplay) {
            audioManager.setSpeakerOn(true)
            binding.onReplayItems.visibility = View.VISIBLE
            startReplay()
        } else {
            viewModel.getFollowInfo(data.userId).observe(this) {
                isPublisherFollowing = it.data.following
                setFollowIcon()
            }
            viewModel.viewStream(streamId)
            viewModel.getAvailableGifts(data.userId)
        }
        viewModel.getLastGifts(streamId)
    }

    private fun parseIntentValues() {
        // If the extra is missing, the non-null cast of null throws.
        data = intent.extras?.getSerializable("streamData") as ViewerStreamBundleData
    }

    /**
     * Returns true only when the base check passes and the microphone permission is granted. A
     * missing microphone permission shows the enable dialog and returns false.
     */
    override fun checkRequiredPermissions(): Boolean {
        if (super.checkRequiredPermissions()) {
            if (!checkMicPermission()) {
                AndroidUtil.showEnableMicrophoneDialog(this)
                return false
            }
            return true
        }
        return false
    }

    override fun onShareClicked() {
        // Clears the flag so that a pause caused by the share flow does not finish the stream.
        finishWhenPause = false
        super.onShareClicked()
    }

    private fun initView() {
        Glide.with(binding.loadingPhoto)
            .load(data.profileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.loadingPhoto)
        showLastGiftsToolTip = preferenceProvider.getStreamLastGiftsShowToolTip()
        setLanguageBackground(binding.language, data.language)
        initMessageAdapterAndView()
        setMessageBoxDesign()
        setStatusContainer()
        binding.onPauseContent.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getColorFromRes(R.color.stream_paused_bg_start),
                getColorFromRes(R.color.purply_blue)
            )
        )
        binding.pausedText.text = getString(R.string.stream_paused_by, data.userName)

        // take(1) handles only the first tap, so repeated taps cannot call finish twice.
        binding.streamExit.clicks()
            .take(1)
            .onEach { finish() }
            .launchIn(lifecycleScope)

        Glide.with(binding.profilePhoto)
            .load(data.profileUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.profilePhoto)
        binding.userName.text = data.userName

        // Live playback, tip messages and message observation start only from here, once
        // viewStreamData emits, not directly from onCreate.
        viewModel.viewStreamData.observe(this) {
            this.viewModel.getStreamTipMessages()
            observeMessages()
            setSourceVisibility()
            binding.onPlayingButtons.visibility = View.VISIBLE
            playStream()
        }
        // Seeds the counter from the bundle before initAndObserveViewCount binds it to
        // binding.viewCount.
        totalViewerCount = data.viewCount
        initAndObserveViewCount(binding.viewCount)

        // throttleFirst(300) drops taps within 300 ms of an accepted one, so a double tap opens a
        // single sheet. The sheet reads availableGifts, whose first emission is also what makes
        // this button visible in observeAndInitActions.
        binding.sendGift.clicks()
            .throttleFirst(300)
            .onEach {
                AvailableGiftsBottomSheet.show(
                    supportFragmentManager,
                    AvailableGiftsBottomSheetDataModel(viewModel.availableGifts.value!!)
                )
            }
            .launchIn(lifecycleScope)
        binding.viewCount.clicks()
            .throttleFirst()
            .onEach {
                ViewersAndGiftsFragment.show(
                    supportFragmentManager,
                    false,
                    streamId,
                    streamerId = data.userId
                )
            }
            .launchIn(lifecycleScope)
        binding.followButton.clicks()
            .throttleFirst(500)
            .onEach {
                viewModel.followUser(data.userId, data.streamId)
            }
            .launchIn(lifecycleScope)
        binding.profilePhoto.clicks()
            .throttleFirst()
            .onEach {
                showStreamerProfile()
            }
            .launchIn(lifecycleScope)
        binding.userName.clicks()
            .throttleFirst()
            .onEach {
                showStreamerProfile()
            }
            .launchIn(lifecycleScope)
        binding.reportButton
            .clicks()
            .throttleFirst()
            .onEach {
                viewModel.sendReport(streamId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        Toast.makeText(this, R.string.report_sent, Toast.LENGTH_SHORT).show()
                    }
                    .addTo(compositeDisposable)
            }
            .launchIn(lifecycleScope)
        binding.streamSource
            .clicks()
            .throttleFirst()
            .onEach {
                AppSourcePopupDialogFragment()
                    .show(supportFragmentManager, "AppSource")
            }
            .launchIn(lifecycleScope)
        // Only Enter key events are reported as handled. A message is sent only on Enter
        // key-down.
        binding.messageBox.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> sendMessage()
                }
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_ENTER
            }
            keyCode == KeyEvent.KEYCODE_ENTER
        }

        // Each of the three gift avatars opens the viewers and gifts screen on tab 1, whereas
        // viewCount opens it on its default tab.
        lastGiftsViews.forEach {
            it.clicks()
                .throttleFirst()
                .onEach { _ ->
                    ViewersAndGiftsFragment.show(
                        supportFragmentManager,
                        false,
                        streamId,
                        startedTab = 1,
                        streamerId = data.userId
                    )
                }
                .launchIn(lifecycleScope)
        }
    }

    private fun showStreamerProfile() {
        val userId = data.userId
        val userName = data.userName
        val profileImageUrl = data.profileUrl
        // getLocationInWindow fills this array with the x and y of profilePhoto's top-left corner
        // in window coordinates, which is passed on as the profile's anchor.
        val offsetXY = IntArray(2)
        binding.profilePhoto.getLocationInWindow(offsetXY)
        getFollowInfoAndShowProfile(userId, userName, profileImageUrl, offsetXY)
    }

    override fun onProgressChanged(position: Long) {
        // Turns a replay position into a time in the original stream: startedAt in milliseconds
        // plus the playback position. For example, a start of 1,000,000 ms and a position of
        // 30,000 ms asks for messages at 1,030,000.
        viewModel.checkAndGetMessages(streamId, data.startedAt!!.time + position)
    }

    private fun setStatusContainer() {
        // A replay hides the loading cover and cameraRenderer, since its video comes from
        // replayPlayer instead.
        if (data.isReplay) {
            binding.loadingContent.visibility = View.GONE
            binding.liveIndicator.visibility = View.GONE
            binding.cameraRenderer.visibility = View.GONE
            binding.replayIndicator.visibility = View.VISIBLE
            setReplayIndicatorBg()
        } else {
            binding.replayIndicator.visibility = View.GONE
            binding.liveIndicator.visibility = View.VISIBLE
            setLiveIndicatorBg(binding.liveIndicator)
        }
    }

    private fun startReplay() {
        binding.replayPlayer.run {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            visibility = View.VISIBLE
            // Inside run, player resolves to replayPlayer's own property, not the activity's
            // MediaServerClient field.
            player = exoPlayer
            hideController()
        }
        playerTracker = ExoProgressTracker(exoPlayer, this)
        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
        // A progressive source reads vodUrl as a single media file using the default extractors.
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(this, userAgent),
            DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(Uri.parse(data.vodUrl)))
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        // Started after prepare, so positions from this player reach onProgressChanged.
        playerTracker?.start()
    }

    private fun setReplayIndicatorBg() {
        binding.replayIndicator.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(getColorFromRes(R.color.pale_orange_two), getColorFromRes(R.color.marigo))
        ).apply { cornerRadius = 5f.dpToPx().toFloat() }
    }

    override fun onNewMessageReceived(message: StreamMessage) {
        super.onNewMessageReceived(message)
        when (message.type) {
            "gift" -> {
                // Shifts each entry one slot older and drops the oldest. For example, [A, B, C]
                // followed by gift D becomes [D, A, B]. Other message types are handled only by
                // super.
                lastGifts[2] = lastGifts[1]
                lastGifts[1] = lastGifts[0]
                lastGifts[0] = message.mapToLastGift()
                setLastGiftsProfiles()
            }
        }
    }

    private fun setSourceVisibility() {
        // Only the exact value "HOLA" hides the source badge and text; any other value, including
        // null, shows them. Putting the literal first keeps the comparison null-safe.
        if ("HOLA" == this.data.appSource) {
            binding.streamSource.visibility = View.GONE
            binding.sourceText.visibility = View.GONE
        } else {
            binding.streamSource.visibility = View.VISIBLE
            binding.sourceText.visibility = View.VISIBLE
        }
    }

    override fun observeAndInitActions() {
        super.observeAndInitActions()
        // Both end events mark the stream as finished before calling finish, so the leave event
        // from onDestroy reports it.
        observeEvent(StreamEndedSocketResponse::class.java)
            .subscribe {
                hasStreamFinished = true
                finish()
            }
            .addTo(compositeDisposable)
        observeEvent(StreamForceEndedResponse::class.java)
            .subscribe {
                hasStreamFinished = true
                finish()
            }
            .addTo(compositeDisposable)
        observeEvent(StreamPauseEventResponse::class.java)
            .subscribe { onStreamPause() }
            .addTo(compositeDisposable)
        observeEvent(StreamResumeEventResponse::class.java)
            .subscribe { onStreamResume() }
            .addTo(compositeDisposable)
        viewModel.availableGifts.observe(this) {
            binding.sendGift.visibility = View.VISIBLE
        }
        // A gift chosen in the gifts sheet arrives here over RxBus as a StreamSendGiftEvent.
        RxBus.listen(StreamSendGiftEvent::class.java)
            .subscribe { sendGift(it) }
            .addTo(compositeDisposable)
        // Each follow event for this streamer flips the local flag. Apart from userId, the event's
        // content is not read.
        RxBus.listen(OnUserFollowedEvent::class.java)
            .filter { it.userId == data.userId }
            .subscribe {
                isPublisherFollowing = !isPublisherFollowing
                setFollowIcon()
            }.addTo(compositeDisposable)

        // Fills slots from index 0 in list order, and slots past the list's length keep their
        // earlier values.
        viewModel.lastGifts.observe(this) { gifts ->
            gifts.forEachIndexed { index, giftData ->
                lastGifts[index] = giftData.mapToLastGift()
            }
            setLastGiftsProfiles()
        }

        observeEvent(StreamBanResponse::class.java)
            .subscribe {
                // Only a ban aimed at this viewer closes the screen; bans of other users are
                // ignored here.
                if (it.bannedId == selfUserId) {
                    finish()
                }
            }
            .addTo(compositeDisposable)

        viewModel.showStore
            .observe(this) {
                // While the store sheet is open, a pause does not finish the stream. Dismissing
                // the sheet restores the flag.
                finishWhenPause = false
                StoreBottomSheet(this)
                    .apply { setOnDismissListener { finishWhenPause = true } }
                    .show()
            }
    }

    private fun sendGift(event: StreamSendGiftEvent) {
        // The centered animation plays only after the send call emits, on the main thread.
        viewModel.sendGift(data.userId, streamId, event.selectedGift.type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showCenteredGiftAnimation(event.selectedGift.type)
            }
            .addTo(compositeDisposable)
    }

    private fun setLastGiftsProfiles() {
        lastGiftsViews.forEachIndexed { index, view ->
            val lastGift = lastGifts[index]
            if (lastGift != null) {
                view.visibility = View.VISIBLE
                // Checked for every view, but the first call clears the flag, so the tooltip shows
                // at most once per pass.
                if (showLastGiftsToolTip)
                    showLastGiftsToolTip()
                Glide
                    .with(view)
                    .load(lastGift.profileUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
            } else {
                view.visibility = View.GONE
            }
        }
    }

    private fun showLastGiftsToolTip() {
        showLastGiftsToolTip = false
        preferenceProvider.setStreamLastGiftsShowToolTip(false)
        val toolTipBackground = GradientDrawable()
        toolTipBackground.setAttributes(
            this,
            R.color.violet_blue,
            10f
        )
        binding.lastGiftsToolTipText.background = toolTipBackground
        binding.topGiftsToolTip.visibility = View.VISIBLE
        // Hide the tooltip again after two seconds
        lifecycleScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main) { binding.topGiftsToolTip.visibility = View.GONE }
        }
    }

    private fun onStreamPause() {
        // A pause only shows the cover. onStreamResume hides it again and restarts playback
        // through play.
        binding.onPauseContent.visibility = View.VISIBLE
        setLiveIndicatorToPaused(binding.liveIndicator)
    }

    private fun onStreamResume() {
        binding.onPauseContent.visibility = View.GONE
        setLiveIndicatorToLive(binding.liveIndicator)
        play()
    }

    private fun setFollowIcon() {
        binding.followButton.setImageResource(
            if (isPublisherFollowing) R.drawable.stream_followed_icon else R.drawable.stream_follow_icon
        )
    }

    override fun onMessageBoxEmpty() {
        sendMessageButton.visibility = View.GONE
        binding.followButton.visibility = View.VISIBLE
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
        super.onVisibilityChanged(isOpen)
        binding.shareButton.visibility = if (isOpen) View.GONE else View.VISIBLE
    }

    override fun onMessageBoxNotEmpty() {
        binding.followButton.visibility = View.GONE
        sendMessageButton.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The leave event is sent only when viewStreamData holds a value. It carries that value's
        // streamViewId and whether the stream ended.
        exoPlayer.release()
        playerTracker?.release()
        player?.stop()
        binding.cameraRenderer.release()
        eglBase?.release()
        viewModel.viewStreamData.value?.let {
            streamEventsManager.notifyLeaveFromStreamEvent(
                LeaveFromStreamEvent(
                    it.streamViewId,
                    hasStreamFinished,
                    data.userId,
                    data.userName
                )
            )
        }
    }

    private fun playStream() {
        startAudioManager()
        // One EGL context is created per playStream and is shared with the renderer's init. It is
        // released in onDestroy.
        eglBase = EglBase.create().also { binding.cameraRenderer.init(it.eglBaseContext, null) }
        play()
    }

    /**
     * Plays the stream's video from the media server into cameraRenderer, in place of the loading
     * cover; again on resume, as a pause stops the publishing.
     */
    private fun play() {
        // Stops any earlier client first, so that a resume does not leave two clients feeding the
        // same renderer.
        player?.stop()
        player = MediaServerClient(streamId, peerConnectionFactory).apply {
            // The callback adds cameraRenderer as a sink on the object it receives. It switches to
            // the UI thread before touching the views, because it is not assumed to run on the
            // main thread.
            play {
                it.addSink(binding.cameraRenderer)
                runOnUiThread { binding.loadingContent.visibility = View.GONE }
            }
        }
    }

    companion object {
        fun start(context: Context, data: ViewerStreamBundleData) {
            // Stores the Serializable data under "streamData", the same key that parseIntentValues
            // reads.
            context.startActivity(Intent(context, ViewerLiveStreamActivity::class.java).apply {
                putExtras(bundleOf("streamData" to data))
            })
        }
    }

}
