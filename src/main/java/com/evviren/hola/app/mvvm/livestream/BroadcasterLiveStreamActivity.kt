/*
 * Runs the broadcaster's side of a live stream. The camera feeds a WebRTC video track that draws
 * on the local renderer and is published to a media server, while a ticking flow counts the
 * running time. onCreate sets up views, observers and the stream only when the permission check
 * passes. Pause and resume go to the backend first and then stop or restart the publisher and the
 * timer. Gift messages sent to this user open a timed panel where the gift can be converted to
 * diamonds or answered with a reaction. Screenshot requests grab one renderer frame, which is
 * compressed, face-checked and handed on for upload.
 */
package com.evviren.hola.app.mvvm.livestream

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.BoostStream
import com.evviren.hola.app.data.network.response.BroadcasterStreamBundleData
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.StreamSSRequestResponse
import com.evviren.hola.app.data.network.socket.response.StreamForceEndedResponse
import com.evviren.hola.app.databinding.ActivityBroadcasterLiveStreamBinding
import com.evviren.hola.app.extensions.*
import com.evviren.hola.app.mvvm.call.random.EndStreamEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.view.AnimatorListenerWrapper
import com.evviren.hola.app.provider.helper.CameraHelper
import com.evviren.hola.app.provider.model.data.DataGift

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoTrack

class BroadcasterLiveStreamActivity : BaseStreamActivity() {

    companion object {
        /**
         * Packs the bundle under the key "streamData", the same key onCreate reads back; a
         * different key there would make the launch fail at the cast.
         */
        fun start(context: Context, data: BroadcasterStreamBundleData) {
            context.startActivity(
                Intent(context, BroadcasterLiveStreamActivity::class.java).apply {
                    putExtras(bundleOf("streamData" to data))
                }
            )
        }

        /**
         * Length in milliseconds of the window in which a received gift can be converted: 10000
         * ms, so the gift progress bar runs for 10 seconds.
         */
        private const val GIFT_CONVERT_TIMEOUT = 10000L
    }

    /**
     * Each reaction view gets its own listener instance, but they share giftActionView, so only
     * one reaction is highlighted at a time. Tapping the already selected view does nothing, and a
     * reaction is sent only if the view's tag is a String and a gift message has been seen.
     */
    private inner class GiftActionClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (giftActionView != v) {
                setGiftActionBg(giftActionView, false)
                giftActionView = v
                setGiftActionBg(v, true)
                val tag = v?.tag
                if (tag is String && lastGiftMessageId != null) {
                    viewModel.reactMessage(tag, lastGiftMessageId!!)
                }
            }
        }
    }

    lateinit var binding: ActivityBroadcasterLiveStreamBinding

    private lateinit var data: BroadcasterStreamBundleData

    /**
     * Set by each screenshot request before its capture starts; sendScreenShotUploaded reads it,
     * so an upload finishing before any request would throw on this lateinit.
     */
    private lateinit var screenshotRequestId: String

    /**
     * Changed only in the success callbacks of pausePublish and resumePublish, so it reflects what
     * the backend accepted, not what was tapped.
     */
    private var isPaused = false

    /**
     * Written by the face check of the latest screenshot frame and reported with that screenshot's
     * upload status.
     */
    private var isFaceDetected: Boolean = false

    /**
     * Incremented on the IO dispatcher and read on the main thread, so it is atomic. It is never
     * reset, so after a pause the count carries on from where it stopped.
     */
    private var durationInSecond = AtomicInteger(0)
    private var timerJob: Job? = null

    /**
     * The one extra buffer slot lets each tick be emitted without waiting for the collector to
     * finish updating the label.
     */
    private val timerTick by lazy { MutableSharedFlow<Boolean>(extraBufferCapacity = 1) }
    private val timeToFinishBoost by lazy { MutableSharedFlow<Long>(extraBufferCapacity = 1) }

    private var boostAnimator: ObjectAnimator? = null

    /**
     * Milliseconds between the boost's start and its expiry, set in startBoostProgress and used as
     * the divisor for boost percentages.
     */
    private var totalBoostTime: Long = 0

    /**
     * Running total of converted diamonds for this session, shown in totalDiamond once the flip
     * animation finishes.
     */
    private var totalGiftDiamond: Int = 0

    private var newDiamondsAnim: AnimatorSet? = null
    private var totalDiamondsAnim: AnimatorSet? = null

    /**
     * Cleared only when the server force-ends the stream, so the end-stream event sent from
     * onDestroy can tell a forced end apart from a user exit.
     */
    private var callEndStreamWhenClose = true

    /**
     * The highlighted reaction view, or null when none is selected; cleared each time a new gift
     * panel opens.
     */
    private var giftActionView: View? = null

    private var giftAnimator: ObjectAnimator? = null

    /**
     * Id of the newest gift message addressed to this user; reactions are sent against it.
     */
    private var lastGiftMessageId: String? = null

    private val cameraHelper by lazy { CameraHelper() }

    /**
     * Assigned in startStream before publish runs, because publish hands this track to the media
     * server client.
     */
    private lateinit var videoTrack: VideoTrack

    /**
     * Non-null while publishing. Pausing stops it and sets it to null, and resuming publishes
     * again only when it is null.
     */
    private var publisher: MediaServerClient? = null

    /**
     * Kept so onDestroy can release the EGL context after the renderer and the capture helper that
     * use it.
     */
    private var streamEglBase: EglBase? = null

    private var captureTextureHelper: SurfaceTextureHelper? = null


    override val shareButton: AppCompatImageView
        get() = binding.shareButton
    override val sendMessageButton: AppCompatImageView
        get() = binding.sendMessageButton
    override val messageBox: AppCompatEditText
        get() = binding.messageBox
    override val streamId: String
        get() = data.streamId

    override val streamerId: String?
        get() = data.streamerId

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

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding is assigned before super.onCreate so the overridden view properties, which all
        // read binding, do not hit an uninitialized lateinit if the base class touches them there.
        binding = ActivityBroadcasterLiveStreamBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        startAudioManager()
        // A missing or wrong-typed extra makes this non-null cast throw, so the activity must be
        // started through start().
        data = intent.extras?.getSerializable("streamData") as BroadcasterStreamBundleData
        setContentView(binding.root)
        // If the permission check fails, none of the views, observers, the camera or the stream
        // are set up.
        if (checkRequiredPermissions()) {
            observeMessages()
            getFollowerCountInfo()
            initView()
            viewModel.getStreamTipMessages()
            startStream()
        }
    }

    private fun initView() {
        initGiftActions()
        initTotalDiamond()
        setLanguageBackground(binding.language, data.language)
        setLiveIndicatorBg(binding.liveIndicator)
        initAndObserveViewCount(binding.viewCount)
        binding.followerCount.background = getOpacity50BlackBg()
        // Tapping the view count opens the viewers-and-gifts sheet on tab 0; tapping the diamond
        // total below opens it on tab 1.
        binding.viewCount.clicks()
            .throttleFirst()
            .onEach {
                showViewersAndGifts()
            }
            .launchIn(lifecycleScope)

        binding.totalDiamond.clicks()
            .throttleFirst()
            .onEach {
                showViewersAndGifts(1)
            }
            .launchIn(lifecycleScope)

        initMessageAdapterAndView()
        setMessageBoxDesign()

        // Radial glow whose centre is the view's bottom-left corner (0, 1), fading from mango to
        // transparent over a 52 dp radius.
        binding.boostWrapper.background = GradientDrawable(
            GradientDrawable.Orientation.BL_TR, intArrayOf(
                getColorFromRes(R.color.mango),
                getColorFromRes(R.color.full_transparent_mango)
            )
        ).apply {
            gradientType = GradientDrawable.RADIAL_GRADIENT
            gradientRadius = dpToPx(52f).toFloat()
            setGradientCenter(0f, 1f)
        }

        binding.boostedIcon.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(getColorFromRes(R.color.mango))
            setStroke(dpToPx(2f), getColorFromRes(R.color.color_boost_icon_stroke))
        }

        binding.durationValue.background = GradientDrawable().apply {
            this.setAttributes(
                this@BroadcasterLiveStreamActivity,
                R.color.opacity50Black,
                10f
            )
        }

        // Shows the starting value (zero seconds) before the first tick arrives.
        binding.durationValue.text = secondsToString(durationInSecond.get())

        setClickListeners()


        // flowOn(IO) moves the onEach above it onto IO, so the counter is bumped there and the
        // view update has to switch back to Main.
        timerTick
            .onEach {
                val duration = secondsToString(durationInSecond.incrementAndGet())
                withContext(Dispatchers.Main) { binding.durationValue.text = duration }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)

        binding.onPauseContent.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                getColorFromRes(R.color.stream_paused_bg_start),
                getColorFromRes(R.color.purply_blue)
            )
        )

        binding.pauseContinueButton.background = GradientDrawable().apply {
            this.setAttributes(
                this@BroadcasterLiveStreamActivity,
                R.color.opacity50Black,
                31f
            )
        }

        // Turns the remaining boost time into the share already used. For example, with
        // totalBoostTime 60000 and 15000 left: (45000*100)/60000 = 75.
        timeToFinishBoost
            .flatMapConcat { flowOf((((totalBoostTime - it) * 100)/totalBoostTime).toInt()) }
            .flowOn(Dispatchers.IO)
            .onEach { progressValue ->
                binding.boostProgress.setProgress(progressValue, true)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    private fun initTotalDiamond() {
        binding.totalDiamond.background = getOpacity50BlackBg()
        binding.receivedDiamond.background = GradientDrawable().apply {
            this.setAttributes(
                this@BroadcasterLiveStreamActivity,
                R.color.cyan,
                5f
            )
        }
        // receivedDiamond starts hidden because it is the back face of the flip in
        // showNewDiamondsWithAnim.
        binding.receivedDiamond.alpha = 0f
        binding.totalDiamond.text = totalGiftDiamond.toString()
    }

    private fun initGiftActions() {
        listOf(
            binding.actionLove,
            binding.actionClap,
            binding.actionCool,
            binding.actionFire
        ).forEach {
            // Every reaction starts unselected with its own listener instance.
            setGiftActionBg(it, false)
            it.setOnClickListener(GiftActionClickListener())
        }
    }

    private fun setGiftActionBg(view: View?, isSelected: Boolean) {
        // The safe call makes a null view a no-op, which happens when no reaction was selected
        // yet.
        view?.background = GradientDrawable().apply {
            this.setAttributes(
                this@BroadcasterLiveStreamActivity,
                if (isSelected) R.color.white else R.color.dimmed_transparent,
                19f
            )
        }
    }

    override fun observeAndInitActions() {
        super.observeAndInitActions()
        // A server force-end clears callEndStreamWhenClose before finish, so onDestroy reports
        // that the stream did not end by the user's choice.
        observeEvent(StreamForceEndedResponse::class.java)
            .subscribe {
                callEndStreamWhenClose = false
                finish()
            }
            .addTo(compositeDisposable)

        observeEvent(StreamSSRequestResponse::class.java)
            .subscribe {
                // The id is stored before the capture starts so the later upload status refers to
                // this request.
                screenshotRequestId = it.screenshotRequestId
                uploadScreenShot()
            }
            .addTo(compositeDisposable)

        // Each file path the view model publishes starts an upload on IO.
        viewModel.ssRequestFilePath.observe(this) {
            uploadToS3(it)
        }

        // Diamonds from a ConvertGiftEvent on the bus go through the same path as a direct
        // conversion, switched to the main thread because they update views.
        RxBus.listen(ConvertGiftEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onNewDiamondsEarned(it.diamonds)
            }
            .addTo(compositeDisposable)
    }

    override fun onNewMessageReceived(message: StreamMessage) {
        super.onNewMessageReceived(message)
        val gift = message.gift
        // Only gift messages whose receiver is this user open the conversion panel; all other
        // messages get just the base class handling.
        if (gift != null && message.type == "gift" && gift.receiver?.id == selfUserId) {
            showCenteredGiftAnimation(gift.type)
            lastGiftMessageId = message.id
            setGiftConvertClickListener(message)
            binding.tapToConvertText.text = getString(R.string.stream_tap_to_convert, gift.diamonds)
            // The panel is shown before startGiftProgress so the new 10-second window starts on a
            // visible panel.
            setGiftContentVisibility(true)
            binding.giftIcon.setImageResource(resourceManager.getGiftIconResource(gift.type))
            startGiftProgress()
        }
    }

    private fun setGiftConvertClickListener(message: StreamMessage) {
        binding.tapToConvert.clicks()
            .throttleFirst()
            .onEach {
                // gift is non-null here because this is only reached for messages whose gift was
                // checked in onNewMessageReceived.
                convertGift(message.gift!!)
            }
            .launchIn(lifecycleScope)
    }

    private fun convertGift(gift: DataGift) {
        // Diamonds are added only when the conversion call succeeds; nothing happens on failure.
        viewModel.convertGiftObservable(gift.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onNewDiamondsEarned(gift.diamonds)
            }
            .addTo(compositeDisposable)
    }

    /**
     * Adds to the running total and closes the gift panel; for example, a total of 40 and a
     * 15-diamond gift give 55, shown after the flip.
     */
    private fun onNewDiamondsEarned(newDiamonds: Int) {
        totalGiftDiamond += newDiamonds
        showNewDiamondsWithAnim(newDiamonds)
        setGiftContentVisibility(false)
    }

    private fun showNewDiamondsWithAnim(newDiamonds: Int) {
        // The old total animation's listeners are removed before cancelling, because cancel() runs
        // onAnimationEnd, which would otherwise start the return flip.
        newDiamondsAnim?.cancel()
        totalDiamondsAnim?.removeAllListeners()
        totalDiamondsAnim?.cancel()
        // Both faces are reset to a known starting pose: the total is visible and flat, and the
        // "+N" face is hidden and turned 180 degrees.
        binding.totalDiamond.apply {
            rotationX = 0f
            alpha = 1f
        }
        binding.receivedDiamond.apply {
            rotationX = 180f
            alpha = 0f
        }
        binding.receivedDiamond.text = getString(R.string.stream_plus_diamond, newDiamonds)

        totalDiamondsAnim?.cancel()
        // The total face flips away while the "+N" face flips in. When the front flip ends, the
        // label gets the new total and the reverse flip starts.
        totalDiamondsAnim = (AnimatorInflater.loadAnimator(
            applicationContext,
            R.animator.flip_front_anim
        ) as AnimatorSet).apply {
            addListener(object : AnimatorListenerWrapper() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.totalDiamond.text = totalGiftDiamond.toString()
                    showTotalDiamondsWithAnim()
                }
            })
            setTarget(binding.totalDiamond)
        }
        newDiamondsAnim = (AnimatorInflater.loadAnimator(
            applicationContext,
            R.animator.flip_back_animator
        ) as AnimatorSet).apply {
            setTarget(binding.receivedDiamond)
        }
        newDiamondsAnim?.start()
        totalDiamondsAnim?.start()
    }

    /**
     * Same animators with the targets swapped, so "+N" flips away and the updated total flips
     * back. No listener is added, so the sequence stops here.
     */
    private fun showTotalDiamondsWithAnim() {
        totalDiamondsAnim = AnimatorInflater.loadAnimator(
            applicationContext,
            R.animator.flip_front_anim
        ) as AnimatorSet
        newDiamondsAnim = AnimatorInflater.loadAnimator(
            applicationContext,
            R.animator.flip_back_animator
        ) as AnimatorSet
        totalDiamondsAnim?.setTarget(binding.receivedDiamond)
        newDiamondsAnim?.setTarget(binding.totalDiamond)
        totalDiamondsAnim?.start()
        newDiamondsAnim?.start()
    }

    private fun setGiftContentVisibility(isVisible: Boolean) {
        // Cancelling runs the old animator's end listener, which hides the panel. The branch below
        // runs after it, so a request to show still leaves the panel visible.
        giftAnimator?.cancel()
        if (isVisible) {
            // A new gift clears the previous reaction selection.
            setGiftActionBg(giftActionView, false)
            giftActionView = null
            binding.giftBottom.visibility = View.VISIBLE
            binding.giftTop.visibility = View.VISIBLE
        } else {
            binding.giftBottom.visibility = View.GONE
            binding.giftTop.visibility = View.GONE
        }
    }

    private fun uploadToS3(filepath: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The action is invoked with this coroutine's scope and gets the activity so it can
            // report back through sendScreenShotUploaded.
            UploadToS3Action(filepath, this@BroadcasterLiveStreamActivity)(this)
        }
    }

    internal fun sendScreenShotUploaded(fileKey: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Without a known self user id, no status is sent.
            selfUserId?.let {
                viewModel.setScreenshotStatus(it, fileKey, isFaceDetected, screenshotRequestId)
            }
        }
    }

    private fun uploadScreenShot() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits for the next rendered camera frame at full scale (1f), since the renderer has
            // to be used from the main thread.
            binding.cameraRenderer.addFrameListener(
                object : EglRenderer.FrameListener {
                    override fun onFrame(frame: Bitmap) {
                        // Only a single frame is needed per screenshot request
                        removeFrameListener(this)
                        compressAndDetectionOnBitmap(frame)
                    }
                },
                1f
            )
        }
    }

    /**
     * onFrame runs on the renderer's own thread, and EglRenderer does not allow removal from that
     * thread, so the removal is posted to Main.
     */
    internal fun removeFrameListener(listener: EglRenderer.FrameListener) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.cameraRenderer.removeFrameListener(listener)
        }
    }

    internal fun compressAndDetectionOnBitmap(frame: Bitmap) {
        // combine waits until both the compressed file path and the face result arrive. If either
        // flow fails and emits nothing, no upload token is requested.
        compressBitmap(frame)
            .combine(detectionFace(frame)) {
                fileName, isFaceDetected ->
                isFaceDetected.also {
                    this@BroadcasterLiveStreamActivity.isFaceDetected = it
                }
                viewModel.getS3TokenForUpload(fileName)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }

    private fun compressBitmap(frame: Bitmap) = flow {
        // A temp file that cannot be created fails the flow; the catch below only prints the
        // error, so nothing is emitted.
        val compressedImage = requireNotNull(
            FileUtil.createTempFile(FileUtil.getTempFilesDir(this@BroadcasterLiveStreamActivity))
        ) { "uploadCapture : file could not be null" }
        FileOutputStream(compressedImage).use {
            // JPEG at quality 80, written through use so the stream is closed even if compress
            // throws.
            frame.compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        emit(compressedImage.path)
    }
        .catch { it.printStackTrace() }
        .flowOn(Dispatchers.IO)

    /**
     * Share and send share one slot: an empty box shows share, and any text shows send.
     */
    override fun onMessageBoxEmpty() {
        sendMessageButton.visible = false
        shareButton.visible = true
    }

    override fun onMessageBoxNotEmpty() {
        shareButton.visible = false
        sendMessageButton.visible = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A press that lands below giftTop's height and above giftBottom's top closes the gift
        // panel. The event is still passed on normally.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && binding.giftBottom.visibility == View.VISIBLE
            && ev.y > binding.giftTop.height && ev.y < binding.giftBottom.y
        ) {
            setGiftContentVisibility(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun detectionFace(frame: Bitmap): Flow<Boolean> =
        flow(DetectionFaceCollector(frame))
            .catch { it.printStackTrace() }
            .flowOn(Dispatchers.IO)

    private fun showViewersAndGifts(initialTab: Int = 0) {
        // Stream info is fetched fresh on each open, so the counts passed to the sheet are
        // current.
        viewModel.getStreamInfo(streamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ViewersAndGiftsFragment.show(
                    supportFragmentManager,
                    true,
                    streamId,
                    it.data.streamViewCount,
                    it.data.giftCount,
                    initialTab,
                    data.streamerId
                )
            }
            .addTo(compositeDisposable)
    }

    private fun getFollowerCountInfo() {
        viewModel.getStreamInfo(streamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.followerCount.text = it.data.followerCount.toString()
            }
            .addTo(compositeDisposable)
    }

    private fun setMirror() {
        // Switches the camera; the renderer's mirroring follows through the switched observer set
        // in startStream.
        cameraHelper.switchCamera()
    }

    /**
     * The camera goes through WebRTC to the renderer and, published, to the media server; the
     * running time counts from here.
     */
    private fun startStream() {
        // The EGL context is kept so onDestroy can release it after everything that uses it.
        val eglBase = EglBase.create().also { streamEglBase = it }
        binding.cameraRenderer.init(eglBase.eglBaseContext, null)
        // The argument false creates a camera (non-screencast) source; the track built on it also
        // draws to the local renderer.
        val videoSource = peerConnectionFactory.createVideoSource(false).also {
            videoTrack = peerConnectionFactory.createVideoTrack("stream", it).apply { addSink(binding.cameraRenderer) }
        }
        // Runs after videoTrack is assigned, because publish sends that track.
        publish()
        cameraHelper.createCameraCapturer()
        cameraHelper.initializeVideoCapturer(
            SurfaceTextureHelper.create("StreamCaptureThread", eglBase.eglBaseContext).also { captureTextureHelper = it }, this, videoSource.capturerObserver
        )
        cameraHelper.startCapture(preferenceProvider.getVideoCallCameraResolutions())
        // The renderer's mirror state follows each camera switch.
        cameraHelper.switched.observe(this) { binding.cameraRenderer.setMirror(it) }
        startDurationTimer()
    }

    /** The camera goes to the media server under the stream's id until stop. */
    private fun publish(onStarted: () -> Unit = {}) {
        // Replaces publisher with a new client for this stream; onStarted is a no-op unless
        // resuming passes a callback.
        publisher = MediaServerClient(streamId, peerConnectionFactory).apply { publish(videoTrack, onStarted) }
    }

    private fun setClickListeners() {
        binding.streamExit.clicks()
            .throttleFirst()
            .onEach {
                finish()
            }
            .launchIn(lifecycleScope)
        binding.cameraFlip.clicks()
            .throttleFirst()
            .onEach {
                setMirror()
            }
            .launchIn(lifecycleScope)

        // The play icon and the pause/continue button both toggle pause, throttled to one tap per
        // second.
        binding.playIcon.clicks()
            .throttleFirst(1000)
            .onEach {
                onChangePlayingStatus()
            }
            .launchIn(lifecycleScope)

        binding.pauseContinueButton.clicks()
            .throttleFirst(1000)
            .onEach {
                onChangePlayingStatus()
            }
            .launchIn(lifecycleScope)

        binding.boostButton.clicks()
            .throttleFirst(1000)
            .onEach {
                boostStream()
            }
            .launchIn(lifecycleScope)

        // Only Enter key events are consumed; other keys reach the message box.
        binding.messageBox.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                sendMessage()
            }
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_ENTER
        }
    }

    private fun boostStream() {
        // On success the boost UI is shown and its progress starts from the returned stream times.
        viewModel.boostStream(streamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showBoostAnimContainer()
                startBoostProgress(it.data.stream)
            }
            .addTo(compositeDisposable)
    }

    private fun startBoostProgress(stream: BoostStream) {
        // Any running boost animation is cancelled before the bar is reset to 0.
        boostAnimator?.cancel()
        binding.boostProgress.progress = 0
        // The duration comes from the server's start and expiry times, for example 300000 ms for a
        // five-minute boost, so the bar runs from 0 to 100 over that span.
        totalBoostTime = (stream.boostExpiresAt.time - stream.startedAt.time)
        ObjectAnimator.ofInt(binding.boostProgress, "progress", 100)
            .apply {
                duration = totalBoostTime
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerWrapper() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // When the bar fills, the boost button comes back in place of the progress
                        // view.
                        showBoostIconContainer()
                    }
                })
            }
            .also {
                boostAnimator = it
                it.start()
            }
    }

    private fun startGiftProgress() {
        giftAnimator?.cancel()
        // The bar starts full and drains to 0 over GIFT_CONVERT_TIMEOUT; when it ends, the panel
        // closes.
        binding.giftProgress.progress = 100
        ObjectAnimator.ofInt(binding.giftProgress, "progress", 0)
            .apply {
                duration = GIFT_CONVERT_TIMEOUT
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerWrapper() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        setGiftContentVisibility(false)

                    }
                })
            }
            .also {
                giftAnimator = it
                it.start()
            }
    }

    private fun showBoostAnimContainer() {
        // Hides the boost button and shows progress, icon and looping background, the reverse of
        // showBoostIconContainer.
        binding.boostButton.visible = false
        binding.boostProgress.visible = true
        binding.boostedIcon.visible = true
        binding.boostBackgroundAnimation.visible = true
        binding.boostBackgroundAnimation.playAnimation()
    }

    private fun showBoostIconContainer() {
        binding.boostButton.visible = true
        binding.boostProgress.visible = false
        binding.boostedIcon.visible = false
        binding.boostBackgroundAnimation.visible = false
        binding.boostBackgroundAnimation.cancelAnimation()
    }

    private fun startDurationTimer() {
        // Any running timer is cancelled first so a resume never runs two tick loops at once.
        stopDurationTimer()
        // A practically endless range. Each element waits one second and then emits a tick, until
        // timerJob is cancelled.
        timerJob = (0..Int.MAX_VALUE)
            .asSequence()
            .asFlow()
            .onEach {
                delay(1000)
                timerTick.emit(true)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(lifecycleScope)
    }

    private fun stopDurationTimer() {
        timerJob?.cancel()
    }

    private fun onChangePlayingStatus() {
        // Pausing and resuming go through the backend. A resume while a publisher still exists
        // does nothing.
        if (isPaused) {
            // Viewers play the stream again once the backend tells them of the resume, so the
            // camera is back on the media server first.
            if (publisher == null) publish { resumePublish() }
        } else {
            pausePublish()
        }
    }

    private fun resumePublish() {
        // Called from publish's onStarted callback. The live state, the timer and the publishing
        // buttons come back only after the backend confirms.
        viewModel.resumeStream(streamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isPaused = false
                setLiveIndicatorToLive(binding.liveIndicator)
                binding.onPauseContent.visible = false
                startDurationTimer()
                binding.onPublishingButtons.visible = true
            }
            .addTo(compositeDisposable)
    }

    private fun pausePublish() {
        // The publisher is stopped and cleared only after the backend accepts the pause, so a
        // failed call leaves the stream live.
        viewModel.pauseStream(streamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isPaused = true
                publisher?.stop()
                publisher = null
                setLiveIndicatorToPaused(binding.liveIndicator)
                stopDurationTimer()
                binding.onPauseContent.visible = true
                binding.onPublishingButtons.visible = false
                hideKeyboard()
            }
            .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: publishing and capture stop, then the renderer and capture helper go,
        // and the EGL context is released last because both use it.
        publisher?.stop()
        cameraHelper.stopCapture()
        binding.cameraRenderer.release()
        captureTextureHelper?.dispose()
        streamEglBase?.release()
        // The end event is sent after the media is torn down and carries whether the close should
        // end the stream.
        sendEndStreamEvent()
        cancelAnimations()
    }

    private fun cancelAnimations() {
        // Cancelling these runs their end listeners, which only update views and flags.
        boostAnimator?.cancel()
        giftAnimator?.cancel()
        totalDiamondsAnim?.cancel()
        newDiamondsAnim?.cancel()
        binding.boostBackgroundAnimation.cancelAnimation()
    }

    private fun sendEndStreamEvent() {
        // streamerId is asserted non-null here, so a bundle without it throws during onDestroy.
        streamEventsManager.notifyEndStreamEvent(EndStreamEvent(callEndStreamWhenClose, streamId, data.streamerId!!))
    }

}
