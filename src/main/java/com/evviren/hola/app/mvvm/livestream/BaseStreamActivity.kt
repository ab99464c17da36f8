/*
 * Base screen for watching or hosting a live stream. It prepares the window (screen kept on,
 * status bar hidden, keyboard padding), injects dependencies and the view model in onCreate, then
 * connects clicks, socket events and view model streams to a chat list and a centered gift
 * animation. Subclasses supply the views and ids through the abstract properties, and
 * makeFullScreen reads rootView before super.onCreate runs. The chat list fades in on each new
 * message or touch, and a single coroutine job hides it after a quiet period. Rx subscriptions
 * collect in compositeDisposable, and onDestroy clears them along with the receiver, the job and
 * the audio manager.
 */
package com.evviren.hola.app.mvvm.livestream

import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.StreamMessageReactResponse
import com.evviren.hola.app.data.network.response.StreamViewCountResponse
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.flagEmoji
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.checkCamPermission
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.call.AudioManager
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.mvvm.view.AnimatorListenerWrapper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import org.webrtc.PeerConnectionFactory

/**
 * Base activity with the shared live stream operations
 */
abstract class BaseStreamActivity : ActivityHeadQuarter(), MessageBoxEventListener,
    KeyboardVisibilityEventListener,
    RecyclerViewItemClickListener<StreamMessageListAdapter.StreamViewHolder>, DIAware {

    /**
     * Timing values in milliseconds for the chat list fade and its idle delay.
     */
    companion object {
        const val MESSAGE_LIST_FADE_DURATION = 500L
        /**
         * The delay restarts on every new message and every ACTION_DOWN, so the list fades out
         * only after 5000 ms with neither.
         */
        const val MESSAGE_LIST_DELAY = 5000L //delay before the message list fades out
        const val KEY_STREAM_DATA = "streamData"
    }

    /**
     * Kodein container from the Android context, used here only to resolve preferenceProvider.
     */
    override val di: DI by di()

    /**
     * A null streamId stops message sending and profile lookups, and observeEvent then passes only
     * events whose streamId is also null.
     */
    abstract val streamId: String?

    abstract val streamerId: String?

    abstract val messageBox: AppCompatEditText

    abstract val sendMessageButton: AppCompatImageView

    abstract val messageListRecyclerview: RecyclerView

    abstract val shareButton: AppCompatImageView

    abstract val rootView: View

    /**
     * Holder of the centered gift animation (shown on center of screen)
     * */

    abstract val centeredGiftAnimationHolder: ConstraintLayout

    /**
     * Lottie Animation view used for center animation for gift
     * */
    abstract val centeredGiftAnimation: LottieAnimationView

    /**
     * Gift icon shown in the centered gift animation
     * */
    abstract val centeredGiftAnimationIcon: ShapeableImageView


    /**
     * Every Rx subscription in this class is added here; onDestroy calls clear(), which disposes
     * them all.
     */
    protected val compositeDisposable by lazy { CompositeDisposable() }
    protected val resourceManager by lazy { ResourceManager(this) }

    /**
     * Assigned in onCreate before super.onCreate, so subclass code running inside super.onCreate
     * can already use it.
     */
    protected lateinit var viewModel: LiveStreamViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var applicationLifecycleCallbacks: ApplicationLifecycleCallbacks

    @Inject
    lateinit var streamEventsManager: StreamEventsManager

    @Inject
    lateinit var transferUtility: TransferUtility

    protected val preferenceProvider: PreferenceProvider by instance()
    /**
     * Starts at 0 and is overwritten by each StreamViewCountResponse once initAndObserveViewCount
     * has subscribed.
     */
    protected var totalViewerCount: Int = 0

    /**
     * Read once, on first use, from the stored user; it stays null if no user is stored at that
     * moment.
     */
    protected val selfUserId by lazy { preferenceProvider.getUser()?.id }

    /**
     * Created and registered during onCreate and unregistered in onDestroy, so it exists for the
     * whole life of the activity.
     */
    private lateinit var screenOnOffReceiver: BroadcastReceiver

    /**
     * Built on first use, which may be startAudioManager or the onClear call in onDestroy.
     */
    protected val audioManager by lazy { AudioManager(applicationContext, true) }

    /** Makes the stream's video tracks and its connections to the media server. */
    protected val peerConnectionFactory: PeerConnectionFactory by lazy {
        // WebRTC needs initialize() before a factory is built; the lazy block runs both in that
        // order once, on first access.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(applicationContext).createInitializationOptions()
        )
        PeerConnectionFactory.builder().createPeerConnectionFactory()
    }

    /**
     * The pending fade-out; each hideMessageListAfterDelay cancels it and replaces it.
     */
    private var messageListFadeOutJob: Job? = null

    /**
     * Passes this activity as the click listener, so taps on chat rows reach onItemClick.
     */
    private val messageAdapter: StreamMessageListAdapter by lazy {
        StreamMessageListAdapter(resourceManager, this)
    }

    /**
     * Order matters: screen flags, the receiver and full screen come first, injection must come
     * before ViewModelProvider reads viewModelFactory, and observers are wired only after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display from sleeping while the stream is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        registerScreenOnOffReceiver()
        makeFullScreen()
        HolaApp.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[LiveStreamViewModel::class.java]
        super.onCreate(savedInstanceState)
        setIntentValues()
        observeAndInitActions()
    }

    private fun setIntentValues() {

    }


    /**
     * Finishes the activity as soon as the screen turns off, so a stream never stays open behind a
     * locked screen.
     */
    private fun registerScreenOnOffReceiver() {
        screenOnOffReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == Intent.ACTION_SCREEN_OFF) finish()
            }
        }
        // Register receiver
        this.registerReceiver(screenOnOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    /**
     * Starts with the list at alpha 0 and GONE, because showMessageListWithFadeIn animates only
     * from alpha 0, so the first message triggers a fade-in.
     */
    open fun observeAndInitActions() {
        // hide message recyclerview
        hideMessageList()

        // Leaving the app for the background closes the stream screen.
        applicationLifecycleCallbacks.appInBackgroundedObservable().subscribe {
            finish()
        }.addTo(compositeDisposable)

        // Both click flows are collected in lifecycleScope and stop when the activity's lifecycle
        // ends.
        sendMessageButton.clicks()
            .throttleFirst()
            .onEach {
                sendMessage()
            }
            .launchIn(lifecycleScope)

        shareButton.clicks()
            .throttleFirst()
            .onEach {
                onShareClicked()
            }
            .launchIn(lifecycleScope)

        // Any component can ask for a profile dialog by posting StreamProfileDialogData on RxBus.
        RxBus.listen(StreamProfileDialogData::class.java)
            .subscribe {
                LiveStreamUtil.showProfileDialog(it, this)
            }.addTo(compositeDisposable)

        // Reactions are matched to an already listed message by streamMessageId, and observeEvent
        // drops reactions for other streams.
        observeEvent(StreamMessageReactResponse::class.java).subscribe {
            messageAdapter.addReactionToMessage(it.reaction, it.streamMessageId)
        }.addTo(compositeDisposable)
        
        // Tip messages are flagged before being added, so onItemClick later ignores taps on them.
        viewModel.tipMessages.observe(this) { _messages ->
            _messages.forEach {
                it.isTipMessage = true
                onNewMessageReceived(it)
            }
        }

        // Switches to the main thread because onNewMessageReceived animates views and updates the
        // adapter.
        viewModel.getMessagePublisher()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { messages: List<StreamMessage> ->
                messages.forEach {
                    onNewMessageReceived(it)
                }
            }.addTo(compositeDisposable)
    }

    open fun onShareClicked() {
        HolaAppUtils.shareInviteLink(this)
    }

    /**
     * Always hides the keyboard, but sends only when a streamId exists and the trimmed text is
     * non-empty; for example "  hi " sends "hi" and clears the box, while "   " sends nothing and
     * leaves the box as it is.
     */
    fun sendMessage() {
        hideKeyboard()
        streamId?.let {
            val text = messageBox.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.sendStreamMessage(it, text)
                messageBox.setText(null)
            }
        }
    }

    /**
     * Cancelling first means that only the latest call counts: messages at 0 s and 3 s start the
     * fade-out at about 8 s. The wait runs on IO and the fade switches to Main to touch the view.
     */
    private fun hideMessageListAfterDelay() {
        messageListFadeOutJob?.cancel()
        messageListFadeOutJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(MESSAGE_LIST_DELAY)
            withContext(Dispatchers.Main) {
                hideMessageListWithFadeOut()
            }
        }
    }

    /**
     * Setting alpha to 0 as well as GONE keeps the alpha == 0 check in showMessageListWithFadeIn
     * true.
     */
    private fun hideMessageList() {
        messageListRecyclerview.alpha = 0F
        messageListRecyclerview.visibility = View.GONE
    }

    /**
     * Make activity full screen immersive
     */
    private fun makeFullScreen() {
        // make layout full screen to adjust with cutout
        val windowInsetsController = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        // Status bars hide, and a swipe shows them only for a short time.
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // When AndroidUtil.isLeastR() holds, keyboard height is handled through insets; otherwise
        // the older fitsSystemWindows and full-screen flag path is used.
        if (AndroidUtil.isLeastR()) {
            ViewCompat.setOnApplyWindowInsetsListener(
                rootView
            ) { _, insets ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The keyboard's bottom inset becomes the root's bottom padding so the message
                    // box sits above it; with the keyboard closed the inset is 0 and the padding
                    // resets.
                    val bottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    // add padding to bottom of root
                    rootView.setPadding(0, 0, 0, bottomInset)
                }
                // Returns the insets unconsumed so child views still receive them.
                insets
            }
        } else {
            // On the other path, the system fits the root around the system windows.
            rootView.fitsSystemWindows = true
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * Subclasses must call this before messages arrive, since the adapter is attached to the list
     * only here.
     */
    protected fun initMessageAdapterAndView() {
        val dividerItemDecoration = DividerItemDecoration(
            messageListRecyclerview.context,
            DividerItemDecoration.VERTICAL
        )
        // Adds a 5f separator between chat rows.
        dividerItemDecoration.setDrawable(
            DrawableUtil.getVerticalSeparator(
                messageListRecyclerview.context,
                5f
            )
        )
        messageListRecyclerview.addItemDecoration(dividerItemDecoration)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // New rows fill from the bottom, as in a chat.
        layoutManager.stackFromEnd = true

        messageListRecyclerview.layoutManager = layoutManager
        messageAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Each insert scrolls to the newest row; with 10 items it scrolls to position 9.
                layoutManager.scrollToPosition(messageAdapter.itemCount - 1)
            }
        })
        messageListRecyclerview.adapter = messageAdapter
    }

    protected fun startAudioManager() {
        audioManager.start()
    }

    /**
     * Shows the current count right away, then replaces it on every view count event for this
     * stream.
     */
    protected fun initAndObserveViewCount(viewCountTextView: AppCompatTextView) {
        viewCountTextView.text = totalViewerCount.toString()
        viewCountTextView.background = getOpacity50BlackBg()
        observeEvent(StreamViewCountResponse::class.java).subscribe {
            totalViewerCount = it.count
            viewCountTextView.text = totalViewerCount.toString()
        }.addTo(compositeDisposable)
    }

    /**
     * Taps on tip messages and on the user's own messages do nothing; other taps open that
     * sender's profile dialog.
     */
    override fun onItemClick(viewHolder: StreamMessageListAdapter.StreamViewHolder, position: Int) {
        val message = viewHolder.message
        val user = message.with
        if (!message.isTipMessage && user.id != selfUserId) {
            streamId?.let {
                val userId = user.id
                val userName = user.username
                val profile = user.photo.displayUrl
                // Receives the row's x and y in window coordinates.
                val origin = IntArray(2)
                // get location
                viewHolder.itemView.getLocationInWindow(origin)
                // shift the y position up by the profile bottom margin
                origin[1] = origin[1] - LiveStreamUtil.profileBottomMargin
                getFollowInfoAndShowProfile(
                    userId,
                    userName,
                    profile,
                    origin
                )
            }
        }
    }

    /**
     * The LiveData is observed with this activity as owner, so every emission of follow info shows
     * the profile dialog again.
     */
    protected fun getFollowInfoAndShowProfile(
        userId: String,
        userName: String?,
        profileUrl: String?,
        origin: IntArray
    ) {
        //get user follow status
        viewModel.getFollowInfo(userId).observe(this) { userFollowResponse ->
            val streamId = this.streamId!!
            val isUserFollowing = userFollowResponse.data.following
            // isSelfStreamer tells whether the viewer hosts this stream; isStreamer tells whether
            // the tapped user is the host.
            val isSelfStreamer: Boolean = streamerId == selfUserId
            val isStreamer: Boolean = userId == streamerId
            LiveStreamUtil.showProfileDialog(
                StreamProfileDialogData(
                    streamId,
                    origin,
                    userId,
                    userName,
                    profileUrl,
                    isUserFollowing,
                    isSelfStreamer,
                    isStreamer
                ),
                this
            )
        }
    }

    /**
     * Builds a locale from the language code and the country that LiveStreamUtil gives for it,
     * then shows the flag and the three-letter code, for example " <flag> eng " for "en";
     * isO3Language throws MissingResourceException for a code with no three-letter form.
     */
    protected fun setLanguageBackground(languageTextView: AppCompatTextView, language: String) {
        val locale = Locale(language, LiveStreamUtil.getLocaleCountryFromLanguage(language))
        languageTextView.text = " ${locale.flagEmoji()} ${locale.isO3Language} "
        languageTextView.background = getOpacity50BlackBg()
    }

    /**
     * A left-to-right gradient between two colours with 5dp corners.
     */
    protected fun setLiveIndicatorBg(liveIndicator: AppCompatTextView) {
        //set Background with gradient
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                this@BaseStreamActivity.getColorFromRes(
                    R.color.feel_like_a_star_btn_start_color
                ),
                this@BaseStreamActivity.getColorFromRes(R.color.red
                )
            )
        )
        gradientDrawable.cornerRadius = dpToPx(5f).toFloat()
        liveIndicator.background = gradientDrawable
    }

    /**
     * Puts the live icon at the start of the text and sets the live label;
     * setLiveIndicatorToPaused undoes this.
     */
    protected fun setLiveIndicatorToLive(indicator: AppCompatTextView) {
        indicator.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this@BaseStreamActivity,
                R.drawable.stream_live_indicator
            ),
            null, null, null
        )
        indicator.text = getString(R.string.stream_live)
    }

    /**
     * Same layout as setLiveIndicatorToLive, with the paused icon and label.
     */
    protected fun setLiveIndicatorToPaused(indicator: AppCompatTextView) {
        indicator.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.drawable.stream_indicator_paused_icon
            ),
            null, null, null
        )
        indicator.text = getString(R.string.stream_paused)
    }

    /**
     * Check for the camera permission and show the enable camera dialog if missing
     * @return true if the camera permission is granted
     */
    open fun checkRequiredPermissions(): Boolean {
        if (!checkCamPermission()) {
            AndroidUtil.showEnableCameraDialog(this)
            return false
        }
        return true
    }

    /**
     * Every message from the socket subject goes to onNewMessageReceived, without the streamId
     * filter that observeEvent applies.
     */
    protected fun observeMessages() {
        SocketSubjects.getStreamNewMessageObservable().subscribe { message ->
            onNewMessageReceived(message)
        }.addTo(compositeDisposable)
    }

    /**
     * Shows the list first and then adds the row, and the adapter observer scrolls it to the end.
     */
    open fun onNewMessageReceived(
        message: StreamMessage
    ) {
        showMessageListWithFadeIn()
        messageAdapter.addMessage(message)
    }

    /**
     * The fade-out timer restarts on every call, but the fade-in runs only when alpha is exactly
     * 0, that is, when the list is fully hidden.
     */
    private fun showMessageListWithFadeIn() {
        hideMessageListAfterDelay()
        if (messageListRecyclerview.alpha == 0F) {
            messageListRecyclerview.clearAnimation()
            messageListRecyclerview.animate().alpha(1F).setListener(object :
                AnimatorListenerWrapper() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // At the start the list is made visible from transparent, since
                    // hideMessageList and the fade-out leave it GONE.
                    messageListRecyclerview.alpha = 0F
                    messageListRecyclerview.visibility = View.VISIBLE
                }
            }).setDuration(MESSAGE_LIST_FADE_DURATION).start()
        }
    }

    /**
     * Fades from fully opaque to 0 over 500 ms, and the next message or touch can bring it back.
     */
    private fun hideMessageListWithFadeOut() {
        messageListRecyclerview.clearAnimation()
        messageListRecyclerview.animate().alpha(0F).setListener(object :
            AnimatorListenerWrapper() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                messageListRecyclerview.alpha = 1F
            }

            // GONE at the end keeps the hidden list from taking up layout or touches.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                messageListRecyclerview.visibility = View.GONE
            }
        }).setDuration(MESSAGE_LIST_FADE_DURATION).start()
    }

    // use dispatch touch event and show message list on every touch
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the first finger down counts, not moves; the event is still passed on normally.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            showMessageListWithFadeIn()
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * A 50% black fill with 5f corners, shared by the view count and language labels.
     */
    protected fun getOpacity50BlackBg(): GradientDrawable {
        val bg = GradientDrawable()
        bg.setAttributes(this, R.color.opacity50Black, 5f)
        return bg
    }


    /**
     * Stops the Lottie playback and hides the holder at once.
     */
    private fun clearCenteredGiftAnimation() {
        if (centeredGiftAnimation.isAnimating) {
            centeredGiftAnimation.cancelAnimation()
        }
        centeredGiftAnimationHolder.clearAnimation()
        centeredGiftAnimationHolder.alpha = 0F
    }

    /**
     * Resets any running gift, sets the icon for the type, then fades in over 1000 ms while the
     * Lottie plays, holds for 2000 ms, fades out over 1000 ms and clears, about 4 s in all.
     */
    protected fun showCenteredGiftAnimation(type: String) {
        clearCenteredGiftAnimation()
        centeredGiftAnimationIcon.setImageResource(resourceManager.getGiftIconResource(type))
        centeredGiftAnimationHolder.animate().alpha(1F)
            .setDuration(1000).setListener(object : AnimatorListenerWrapper() {

                // Shared with the nested fade-out listener; a cancelled fade-in stops the fade-out
                // from being chained, and a set flag also stops the final clear.
                var isCanceled = false
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    centeredGiftAnimation.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    isCanceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (isCanceled) return
                    centeredGiftAnimationHolder.animate().alpha(0F)
                        .setDuration(1000).setStartDelay(2000).setListener(object :
                            AnimatorListenerWrapper() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Skips the final clear once the flag is set.
                                if (isCanceled) return
                                // clear animation
                                clearCenteredGiftAnimation()
                            }
                        }).start()
                }
            }).start()
    }

    /**
     * Gives the message box a transparent fill, 15f corners and a 0.5dp white stroke, makes this
     * activity the keyboard visibility listener, and reports changes between empty and non-empty
     * text.
     */
    protected fun setMessageBoxDesign() {
        val bg = GradientDrawable()
        bg.setAttributes(this, R.color.transparent, 15f)
        bg.setStroke(dpToPx(0.5f), getColorFromRes(R.color.white))
        messageBox.background = bg
        KeyboardVisibilityEvent.setEventListener(this, this)

        // track whether the message box is empty
        messageBox.addTextChangedListener(object : TextWatcher {
            // The text after the previous change; null before the first edit.
            private var currentText: String? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Blank counts as empty. For example "" to "h" calls onMessageBoxNotEmpty, "h" to "hi"
            // calls nothing, "hi" to "" calls onMessageBoxEmpty, and "" to " " calls nothing.
            override fun afterTextChanged(s: Editable?) {
                // notify when the box switches between empty and non-empty
                if ((currentText == null
                            || currentText!!.isBlank()) && !s.isNullOrBlank()
                ) {
                    onMessageBoxNotEmpty()
                } else if ((currentText != null
                            && !currentText!!.isBlank()) && s.isNullOrBlank()
                ) {
                    onMessageBoxEmpty()
                }
                currentText = s?.toString()
            }
        })
    }


    /**
     * Closing the keyboard also drops focus from the message box.
     */
    override fun onVisibilityChanged(isOpen: Boolean) {
        if (!isOpen) messageBox.clearFocus()
    }

    /**
     * Narrows the shared event stream to one event class and then to events whose streamId equals
     * this screen's streamId.
     */
    fun <T : BaseStreamSocketEvent> observeEvent(eventType: Class<T>): Observable<T> {
        return LiveStreamUtil.getEventObservable().ofType(eventType).filter {
            it.streamId == this.streamId
        }
    }

    /**
     * Releases the audio manager and the screen-off receiver, cancels the pending fade-out,
     * disposes all Rx subscriptions and resets the gift animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioManager.onClear()
        this.unregisterReceiver(screenOnOffReceiver)
        messageListFadeOutJob?.cancel()
        compositeDisposable.clear()
        clearCenteredGiftAnimation()
    }
}
