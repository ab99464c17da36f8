/*
 * Runs the random video-call screen. The view model's ConnectionState stream drives it: each state
 * change shows or hides the search, missed-match, profile, chat and game fragments, and attaches
 * or detaches the WebRTC video tracks to the two surface views. During IN_CALL it runs repeating
 * frame checks on both videos: face detection, plus NSFW detection on the local camera. Those
 * checks blur or reveal the video and upload screenshots through the view model. It also runs the
 * gift-request and send-gift popups, reporting, banner ads and audio routing. Flags on the
 * activity link these parts. Setup order in init matters, and onStop releases the surfaces and
 * camera and ends the page.
 */
package com.evviren.hola.app.mvvm.call.random

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.data.network.response.GiftItem
import com.evviren.hola.app.data.network.response.MissedMatch
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.setCredits
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.base.Callback
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.RandomCallNavigation
import com.evviren.hola.app.mvvm.call.VideoCallConnectionRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.chat.PrivatePhotoSliderFragment
import com.evviren.hola.app.mvvm.chat.RemoteUser
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.gift.GiftRequestSelectionItemViewModel
import com.evviren.hola.app.mvvm.gift.GiftRequestingListAdapter
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.store.NewCreditsBottomSheetFragment
import com.evviren.hola.app.mvvm.store.NewSubscriptionBottomSheet
import com.evviren.hola.app.mvvm.store.RandomCallEventListener
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.mvvm.util.replaceFragment
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.ml.NSFWDetector
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.CameraHelper
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.helper.RichNotificationHelper
import com.evviren.hola.app.provider.helper.ToneHelper
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.ui.DebouncedOnClickListener
import com.squareup.picasso.Picasso
import io.reactivex.rxkotlin.addTo
import java.io.FileOutputStream
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import org.webrtc.EglRenderer
import org.webrtc.VideoTrack
import timber.log.Timber

/**
 * Acts as the dependency provider for its child fragments. Calls, chat, games and search read the
 * same repository instances from this activity, so every fragment sees the same match, connection
 * and chat state.
 */
class RandomCallActivity : BaseActivity<RandomCallViewModel>(), CallDependencyProvider,
    ChatDependencyProvider, GameDependencyProvider, DIAware, GameRequestFragment.GameRequestListener,
    ViolationRemovalListener, AgeVerificationDialogFragment.AgeVerificationResultListener,
    MaxAdViewAdListener, CallSearchDependencyProvider {
    /**
     * The DI container comes from the nearest context. The preference provider is resolved from it
     * lazily on first use.
     */
    override val di by closestDI()
    private val preferenceProvider by instance<PreferenceProvider>()

    /**
     * The factory lambda runs only when the ViewModelProvider has no RandomCallViewModel yet. A
     * view model restored after a configuration change keeps the instance it was built with.
     */
    override val viewModel: RandomCallViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory<RandomCallViewModel> {
            RandomCallViewModel(this)
        }).get(RandomCallViewModel::class.java)
    }
    override val viewModelBinder: ActivityViewModelBinder<ActivityRandomCallBinding> by lazy {
        ActivityViewModelBinder<ActivityRandomCallBinding>(this, R.layout.activity_random_call, BR.viewModel)
    }
    /**
     * These repositories are chained and shared. The connection repository wraps the matched-user
     * repository and the camera helper, and the socket repository wraps the connection repository.
     * All of them see the same match and camera.
     */
    override val cameraHelper: CameraHelper = CameraHelper()
    override val matchedUserRepository = MatchedUserRepository()
    override val connectionRepository =
        VideoCallConnectionRepository(matchedUserRepository, cameraHelper)
    override val callSocketRepository =
        RandomCallSocketRepository(connectionRepository)
    override val randomCallRepository = RandomCallRepository()
    /**
     * Exposes the same VideoCallConnectionRepository under the generic interface type.
     */
    override val callConnectionRepository: CallConnectionRepository
        get() = connectionRepository
    override val chatRepository = ChatRepository()
    /**
     * A new ResourceManager is built on every read.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(this)
    /**
     * Read through on each access, so callers always get the remote user of the current match.
     */
    override val remoteUser: RemoteUser
        get() = matchedUserRepository.remoteUser
    override val recyclerView: RecyclerView
        get() = findViewById(R.id.fragment_call_chat_recyclerview)

    /**
     * Set to this activity in init. Gift item view models take their resource manager from it.
     */
    private lateinit var chatDependencyProvider: ChatDependencyProvider
    /**
     * Assigned in checkHeadset during onStart. onStop touches it only when headsetCheckRunnable is
     * non-null, which means checkHeadset has run.
     */
    private lateinit var audioHandler: Handler
    /**
     * Ensures startBluetoothSco runs at most once until clearBluetoothMic resets it in onStop.
     */
    private var isBluetoothMicOpen: Boolean = false
    private var headsetCheckRunnable: Runnable? = null
    /**
     * Holds the delayed tap-to-request gift prompt. hideTapGiftRequest and onStop clear all of its
     * pending callbacks.
     */
    private var tapRequestHandler: Handler = Handler()
    /**
     * The available gifts and the user's credit count, both read by canBuyGift when a gift is
     * chosen.
     */
    private var giftListItems: List<GiftItem>? = null
    private var userCredits: Int = 0
    /**
     * Set by onAdClicked. clearResources reads it to report "tappedAd" instead of finishing the
     * activity.
     */
    private var isBannerClicked: Boolean = false
    private var selfProfileUrl: String? = null
    /**
     * True while a credit or store page opened from the gift flow is showing. It stops
     * dispatchTouchEvent from dismissing popups, and credits are refetched when the store closes.
     */
    private var isCreditPageOpen = false
    private var continueConversationDialogFragment: ContinueConversationDialogFragment? = null
    /**
     * While the continue-conversation popover is up, the remote face-fail overlay and the call
     * frame stay hidden.
     */
    private var isContinueConversationPopoverShown = false
    /**
     * Becomes true once a local frame is flagged as NSFW. No further NSFW checks run until the
     * next fresh IN_CALL resets it.
     */
    private var isNSFWCheckCompleted: Boolean = false
    /**
     * Tracks which layout the local surface currently has: false is full screen, true is the small
     * in-call corner view.
     */
    private var localSurfaceViewInCallState: Boolean = false
    /**
     * These keep the local warning popups to one showing per search. initBlurActions resets them
     * on SEARCH.
     */
    private var isLocalHarasserWarningShown: Boolean = false
    private var isLocalFaceDetectionWarningShown: Boolean = false
    /**
     * Each detection loop posts its next pass on its own handler. A null handler means that loop
     * is stopped, because the ?.postDelayed calls then do nothing.
     */
    private var remoteFaceDetectHandler: Handler? = null
    private var localFaceDetectHandler: Handler? = null
    /**
     * Set when the call leaves IN_CALL or the user taps continue on the remote fail overlay.
     * startBlurActions clears it.
     */
    private var isFaceDetectionCancelled: Boolean = false
    /**
     * Follows the view model's face-protection setting and the in-overlay switch. When false, face
     * checks stop but NSFW checks can still run.
     */
    private var isFaceDetectProtectionEnabled: Boolean = true
    /**
     * Recreated on each match by loadAd. The previous banner is removed and destroyed first.
     */
    private var adView: MaxAdView? = null

    private val activityBinding by lazy {
        binding as ActivityRandomCallBinding
    }

    private val giftSelectionAdapter: GiftRequestingListAdapter by lazy {
        GiftRequestingListAdapter()
    }

    companion object {
        /**
         * How long the local face-fail popup stays visible before it hides itself.
         */
        const val WARNING_POPUP_DURATION_IN_MILLIS = 3000L
        /**
         * Delay between detection passes, so each side is checked at most about twice per second.
         */
        const val FACE_DETECTION_CHECK_INTERVAL_IN_MILLIS = 500L

        fun start(context: Context) {
            val intent = Intent(context, RandomCallActivity::class.java)

            context.startActivity(intent)
        }

        /**
         * The threshold is in seconds. getTapGiftRequesting multiplies it by 1000, so 20 gives a
         * 20000 ms delay before the prompt appears.
         */
        fun start(context: Context, giftRequestThreshold: Long) {
            val intent = Intent(context, RandomCallActivity::class.java)
            intent.putExtra("gift_request_threshold", giftRequestThreshold)

            context.startActivity(intent)
        }
    }

    /**
     * Adds the game fragment itself and returns null, so the caller has no navigation left to
     * perform. The call frame is brought to the front so the game covers the gift layers, and
     * Remix needs the front camera.
     */
    override fun getGameNavigation(
        gameType: String,
        remoteUserId: String,
        gameMode: String
    ): SiblingFragmentNavigation? {
        activityBinding.activityRandomCallFrame.bringToFront()
        hideLocalVideoArea()
        val fragment: Fragment = if (gameType == "Remix") {
            if (!cameraHelper.isCameraFront) {
                cameraHelper.switchCamera()
            }
            RemixFragment.newInstance(
                "live",
                remoteUserId,
                selfProfileUrl,
                matchedUserRepository.remoteUserProfilePhotoUrl,
                matchedUserRepository.remoteUserName
            )
        } else {
            GameHolderFragment.newInstance(gameType, gameMode, remoteUserId)
        }
        // The tag and back-stack name are always GameHolderFragment's simple name, even for Remix,
        // so either kind of game is found and popped under the same name.
        supportFragmentManager.beginTransaction()
            .add(R.id.activity_random_call_frame, fragment, GameHolderFragment::class.simpleName)
            .addToBackStack(GameHolderFragment::class.simpleName)
            .commit()
        return null
    }

    override fun getChatGameListNavigation(
        photoUrl: String,
        remoteUserName: String,
        gameInfos: ArrayList<GameInfo>
    ): SiblingFragmentNavigation {
        // The translation frame is brought above the other frames so the game list shows on top.
        activityBinding.activityRandomCallTranslationFrame.bringToFront()
        return RandomCallNavigation.getChatGameListNavigation(photoUrl, remoteUserName, gameInfos)
    }

    override fun getTranslationOptionNavigation(): SiblingFragmentNavigation {
        return RandomCallNavigation.getTranslationOptionNavigation() as SiblingFragmentNavigation
    }

    /**
     * Images open in the same frame that games use. A video returns null, so no navigation
     * happens.
     */
    override fun getPhotoSliderNavigation(mediaType: String, mediaUrl: String): SiblingFragmentNavigation? {
        // Videos are not shown in the photo slider
        if (mediaType == MessageTypes.VIDEO.value) {
            return null
        }
        val bundle = Bundle()
        bundle.putString("media_type", mediaType)
        bundle.putString("media_url", mediaUrl)
        return SiblingFragmentNavigation(
            PrivatePhotoSliderFragment::class.java,
            bundle,
            R.id.activity_random_call_frame,
            false,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup runs in init, after the base activity's onCreate.
        init()
    }

    override fun onViewModelCreated(viewModelRestored: Boolean) {
        super.onViewModelCreated(viewModelRestored)
        // The gift list and popup observers are bound once the view model exists, separately from
        // init.
        initGiftRequestObservables()
    }

    /**
     * The order matters. Surface views are initialised with the EGL context before the camera
     * creates the local track. Popups start hidden. The connection-state observer is added last,
     * so the first state callback finds every view, flag and observer already in place.
     */
    private fun init() {
        chatDependencyProvider = this
        setNavigationBarColor(Color.BLACK)
        viewModel.getUserProfile()
        getCredits()
        initUi()
        initLocalCamera()
        blockScreenShots()
        addSearchFragment()
        listenLiveDatas()
        setClickListeners()
        hideTapGiftRequest()
        hideSendGiftPopup()
        ToneHelper.initialize()
        observeConnectionState()
    }

    private fun setNavigationBarColor(@ColorInt color: Int) {
        window.navigationBarColor = color
    }

    /**
     * The search fragment sits in its own container. setSearchFragmentVisibility only toggles that
     * container, so the fragment persists across calls.
     */
    private fun addSearchFragment() {
        addFragment(
            CallSearchFragment.newInstance(),
            R.id.fl_call_search
        )
    }

    /**
     * replaceFragment swaps out any earlier missed-match fragment. A null female-limit flag is
     * passed as false.
     */
    private fun addMissedMatchFragment(missedMatchData: MissedMatch) {
        replaceFragment(
            MissedMatchFragment.newInstance(
                missedMatchData.with.id,
                missedMatchData.story.id,
                missedMatchData.date.toString(),
                missedMatchData.with.photo.displayUrl,
                missedMatchData.with.username,
                missedMatchData.dailyFemaleMatchLimitExceeded ?: false
            ),
            R.id.fl_missed_match
        )
    }

    /**
     * Each newly arrived remote profile replaces whatever fragment occupies the call frame with a
     * fresh profile fragment.
     */
    private fun replaceRemoteUserFragment() {
        replaceFragment(CallProfileFragment.newInstance(), R.id.activity_random_call_frame)
    }

    override val isMatchedPopularUser: Boolean get() {
        return matchedUserRepository.isPopularUser()
    }

    /**
     * Every observer here is bound to this activity's lifecycle. The two RxBus subscriptions are
     * disposed through compositeDisposable.
     */
    private fun listenLiveDatas() {
        randomCallRepository.userProfileLiveData.observe(this) {
            it?.let {
                // Cached here so a Remix game can show the user's own photo next to the remote
                // one.
                selfProfileUrl = it.user.photo?.displayUrl
                viewModel.onUserProfileReady(it)
            }
        }

        randomCallRepository.userSettingsLiveData.observe(this) {
            it?.let {
                viewModel.onUserSettingsReady(it)
            }
        }

        randomCallRepository.suspendedLiveData.observe(this) {
            if (it) {
                viewModel.onUserSuspended()
            }
        }

        // Request code 5002 is the one onActivityResult checks. The view model is told after the
        // launch attempt, including when no subscription intent is available.
        randomCallRepository.subscriptionPopupLiveData.observe(this) {
            if (it) {
                val intent = SubscriptionHandler.getSubscriptionIntent(this)
                intent?.let {
                    startActivityForResult(it, 5002)
                }
                viewModel.onSubscriptionPopupLiveDataObserved()
            }
        }

        randomCallRepository.ageRequiredLiveData.observe(this) {
            if (it) {
                viewModel.onAgeRequiredLiveDataObserved()
                AgeVerificationDialogFragment.newInstance()
                    .show(supportFragmentManager, AgeVerificationDialogFragment::class.java.canonicalName)
            }
        }

        randomCallRepository.remoteUserProfileLiveData.observe(this) {
            it?.let {
                viewModel.onRemoteUserReady(it)
                replaceRemoteUserFragment()
            }
        }

        randomCallRepository.remoteUserFollowedLiveData.observe(this) {
            viewModel.onRemoteUserFollowingReady(it)
        }

        // Shows the remaining pass wait as plain text beside the pass progress bar.
        viewModel.passButtonTimeLiveData.observe(this) {
            activityBinding.textPassLimitProgressTime.text = it.toString()
        }

        // The name may be null, and showRichNotification then uses the generic hang-up title. Gift
        // popups are closed because the call partner has changed.
        viewModel.notificationLiveData.observe(this) {
            showRichNotification(it)
            hideTapGiftRequest()
            hideSendGiftPopup()
        }

        // A credits event only triggers a refetch. The new amount arrives through
        // creditDataLiveData below.
        viewModel.creditsLiveData.observe(this) {
            randomCallRepository.getUserCreditsAmount()
        }

        viewModel.continueConversationPopoverLiveData.observe(this) {
            showContinueConversationPopover(it)
        }

        viewModel.insufficientCreditsLiveData.observe(this) {
            viewModel.callEnd("INSUFFICIENT_CREDITS")
        }

        viewModel.faceDetectProtectionLiveData.observe(this) {
            isFaceDetectProtectionEnabled = it
        }

        // Stored on the matched-user repository so the chat and gift code can read it.
        randomCallRepository.rejectGiftRequestResponseLiveData.observe(this) {
            matchedUserRepository.rejectGiftRequest = it
        }

        randomCallRepository.s3DataLiveData.observe(this) {
            viewModel.startUpload(it)
        }

        randomCallRepository.reportResponseLiveData.observe(this) {
            viewModel.onRemoteUserReported(it)
        }

        chatRepository.newGameRequestLiveData.observe(this) {
            showGameRequestDialog(it)
        }

        // Pushing MISSED_MATCH onto the connection stream makes setMissedMatchFragmentVisibility
        // show the container that addMissedMatchFragment fills.
        randomCallRepository.missedMatchLiveData.observe(this) {
            connectionRepository.state.onNext(ConnectionState.MISSED_MATCH)
            addMissedMatchFragment(it)
        }

        // The approval only applies if its id matches the call still in progress. A late response
        // from a finished call leaves the current blur alone.
        viewModel.harasserApprovedResponseLiveData.observe(this) {
            if (viewModel.isCallStillActive(it.id)) {
                hideLocalHarasserBlur()
                startLocalSourceDetection()
            }
        }

        // The track is attached as a sink as soon as the view model creates it. LiveData delivers
        // the latest track even though it may have been set before this observer was added.
        viewModel.localVideoTrackLiveData.observe(this) {
            addSinkLocalSurfaceView(it)
        }

        randomCallRepository.creditDataLiveData.observe(this) {
            activityBinding.tvCreditsCall.setCredits(it.credits)
            activityBinding.tvCreditsSearch.setCredits(it.credits)
        }

        // Either way of subscribing adds the disposable to compositeDisposable, which ties both
        // listeners to the activity's disposal.
        compositeDisposable.add(RxBus.listen(MatchWithBothGendersClickEvent::class.java).subscribe {
            viewModel.onExitClick()
        })

        // The newer store sheets report closing through this event. The legacy sheet uses its own
        // dismiss listener, and both paths end in onStoreSheetClosed.
        RxBus.listen(NewStoreSheetClosedEvent::class.java).subscribe {
            onStoreSheetClosed()
        }.addTo(compositeDisposable)
    }

    /**
     * Accepting a Remix game needs the front camera. getGameNavigation adds the game fragment, and
     * the IN_GAME state that follows makes the observer remove the chat and detach both videos. A
     * matched remote user id is required.
     */
    override fun onAcceptGame(gameId: String, gameType: String) {
        chatRepository.acceptGameRequest(gameId)
        if (gameType == "Remix" && !cameraHelper.isCameraFront) {
            cameraHelper.switchCamera()
        }
        getGameNavigation(gameType, matchedUserRepository.remoteUser.remoteUserId!!, "live")
        activityBinding.activityRandomCallFrame.bringToFront()
        connectionRepository.state.onNext(ConnectionState.IN_GAME)
    }

    override fun onRejectGame(gameId: String) {
        chatRepository.rejectGameRequest(gameId)
    }

    private fun showGameRequestDialog(gameRequestResponse: GameRequestResponse?) {
        // Requests are shown only during a plain call, so ones that arrive while searching or in a
        // game are dropped. A null response is ignored.
        if (viewModel.currentState != ConnectionState.IN_CALL) return
        gameRequestResponse?.let {
            GameRequestFragment.newInstance(
                gameRequestResponse.with.username,
                gameRequestResponse.gameType,
                gameRequestResponse.id
            ).let {
                it.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * For a popular match, the remote video is dimmed with a translucent foreground, the timer is
     * restyled, and the flag that keeps face-fail overlays hidden is set. Otherwise the foreground
     * is cleared. In both cases the call frame is hidden under the popover.
     */
    private fun showContinueConversationPopover(response: ShowContinueConversationPopoverResponse) {
        when (response.popular) {
            true -> {
                isContinueConversationPopoverShown = true
                activityBinding.remoteSurfaceView.foreground = ColorDrawable(
                    ContextCompat.getColor(this, R.color.random_call_semi_transparent_color)
                )
                activityBinding.callTimer.setBackgroundResource(R.drawable.popular_time_stamp_bg)
                activityBinding.callTimer.setTextColor(
                    ContextCompat.getColor(this, R.color.popular_user_chronometer_text_color)
                )
            }
            else -> {
                activityBinding.remoteSurfaceView.foreground = ColorDrawable(Color.TRANSPARENT)
            }
        }
        activityBinding.activityRandomCallFrame.visibility = View.GONE
        // Both times are passed as epoch milliseconds from the response dates, so the dialog can
        // compute the remaining time itself.
        continueConversationDialogFragment = ContinueConversationDialogFragment.newInstance(
            response.currentDate.time,
            response.expiresAt.time,
            response.popular == true,
            matchedUserRepository.remoteUser.remoteUserProfilePictureUrl
        )
        continueConversationDialogFragment?.show(supportFragmentManager, "")
    }

    /**
     * Undoes showContinueConversationPopover. It restores the default timer style, removes the dim
     * and shows the call frame again. The dialog is dismissed only if it is currently added to the
     * fragment manager.
     */
    private fun dismissContinueConversationPopover() {
        setChronometerAttrs()
        continueConversationDialogFragment?.let {
            if (it.isAdded)
                it.dismiss()
        }

        activityBinding.remoteSurfaceView.foreground = ColorDrawable(Color.TRANSPARENT)
        activityBinding.activityRandomCallFrame.visibility = View.VISIBLE
        isContinueConversationPopoverShown = false
        activityBinding.activityRandomCallFrame.visibility = View.VISIBLE
    }

    private fun setChronometerAttrs() {
        activityBinding.callTimer.setBackgroundResource(R.drawable.bg_time_stamp)
        activityBinding.callTimer.setTextColor(
            ContextCompat.getColor(
                this, R.color.white
            )
        )
    }

    /**
     * Reporting grabs the next remote frame and uploads it with the "report" reason in the
     * background, while the reason dialog opens at once. The screenshot therefore shows the moment
     * of the tap, not the moment the reason is picked.
     */
    private fun setClickListeners() {
        activityBinding.imageViewReport.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                getRemoteCaptureScreenShot { bitmap ->
                    uploadCapture(matchedUserRepository.remoteUserId, bitmap, "report", false)
                }
                showReportUserDialog(matchedUserRepository.remoteUserId)
            }
        })
        // The translation frame lies over the chat. A press that lands inside the chat click
        // area's hit rect is forwarded as a click on each ChatFragment's root view. Returning
        // false lets the touch continue to the views below.
        activityBinding.activityRandomCallTranslationFrame.setOnTouchListener { v, event ->
            val x = event?.x
            val y = event?.y
            val areaRectangle = Rect().also {
                activityBinding.flChatClickArea.getHitRect(it)
            }
            if (x != null && y != null) {
                if (areaRectangle.contains(x.toInt(), y.toInt())) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            supportFragmentManager.fragments.forEach { fragment ->
                                if (fragment is ChatFragment) {
                                    fragment.requireView().callOnClick()
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            false
        }
    }

    /**
     * The camera capturer must exist before the view model builds the local video source. The
     * mirror setting follows the camera switch result, so flipping cameras also flips the preview
     * mirroring.
     */
    private fun initLocalCamera() {
        cameraHelper.createCameraCapturer()

        activityBinding.imageViewRotate.setOnClickListener {
            cameraHelper.switchCamera()
        }
        cameraHelper.switched.observe(this) {
            activityBinding.localSurfaceView.setMirror(it)
        }
        viewModel.createLocalVideoSource()
    }

    /**
     * FLAG_SECURE keeps the window out of screenshots and screen recordings, and out of non-secure
     * displays.
     */
    private fun blockScreenShots() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * True only when the gift list holds an entry of that type whose price is below userCredits.
     * For example, 100 credits and a 60-credit gift gives true. With no list loaded the result is
     * false.
     */
    private fun canBuyGift(giftType: String): Boolean = giftListItems?.any {
        giftType == it.type && userCredits > it.credits
    } ?: false

    /**
     * Failures are only logged, so a call can go on without a gift list.
     */
    private fun loadGiftItems() {
        try {
            viewModel.getAvailableGifts(matchedUserRepository.remoteUserId)
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Runs on every MATCH when the ad preference is on. Destroying the old banner first keeps at
     * most one banner in the chat container. The 50 dp height is converted to pixels for the
     * layout params.
     */
    private fun loadAd() {
        if (preferenceProvider.getShowAd()) {
            adView?.let {
                activityBinding.rlChatBanner.removeView(it)
                it.destroy()
            }
            adView = MaxAdView(getString(R.string.applovin_ad_banner), this)
            adView?.setListener(this)
            adView?.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(50F)
            )

            activityBinding.rlChatBanner.addView(adView)
            adView?.loadAd()
        }
    }

    private fun hideAdView() {
        activityBinding.rlChatBanner.visibility = View.GONE
    }

    private fun showAdView() {
        activityBinding.rlChatBanner.visibility = View.VISIBLE
    }

    private fun showRichNotification(remoteUserName: String?) {
        hideSendGiftPopup()
        hideTapGiftRequest()

        // A null name means the remote user is unknown, so the generic title without a name is
        // used.
        val title = if (remoteUserName == null) {
            getString(R.string.start_call_label_remote_side_hang_up_title)
        } else {
            getString(R.string.start_call_label_remote_user_hang_up_title, remoteUserName)
        }

        RichNotification
            .setType(NotificationType.CAUTION)
            .setTitle(title)
            .setText(getString(R.string.start_call_label_remote_user_hang_up_text))
            .setIcon("\uD83C\uDFC3\u200D")
            .show(this)
    }

    /**
     * Central state dispatcher. Fragment containers are toggled first, then the per-state work
     * runs, then local-video visibility and the search credits view are updated. Blur and
     * detection run only in IN_CALL and are stopped in every other state.
     */
    private fun observeConnectionState() {
        viewModel.connectionState.observe(this) { state ->
            setSearchFragmentVisibility(state)
            setMissedMatchFragmentVisibility(state)
            when (state) {
                // A new search resets the per-search warning flags, drops any popover and returns
                // the local preview to full screen.
                ConnectionState.SEARCH -> {
                    setChronometerAttrs()
                    viewModel.setPopularVisibility(false)
                    hideLocalVideoArea()
                    initBlurActions()
                    dismissContinueConversationPopover()
                    changeLocalSurfaceViewPosition(false)
                }
                // On a match, the gift list and banner are fetched and the local preview shrinks
                // to its corner position before the call begins.
                ConnectionState.MATCH -> {
                    loadGiftItems()
                    loadAd()
                    changeLocalSurfaceViewPosition(true)
                }
                // A call without a remote track is skipped. Coming back from a game only re-adds
                // the chat. A fresh call resets the NSFW flag, restarts the timer that NSFW timing
                // measures from, schedules the screenshot and gift prompts, and starts the pass
                // countdown.
                ConnectionState.IN_CALL -> {
                    isContinueConversationPopoverShown = false
                    if (viewModel.remoteVideoTrackLiveData.value != null) {
                        if (viewModel.lastState != ConnectionState.IN_GAME) {
                            viewModel.setPopularVisibility(matchedUserRepository.isPopularUser())
                            resetNSFWCheckCompletedParams()
                            startCallTimer()
                            checkScreenshotRequest()
                            checkGiftRequest()
                            setPassButtonProgress()
                        } else {
                            addChatFragment()
                        }
                        showLocalVideoArea()
                        showRemoteVideo()
                        // A game brought the frame to the front; the gift layers go back over its chat
                        activityBinding.tapGiftRequestBgLayer.bringToFront()
                        activityBinding.sendGiftPopupBgLayer.bringToFront()
                    } else {
                        viewModel.skipCall()
                    }
                }
                // During a game the chat fragment is removed and both videos are detached, so
                // frames go only to the game.
                ConnectionState.IN_GAME -> {
                    removeChatFragment()
                    hideLocalVideoArea()
                    hideRemoteVideo()
                    hideSendGiftPopup()
                    hideTapGiftRequest()
                }
                ConnectionState.ENDED -> {
                    hideRemoteVideo()
                    hideSendGiftPopup()
                    hideTapGiftRequest()
                    hideLocalVideoArea()
                    changeLocalSurfaceViewPosition(false)
                    dismissContinueConversationPopover()
                    viewModel.onEnded()
                }
                else -> {
                }
            }
            // The local surface is hidden only in IN_GAME and shown in every other state.
            changeLocalVideoVisibility(state != ConnectionState.IN_GAME)
            setCreditsView(state == ConnectionState.SEARCH)

            if (state == ConnectionState.IN_CALL) {
                startBlurActions()
            } else {
                stopBlurActions()
            }
        }
    }

    private fun resetNSFWCheckCompletedParams() {
        isNSFWCheckCompleted = false
    }

    /**
     * The early return skips re-layout when the position hasn't changed. In call, the view is
     * pinned to the top-start corner with fixed dimension sizes and margins. Otherwise it is
     * constrained on all four sides with 0 width and height, which in ConstraintLayout means
     * match-constraint, so it fills clRandomCall.
     */
    private fun changeLocalSurfaceViewPosition(isInCall: Boolean) {
        if (localSurfaceViewInCallState == isInCall) {
            return
        }

        localSurfaceViewInCallState = !localSurfaceViewInCallState
        (activityBinding.localSurfaceView.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (isInCall) {
                val width = resources.getDimensionPixelSize(R.dimen.call_local_surface_view_width)
                val height = resources.getDimensionPixelSize(R.dimen.call_local_surface_view_height)
                val margin = resources.getDimensionPixelSize(R.dimen.call_local_surface_view_margin)

                startToStart = activityBinding.clRandomCall.id
                topToTop = activityBinding.clRandomCall.id
                endToEnd = ConstraintSet.UNSET
                bottomToBottom = ConstraintSet.UNSET
                this.width = width
                this.height = height
                topMargin = margin
                leftMargin = margin
            } else {
                startToStart = activityBinding.clRandomCall.id
                topToTop = activityBinding.clRandomCall.id
                endToEnd = activityBinding.clRandomCall.id
                bottomToBottom = activityBinding.clRandomCall.id
                width = 0
                height = 0
                topMargin = 0
                leftMargin = 0
            }
            activityBinding.localSurfaceView.layoutParams = this
        }
        setSelfPopularIconVisibility(isInCall)
    }

    /**
     * The icon shows only when the user is popular and the preview is in its corner. It is
     * anchored to the local view's top-end. The 5 dp margins are set after applyTo, because
     * applyTo writes the connections' zero margins into the layout params.
     */
    private fun setSelfPopularIconVisibility(isInCall: Boolean) {
        when (matchedUserRepository.selfPopular() && isInCall) {
            true -> {
                ConstraintSet().apply {
                    clone(activityBinding.clRandomCall)
                    connect(R.id.selfPopularIcon, ConstraintSet.END, R.id.local_surface_view, ConstraintSet.END, 0)
                    connect(R.id.selfPopularIcon, ConstraintSet.TOP, R.id.local_surface_view, ConstraintSet.TOP, 0)
                    applyTo(activityBinding.clRandomCall)
                }
                (activityBinding.selfPopularIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = DisplayUtils.dpToPx(5F, this@RandomCallActivity).toInt()
                    topMargin = DisplayUtils.dpToPx(5F, this@RandomCallActivity).toInt()
                    activityBinding.selfPopularIcon.layoutParams = this
                }
                activityBinding.selfPopularIcon.visibility = View.VISIBLE
            }
            else -> activityBinding.selfPopularIcon.visibility = View.GONE
        }
    }

    /**
     * The search container stays visible through PRE_MATCH as well as SEARCH.
     */
    private fun setSearchFragmentVisibility(connectionState: ConnectionState) {
        activityBinding.flCallSearch.visible = isSearchFragmentVisible(connectionState)
    }

    private fun setMissedMatchFragmentVisibility(connectionState: ConnectionState) {
        activityBinding.flMissedMatch.visible = connectionState == ConnectionState.MISSED_MATCH
    }

    private fun isSearchFragmentVisible(connectionState: ConnectionState): Boolean {
        return connectionState == ConnectionState.SEARCH || connectionState == ConnectionState.PRE_MATCH
    }

    /**
     * The gift list scrolls horizontally. Each availableGifts update refreshes both the plain
     * GiftItem copies used by canBuyGift and the adapter rows, whose clicks go to the view model.
     */
    private fun initGiftRequestObservables() {
        activityBinding.sendGiftPopup.rlGifts.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = giftSelectionAdapter
        }
        randomCallRepository.availableGiftsLiveData.observe(this) {
            // Credits and diamonds are converted to Int here, so canBuyGift compares whole numbers
            // against userCredits.
            giftListItems = it.map { gift ->
                GiftItem(
                    gift.type, gift.credits.toInt(), gift.diamonds.toInt(), gift.index
                )
            }

            giftSelectionAdapter.updateGiftList(
                it.map { gift ->
                    GiftRequestSelectionItemViewModel(
                        gift,
                        chatDependencyProvider.resourceManager,
                        viewModel::onGiftSelectionItemClicked
                    )
                }
            )
        }
        // An affordable gift is sent to the current remote user and the popup closes. Otherwise
        // the credits purchase opens and isCreditPageOpen is set, so credits are refetched when
        // the store reports it has closed.
        viewModel.giftSelectionTypeLiveData.observe(this) {
            when (canBuyGift(it)) {
                true -> {
                    hideSendGiftPopup()

                    chatRepository.sendGift(
                        matchedUserRepository.remoteUserId,
                        it
                    )
                }
                false -> {
                    viewModel.onBuyCreditsClick()
                    isCreditPageOpen = true
                }
            }
        }
        // The popup's texts and buttons are set up right away, and the popup becomes visible 100
        // ms later on the main looper.
        viewModel.giftRequestLiveData.observe(this) {
            initSendGiftPopup(it.id)
            Handler().postDelayed({ showSendGiftPopup() }, 100)
            Timber.i("gift request id: %s", it.id)
        }
        viewModel.rejectGiftRequestLiveData.observe(this) {
            // Only a rejection from the current remote user is shown. One coming from an earlier
            // partner is ignored.
            if (it.username == matchedUserRepository.remoteUserName) {
                RichNotification
                    .setType(NotificationType.CAUTION)
                    .setTitle(
                        resources.getString(
                            R.string.says_maybe_later,
                            it.username
                        )
                    )
                    .setText(
                        resources.getString(
                            R.string.you_can_ask_again
                        )
                    )
                    .show(this)
            }
        }
        // True opens a store sheet. False after a gift-triggered credit page clears that flag and
        // refetches credits, so the popup shows the new balance.
        viewModel.displayStoreDialog.observe(this) {
            if (it) {
                showStoreSheet()
            } else if (isCreditPageOpen) {
                isCreditPageOpen = false
                chatRepository.getCredits()
            }
        }

        chatRepository.getCredits()
        // Credits arrive as text. Zero swaps the "you have" label for the buy button, and any
        // other amount shows the label.
        chatRepository.creditsPublishSubject.subscribe({
            userCredits = it.toInt()
            activityBinding.sendGiftPopup.tvUserCredit.text = it
            if (it.toInt() == 0) {
                activityBinding.sendGiftPopup.buyGiftButton.visibility = View.VISIBLE
                activityBinding.sendGiftPopup.youHaveCredits.visibility = View.GONE
            } else {
                activityBinding.sendGiftPopup.youHaveCredits.visibility = View.VISIBLE
                activityBinding.sendGiftPopup.buyGiftButton.visibility = View.GONE
            }
        }, { Timber.e(it) })
    }

    /**
     * Picks one of the three store sheets, each with roughly one chance in three.
     */
    private fun showStoreSheet() {
        when (Random.nextInt(0, 3)) {
            0 ->
                showLegacyStoreSheet()
            1 ->
                showNewCreditsSheet()
            2 ->
                showNewSubscriptionSheet()
        }
    }

    private fun showLegacyStoreSheet() {
        // The legacy sheet reports through this listener by writing back to displayStoreDialog,
        // which runs the observer in initGiftRequestObservables.
        val onBuySuccess = object : RandomCallEventListener {
            override fun displayStoreDialog(display: Boolean) {
                viewModel.displayStoreDialog.value = display
            }
        }
        val storeBottomSheet = StoreBottomSheet(
            this,
            randomCallEventListener = onBuySuccess
        )

        storeBottomSheet.setOnDismissListener {
            onStoreSheetClosed()
        }
        storeBottomSheet.show()
    }

    /**
     * If the call ended while the store was open, the state is pushed back to SEARCH so matching
     * resumes. The display flag is always cleared.
     */
    private fun onStoreSheetClosed() {
        if (viewModel.currentState == ConnectionState.ENDED) {
            connectionRepository.state.onNext(ConnectionState.SEARCH)
        }
        viewModel.displayStoreDialog.value = false
    }

    private fun showNewCreditsSheet() {
        NewCreditsBottomSheetFragment.show(supportFragmentManager)
    }

    private fun showNewSubscriptionSheet() {
        NewSubscriptionBottomSheet.show(supportFragmentManager)
    }

    private fun checkGiftRequest() {
        // The prompt is scheduled only when the signed-in user is female and the remote gender
        // string is exactly "male". A stored user is required.
        if (preferenceProvider.getUser()!!.isUserFemale && matchedUserRepository.remoteUserGender == "male") {
            getTapGiftRequesting()
        }
    }

    private fun addSinkRemoteSurfaceView(videoTrack: VideoTrack) {
        videoTrack.addSink(activityBinding.remoteSurfaceView)
    }

    /**
     * clearImage blanks the view so the last frame of the departed user doesn't stay on screen.
     */
    private fun removeSinkRemoteSurfaceView(videoTrack: VideoTrack) {
        videoTrack.removeSink(activityBinding.remoteSurfaceView)
        activityBinding.remoteSurfaceView.clearImage()
    }

    private fun addSinkLocalSurfaceView(videoTrack: VideoTrack) {
        videoTrack.addSink(activityBinding.localSurfaceView)
    }

    /**
     * The call id is captured before the delay. For example, with waitToGetScreenshotInMS of 5000
     * and a skip after 3 s, the ids differ when the delay ends and nothing is captured. A capture
     * also requires the call to still be IN_CALL.
     */
    private fun checkScreenshotRequest() {
        val match = matchedUserRepository.match ?: return
        val callId = match.callId

        if (match.selfScreenshotRequest) {
            Handler().postDelayed({
                if (callId == matchedUserRepository.match?.callId
                    && viewModel.connectionState.value == ConnectionState.IN_CALL
                ) {
                    getLocalCaptureScreenShot { bitmap ->
                        detectFaceAndUploadCapture(bitmap)
                    }
                }
            }, match.waitToGetScreenshotInMS)
        }
    }

    private fun detectFaceAndUploadCapture(bitmap: Bitmap) {
        detectFaceAndSendScreenshot(bitmap, "screenshotRequest")
    }

    private fun getCredits() {
        randomCallRepository.getUserCreditsAmount()
    }

    private fun initUi() {
        initializeSurfaceViews()

        activityBinding.popularText.background = DrawableUtil.getGradientDrawable(
            ContextCompat.getColor(this, R.color.red),
            DisplayUtils.dpToPx(10F, this)
        )
    }

    /**
     * Both views share the view model's root EGL context so they can render its tracks. The local
     * preview starts mirrored, and the camera switch observer updates that later.
     */
    private fun initializeSurfaceViews() {
        activityBinding.localSurfaceView.init(viewModel.rootEglBase.eglBaseContext, null)
        activityBinding.remoteSurfaceView.init(viewModel.rootEglBase.eglBaseContext, null)
        activityBinding.localSurfaceView.setZOrderMediaOverlay(false)
        activityBinding.localSurfaceView.setMirror(true)
    }

    /**
     * With no extras the method returns early. Otherwise the prompt appears after the threshold in
     * seconds times 1000. The block loads the remote photo, fills the text, wires close and
     * request, and a request sends the gift ask and shows a success notice.
     */
    private fun getTapGiftRequesting() {
        if (intent?.extras?.getLong("gift_request_threshold") == null) return
        tapRequestHandler.postDelayed({
            Picasso.get().load(matchedUserRepository.remoteUserProfilePhotoUrl)
                .into(activityBinding.tapGiftRequestNotification.giftRequestUserPhoto)

            // This observer is added each time the delayed block runs, so every prompt shown adds
            // one more.
            randomCallRepository.giftRequestResponseLiveData.observe(this) {
                showGiftRequestResponse(it)
            }
            activityBinding.tapGiftRequestNotification.giftRequestingDesc.text = resources.getString(
                R.string.gift_requesting_message,
                intent?.extras?.getLong("gift_request_threshold")!!,
                matchedUserRepository.remoteUser.remoteUserName!!
            )

            activityBinding.tapGiftRequestNotification.closeGiftRequestingTap.setOnClickListener {
                hideTapGiftRequest()
            }

            activityBinding.tapGiftRequestNotification.tapToRequestButton.setOnClickListener {
                viewModel.requestingGift()
                hideTapGiftRequest()
                RichNotification
                    .setType(NotificationType.SUCCESS)
                    .setTitle(
                        resources.getString(
                            R.string.gift_request_was_send_to,
                            matchedUserRepository.remoteUserName
                        )
                    )
                    .setText(
                        resources.getString(
                            R.string.wait_response
                        )
                    )
                    .show(this)
            }
            showTapGiftRequest()
        }, intent?.extras?.getLong("gift_request_threshold")!! * 1000)
    }

    private fun showGiftRequestResponse(obj: Any?) {

    }

    /**
     * The bar starts full and counts down linearly to zero over waitToPassInMS. For example, 10000
     * gives a max of 10000, drained over 10 s at one unit per millisecond, after which the card
     * turns invisible. A current match is required.
     */
    private fun setPassButtonProgress() {
        activityBinding.cardViewPassLimit.visibility = View.VISIBLE
        activityBinding.progressPass.let { progressBar ->
            progressBar.max = matchedUserRepository.match!!.waitToPassInMS.toInt()
            val animation = ObjectAnimator.ofInt(
                progressBar,
                "progress",
                progressBar.max,
                0
            ).apply {
                duration = progressBar.max.toLong()
                interpolator = LinearInterpolator()
                start()
            }

            animation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    activityBinding.cardViewPassLimit.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
        }
    }

    private fun addChatFragment() {
        // Removing first keeps at most one ChatFragment attached when the chat is re-added after a
        // game.
        removeChatFragment()
        viewModel.navigation.value = RandomCallNavigation.getChatNavigation()
    }

    /**
     * Each ChatFragment drops its view model subscriptions before removal. commitAllowingStateLoss
     * lets this run even after the activity state has been saved.
     */
    private fun removeChatFragment() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is ChatFragment) {
                fragment.clearViewModelDisposable()
                supportFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun startCallTimer() {
        // The base is reset to now, which restarts the visible timer and the reference point for
        // the NSFW delay.
        activityBinding.callTimer.base = SystemClock.elapsedRealtime()
        activityBinding.callTimer.start()
    }

    private fun showLocalVideoArea() {
        activityBinding.clLocalVideo.visibility = View.VISIBLE
        activityBinding.imageViewRotate.visibility = View.VISIBLE
        activityBinding.tvCreditsCall.visibility = View.VISIBLE
    }

    private fun changeLocalVideoVisibility(isVisible: Boolean) {
        activityBinding.localSurfaceView.visible = isVisible
    }

    private fun setCreditsView(isSearch: Boolean) {
        activityBinding.tvCreditsSearch.visible = isSearch
    }

    private fun hideLocalVideoArea() {
        activityBinding.clLocalVideo.visibility = View.GONE
        activityBinding.imageViewRotate.visibility = View.GONE
        activityBinding.tvCreditsCall.visibility = View.GONE
    }

    private fun showRemoteVideo() {
        viewModel.remoteVideoTrackLiveData.value?.let {
            addSinkRemoteSurfaceView(it)
        }
    }

    private fun hideRemoteVideo() {
        viewModel.remoteVideoTrackLiveData.value?.let {
            removeSinkRemoteSurfaceView(it)
        }
    }

    /**
     * Polls every 300 ms and turns the speakerphone off whenever a headphone-type output is
     * present. The runnable reposts itself until onStop removes it.
     */
    private fun checkHeadset() {
        audioHandler = Handler().apply {
            headsetCheckRunnable = object : Runnable {
                override fun run() {
                    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.isSpeakerphoneOn = !isHeadPhonePlugged()
                    postDelayed(this, 300)
                }
            }
            post(headsetCheckRunnable!!)
        }
    }

    /**
     * Returns at the first output matching a wired, Bluetooth or USB headset type. A Bluetooth SCO
     * device also opens the SCO link once, and the flag records this so onStop can close it.
     */
    private fun isHeadPhonePlugged(): Boolean {
        var flag = false
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val deviceInfos = audioManager!!.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        for (i in deviceInfos) {
            when {
                i.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || i.type == AudioDeviceInfo.TYPE_WIRED_HEADSET -> {
                    flag = true
                    break
                }
                i.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> {
                    if (!isBluetoothMicOpen) {
                        isBluetoothMicOpen = true
                        audioManager.startBluetoothSco()
                    }
                    flag = true
                    break
                }
                i.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                        i.type == AudioDeviceInfo.TYPE_USB_DEVICE ||
                        i.type == AudioDeviceInfo.TYPE_USB_HEADSET -> {
                    flag = true
                    break
                }
            }
        }
        return flag
    }

    private fun setKeepScreenOn(keepScreenOn: Boolean) {
        when {
            keepScreenOn -> window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else -> window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * MODE_IN_COMMUNICATION is used, and the volume keys control the voice-call stream rather than
     * media volume.
     */
    private fun setAudioModeInCall(modeInCall: Boolean) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        when {
            modeInCall -> {
                volumeControlStream = AudioManager.STREAM_VOICE_CALL
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            }
            else -> {
                volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
                audioManager.mode = AudioManager.MODE_NORMAL
            }
        }
    }

    /**
     * Each setting made here has a matching undo in onStop.
     */
    override fun onStart() {
        super.onStart()
        setKeepScreenOn(true)
        setAudioModeInCall(true)
        checkHeadset()
        NotificationPresentingManager.block(NotificationBlockedScreen.VideoChat())
        registerActionBusyReceiver()
    }

    /**
     * Leaving the foreground ends the session. Audio and screen flags are restored, polling and
     * pending gift prompts are cancelled, and clearResources releases the surfaces and camera,
     * then tells the view model the page is gone.
     */
    override fun onStop() {
        setKeepScreenOn(false)
        setAudioModeInCall(false)
        headsetCheckRunnable?.let {
            audioHandler.removeCallbacks(it)
        }
        tapRequestHandler.removeCallbacksAndMessages(null)
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn = false
        unregisterActionBusyReceiver()
        NotificationPresentingManager.unblock(NotificationBlockedScreen.VideoChat())
        clearBluetoothMic()
        clearResources()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released only on destroy, after onStop has already freed the views and
        // camera.
        viewModel.releaseResources()
    }

    private fun clearBluetoothMic() {
        if (isBluetoothMicOpen) {
            (getSystemService(Context.AUDIO_SERVICE) as AudioManager).stopBluetoothSco()
            isBluetoothMicOpen = false
        }
    }

    /**
     * Surface views are released before capture stops. After a banner click the page is reported
     * as "tappedAd" without finishing, and in any other case the view model's callback finishes
     * the activity.
     */
    private fun clearResources() {
        activityBinding.localSurfaceView.release()
        activityBinding.remoteSurfaceView.release()
        cameraHelper.stopCapture()
        ToneHelper.release()
        if (isBannerClicked) {
            viewModel.pageDestroyed("tappedAd")
            isBannerClicked = false
        } else viewModel.pageDestroyed {
            finish()
        }
    }

    /**
     * The OTHER reason opens a detail dialog. Any other reason is sent at once. The call ends only
     * when the reported id belongs to the current match, so reporting someone else keeps the call
     * going.
     */
    private fun showReportUserDialog(withId: String) {
        getReportDialog { type ->
            when (type) {
                ReportReasonType.OTHER.allowedValue -> {
                    showOtherReasonDialog(withId)
                }
                else -> {
                    viewModel.sendReportReason(type, withId = withId)
                    if (matchedUserRepository.withUser?.user?.id == withId) {
                        viewModel.callEnd("report")
                    }

                    RichNotification
                        .setType(NotificationType.SUCCESS)
                        .setText(getString(R.string.report_notification))
                        .show(this)
                }
            }
        }.show()
    }

    /**
     * The dialog can't be cancelled by back or outside taps. Only its cancel and submit buttons
     * close it, and submit sends the typed detail text with the OTHER reason.
     */
    private fun showOtherReasonDialog(withId: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_report_detail)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        val cancelButton = dialog.findViewById(R.id.cancel_button) as TextView
        val submitButton = dialog.findViewById(R.id.submit_button) as TextView

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        submitButton.setOnClickListener {
            val detailText = (dialog.findViewById(R.id.detail_input) as TextView).text.toString()
            viewModel.sendReportReason(
                ReportReasonType.OTHER.allowedValue,
                detailText,
                withId
            )
            if (matchedUserRepository.withUser?.user?.id == withId) {
                viewModel.callEnd("report")
            }

            RichNotification
                .setType(NotificationType.SUCCESS)
                .setText(getString(R.string.report_notification))
                .show(this)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Each side is handled separately. A side flagged as a harasser gets a blur overlay and no
     * detection, and the other side starts its detection loop. The true or false argument selects
     * the remote or the local user.
     */
    private fun startBlurActions() {
        isFaceDetectionCancelled = false
        if (viewModel.isUserSexualHarasser(true)) {
            showRemoteHarasserBlur()
        } else {
            startRemoteFaceDetection()
        }

        if (viewModel.isUserSexualHarasser(false)) {
            showLocalHarasserBlur()
        } else {
            startLocalSourceDetection()
        }
    }

    private fun initBlurActions() {
        isLocalFaceDetectionWarningShown = false
        isLocalHarasserWarningShown = false
    }

    /**
     * The ad and the call frame are hidden under the overlay. Reveal brings them back, starts
     * remote detection and approves the harasser. Pass moves on to the next match.
     */
    private fun showRemoteHarasserBlur() {
        hideAdView()
        activityBinding.clRemoteHarasser.visibility = View.VISIBLE
        activityBinding.activityRandomCallFrame.visibility = View.GONE
        val remoteUserName = matchedUserRepository.remoteUserName
        activityBinding.tvRemoteHarasserTitle.text = getString(R.string.call_sexual_harasser_title, remoteUserName)
        activityBinding.tvRemoteHarasserDesc.text =
            getString(R.string.call_sexual_harasser_desc, remoteUserName)
        activityBinding.tvRevealVideo.setOnClickListener {
            showAdView()
            hideRemoteHarasserBlur()
            startRemoteFaceDetection()
            viewModel.approveHarasser()
        }
        activityBinding.tvHarasserPassToNext.setOnClickListener {
            hideRemoteHarasserBlur()
            viewModel.skipCall()
        }
    }

    private fun hideRemoteHarasserBlur() {
        activityBinding.clRemoteHarasser.visibility = View.GONE
        // The listeners are cleared so a hidden overlay can't trigger reveal or skip.
        activityBinding.tvRevealVideo.setOnClickListener(null)
        activityBinding.tvHarasserPassToNext.setOnClickListener(null)
    }

    private fun hideLocalHarasserBlur() {
        activityBinding.clLocalHarasserPopup.visibility = View.GONE
        // Finds the bottom dialog by the same tag that showLocalHarasserBlur uses to show it.
        supportFragmentManager.findFragmentByTag("SexualHarasserBottomDialogFragment")?.let {
            (it as DialogFragment).dismiss()
        }
    }

    private fun stopHarasserBlur() {
        hideRemoteHarasserBlur()
        hideLocalHarasserBlur()
    }

    private fun stopBlurActions() {
        // The cancel flag is set first, so any detection pass already queued sees it and stops.
        isFaceDetectionCancelled = true
        stopHarasserBlur()
        stopFaceDetection()
    }

    private fun startRemoteFaceDetection() {
        // A fresh handler restarts the loop after any earlier stop has nulled the old one.
        remoteFaceDetectHandler = Handler()
        activityBinding.activityRandomCallFrame.visibility = View.VISIBLE
        detectRemoteFace()
    }

    private fun startLocalSourceDetection() {
        localFaceDetectHandler = Handler()
        detectLocalSource()
    }

    /**
     * Face checks run only while they haven't been cancelled for this call and the user's
     * protection setting is on.
     */
    fun isFaceDetectionAllowed(): Boolean {
        return !isFaceDetectionCancelled && isFaceDetectProtectionEnabled
    }

    /**
     * Example: with a delay of 10000 ms, a frame 12 s after the call timer started, no NSFW hit
     * yet and detection required by the view model, this returns true.
     */
    private fun shouldEnableNSFWDetectionNow(): Boolean {
        return (SystemClock.elapsedRealtime() - activityBinding.callTimer.base) > preferenceProvider.getNSFWDetectionDelay() &&
                !isNSFWCheckCompleted && viewModel.isNSFWDetectionRequired
    }

    /**
     * The local loop keeps running without face checks only while NSFW detection is still
     * required, and only while the view model's last state is PEER_CONNECTED.
     */
    private fun shouldContinueLocalSourceDetection(): Boolean {
        return (viewModel.isNSFWDetectionRequired || isFaceDetectionAllowed()) && viewModel.lastState == ConnectionState.PEER_CONNECTED
    }

    private fun detectLocalSource() {
        // A one-shot frame listener at full scale. Each pass captures exactly one frame.
        activityBinding.localSurfaceView.addFrameListener(createFrameListener(), 1.0f)
    }

    /**
     * The listener removes itself on the UI thread after one frame. At most one path reschedules
     * the next pass. If face detection runs, its callback reschedules. If only NSFW runs, its
     * callback does. If neither runs, the pass reschedules directly while
     * shouldContinueLocalSourceDetection holds.
     */
    private fun createFrameListener(): EglRenderer.FrameListener {
        return object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                if (bitmap != null) {
                    if (shouldEnableNSFWDetectionNow()) {
                        addNsfwDetector(bitmap)
                    }
                    if (isFaceDetectionAllowed()) {
                        addFaceDetector(bitmap)
                    }
                    if (!shouldEnableNSFWDetectionNow() && !isFaceDetectionAllowed() && shouldContinueLocalSourceDetection()) {
                        detectLocalSourceRecursively()
                    }
                }
                runOnUiThread {
                    activityBinding.localSurfaceView.removeFrameListener(this)
                }
            }
        }
    }

    /**
     * Finding no face blurs the local preview and shows the warning once. Finding a face removes
     * the blur. Every outcome queues the next pass.
     */
    private fun addFaceDetector(bitmap: Bitmap) {
        FaceDetector(bitmap, object : FaceDetector.FaceDetectorListener {
            override fun onFaceNotFound() {
                showLocalFaceDetectionFailBlur()
                detectLocalSourceRecursively()
            }

            override fun onFaceFound(headEulerAngleZ: Float) {
                pauseFaceDetectionForLocal()
                detectLocalSourceRecursively()
            }

            override fun onFailed(exceptionMessage: String?) {
                Timber.e("Local user face detection failed:$exceptionMessage")
                detectLocalSourceRecursively()
            }
        }).apply()
    }

    /**
     * The confidence threshold comes from preferences. A hit stops further NSFW checks for this
     * call, saves the confidence on the view model, and uploads a screenshot tagged "clientNSFW".
     */
    private fun addNsfwDetector(bitmap: Bitmap) {
        NSFWDetector.isNSFW(bitmap, preferenceProvider.getNSFWDetectionConfidence()) { isNSFW: Boolean, nsfwConfidence: Float, _ ->
            Timber.i("isNSFW: $isNSFW, isNSFWConfidence: $nsfwConfidence")
            if (isNSFW) {
                isNSFWCheckCompleted = true
                viewModel.lastNSFWConfidence = nsfwConfidence
                detectFaceAndSendScreenshot(bitmap, "clientNSFW")
            }

            // This callback reschedules only when the face detector isn't running, since that
            // detector reschedules on its own otherwise.
            if (!isFaceDetectionAllowed()) {
                detectLocalSourceRecursively()
            }
        }
    }

    /**
     * A mutable copy is taken before detection starts, and the upload uses that copy. All three
     * detector outcomes upload, and the result only sets the face-detected flag.
     */
    private fun detectFaceAndSendScreenshot(bitmap: Bitmap, reason: String) {
        val copyBitmap = bitmap.copy(bitmap.config, true)
        FaceDetector(bitmap, object : FaceDetector.FaceDetectorListener {
            override fun onFaceNotFound() {
                uploadCaptureWithId(copyBitmap, reason, false)
            }

            override fun onFaceFound(headEulerAngleZ: Float) {
                uploadCaptureWithId(copyBitmap, reason, true)
            }

            override fun onFailed(exceptionMessage: String?) {
                uploadCaptureWithId(copyBitmap, reason, false)
            }
        }).apply()
    }

    private fun uploadCaptureWithId(
        capturedImg: Bitmap,
        reason: String,
        isFaceDetected: Boolean
    ) {
        // Runs on the IO dispatcher. With no self user id, nothing is uploaded.
        lifecycleScope.launch(Dispatchers.IO) {
            matchedUserRepository.selfUserId?.let {
                uploadCapture(it, capturedImg, reason, isFaceDetected)
            }
        }
    }

    /**
     * Hides the face-fail blur because the harasser popup replaces it. The popup is set up once
     * per search, and tapping it opens the explanation dialog under the tag that
     * hideLocalHarasserBlur looks up.
     */
    private fun showLocalHarasserBlur() {
        activityBinding.ivLocalFaceDetectionBlur.visibility = View.GONE
        if (!isLocalHarasserWarningShown) {
            isLocalHarasserWarningShown = true
            activityBinding.tvLocalHarasserPermissionInfo.text = getString(
                R.string.call_sexual_harasser_waiting_permission,
                matchedUserRepository.remoteUserName.uppercase()
            )
            activityBinding.clLocalHarasserPopup.setOnClickListener {
                SexualHarasserBottomDialogFragment.newInstance()
                    .show(supportFragmentManager, "SexualHarasserBottomDialogFragment")
            }
            activityBinding.clLocalHarasserPopup.visibility = View.VISIBLE
        }
    }

    /**
     * The blur is shown on every failed pass. The popup shows only once per search and hides
     * itself after WARNING_POPUP_DURATION_IN_MILLIS. It is posted through runOnUiThread so the
     * Handler is built on the main looper.
     */
    private fun showLocalFaceDetectionFailBlur() {
        activityBinding.ivLocalFaceDetectionBlur.visibility = View.VISIBLE
        if (!isLocalFaceDetectionWarningShown) {
            isLocalFaceDetectionWarningShown = true
            activityBinding.clLocalFaceDetectionFailPopup.visibility = View.VISIBLE
            runOnUiThread {
                Handler().postDelayed(
                    {
                        activityBinding.clLocalFaceDetectionFailPopup.visibility = View.GONE
                    },
                    WARNING_POPUP_DURATION_IN_MILLIS
                )
            }
        }
    }

    /**
     * The overlay stays hidden while the popover is up, but the call frame is hidden either way.
     * Continue cancels face checks for the rest of this call. Turning the switch off disables
     * protection through the view model and stops both loops.
     */
    fun showRemoteFaceDetectionFailBlur() {
        if (!isContinueConversationPopoverShown) {
            activityBinding.clFaceDetectionFailRemote.visibility = View.VISIBLE
        }
        activityBinding.activityRandomCallFrame.visibility = View.GONE
        activityBinding.tvFaceDetectionContinue.setOnClickListener {
            isFaceDetectionCancelled = true
            stopFaceDetectionForRemote()
        }
        activityBinding.scFaceDetectProtection.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (!isChecked) {
                isFaceDetectProtectionEnabled = false
                viewModel.disableFaceDetectProtection()
                stopFaceDetection()
            }
        }
    }

    private fun detectLocalSourceRecursively() {
        // When the handler is null because the loop was stopped, nothing is posted and the loop
        // ends.
        localFaceDetectHandler?.postDelayed(
            {
                detectLocalSource()
            },
            FACE_DETECTION_CHECK_INTERVAL_IN_MILLIS
        )
    }

    /**
     * A one-shot remote frame check. When no face is found, detection metrics are saved and the
     * fail overlay shows, and nothing reschedules, so the overlay stays until the user acts or the
     * state changes. A found face or an error queues the next pass.
     */
    private fun detectRemoteFace() {
        activityBinding.remoteSurfaceView.addFrameListener(object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                if (bitmap != null) {
                    FaceDetector(bitmap, object : FaceDetector.FaceDetectorListener {
                        override fun onFaceNotFound() {
                            viewModel.saveDetectionMetrics(
                                bitmap,
                                "remfailed",
                                onSuccess = {
                                    Timber.i("Remote user detection metrics save successfully")
                                },
                                onError = { errorMessage ->
                                    Timber.i("Remote user detection metrics save failed: $errorMessage")
                                }
                            )
                            showRemoteFaceDetectionFailBlur()
                        }

                        override fun onFaceFound(headEulerAngleZ: Float) {
                            pauseFaceDetectionForRemote()
                            detectRemoteFaceRecursively()
                        }

                        override fun onFailed(exceptionMessage: String?) {
                            Timber.e("Remote user face detection failed:$exceptionMessage")
                            detectRemoteFaceRecursively()
                        }
                    }).apply()
                }
                runOnUiThread {
                    activityBinding.remoteSurfaceView.removeFrameListener(this)
                }
            }
        }, 1.0f)
    }

    /**
     * The allowed check runs twice, because cancellation can happen during the 500 ms wait.
     */
    fun detectRemoteFaceRecursively() {
        if (isFaceDetectionAllowed()) {
            remoteFaceDetectHandler?.postDelayed(
                {
                    if (isFaceDetectionAllowed()) {
                        detectRemoteFace()
                    }
                },
                FACE_DETECTION_CHECK_INTERVAL_IN_MILLIS
            )
        }
    }

    private fun stopFaceDetection() {
        stopFaceDetectionForRemote()
        stopSourceDetectionForLocal()
    }

    /**
     * Hides the fail overlay. The call frame comes back only when no continue-conversation popover
     * needs it hidden.
     */
    fun pauseFaceDetectionForRemote() {
        if (!isContinueConversationPopoverShown) {
            activityBinding.activityRandomCallFrame.visibility = View.VISIBLE
        }
        activityBinding.clFaceDetectionFailRemote.visibility = View.GONE
    }

    private fun stopFaceDetectionForRemote() {
        pauseFaceDetectionForRemote()
        // Listeners are removed before the switch is reset to checked, so the reset can't trigger
        // the disable handler.
        activityBinding.tvFaceDetectionContinue.setOnClickListener(null)
        activityBinding.scFaceDetectProtection.setOnCheckedChangeListener(null)
        activityBinding.scFaceDetectProtection.isChecked = true
        remoteFaceDetectHandler?.removeCallbacksAndMessages(null)
        remoteFaceDetectHandler = null
    }

    private fun pauseFaceDetectionForLocal() {
        activityBinding.ivLocalFaceDetectionBlur.visibility = View.GONE
    }

    /**
     * The local handler is kept while NSFW checks must still run. Otherwise it is cleared and
     * nulled, which ends the local loop.
     */
    private fun stopSourceDetectionForLocal() {
        pauseFaceDetectionForLocal()
        when (shouldContinueLocalSourceDetection()) {
            true -> {
            }
            else -> {
                localFaceDetectHandler?.removeCallbacksAndMessages(null)
                localFaceDetectHandler = null
            }
        }
    }

    /**
     * Passes the next non-null local frame to the callback, then removes the listener on the UI
     * thread so only one frame is taken.
     */
    private fun getLocalCaptureScreenShot(callbackFunction: Callback<Bitmap>) {
        activityBinding.localSurfaceView.addFrameListener(object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                bitmap?.let {
                    callbackFunction.call(bitmap)
                }
                runOnUiThread {
                    activityBinding.localSurfaceView.removeFrameListener(this)
                }
            }
        }, 1.0f)
    }

    /**
     * Same one-shot capture as above, but from the remote video.
     */
    private fun getRemoteCaptureScreenShot(callbackFunction: Callback<Bitmap>) {
        activityBinding.remoteSurfaceView.addFrameListener(object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                bitmap?.let {
                    callbackFunction.call(bitmap)
                }
                runOnUiThread {
                    activityBinding.remoteSurfaceView.removeFrameListener(this)
                }
            }
        }, 1.0f)
    }

    /**
     * The frame is written as a JPEG at quality 80 to a temp file on the IO dispatcher. The
     * "report" reason goes to reportUser with the reported id, and any other reason goes to
     * uploadScreenshot. Errors are logged and dropped.
     */
    private fun uploadCapture(
        withId: String,
        capture: Bitmap,
        reason: String,
        isFaceDetected: Boolean
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val file =
                    FileUtil.createTempFile(FileUtil.getTempFilesDir(this@RandomCallActivity))
                requireNotNull(file) { "uploadCapture : file could not be null" }
                val stream = FileOutputStream(file)
                capture.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                stream.close()
                if (reason == "report") {
                    viewModel.reportUser(withId, file.path)
                } else {
                    viewModel.uploadScreenshot(file.path, reason, isFaceDetected)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    private fun initSendGiftPopup(giftRequestId: String) {
        var userName: String = ""
        // The name goes into the top header only when the locale string is exactly "en_EN". For
        // any other locale the header is formatted with an empty name.
        when (getLanguage()) {
            "en_EN" -> userName = matchedUserRepository.remoteUser.remoteUserName!!
            "tr_TR" -> {
            }
            else -> {
            }
        }
        activityBinding.sendGiftPopup.topHeader.text =
            resources.getString(R.string.would_you_like_send_gift, userName)
        activityBinding.sendGiftPopup.subHeader.text = resources.getString(
            R.string.she_will_inform,
            matchedUserRepository.remoteUser.remoteUserName
        )
        // Maybe-later rejects this specific request by id. dispatchTouchEvent also triggers it for
        // taps outside the popup.
        activityBinding.sendGiftPopup.maybeLater.setOnClickListener {
            viewModel.rejectRequestingGift(giftRequestId)
            hideSendGiftPopup()
        }
        activityBinding.sendGiftPopup.buyGiftButton.setOnClickListener {
            isCreditPageOpen = true
            viewModel.onBuyCreditsClick()
        }
    }

    private fun hideSendGiftPopup() {
        activityBinding.sendGiftPopupBgLayer.visibility = View.GONE
    }

    private fun showSendGiftPopup() {
        activityBinding.sendGiftPopupBgLayer.visibility = View.VISIBLE
    }

    private fun hideTapGiftRequest() {
        activityBinding.tapGiftRequestBgLayer.visibility = View.GONE
        // Hiding also cancels a prompt that is still waiting to appear.
        tapRequestHandler.removeCallbacksAndMessages(null)
    }

    private fun showTapGiftRequest() {
        activityBinding.tapGiftRequestBgLayer.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Back works only while the view model shows the exit control. Otherwise the press is
        // ignored.
        if (viewModel.exitVisibility.get() == true) {
            super.onBackPressed()
        }
    }

    override fun handleBackPress(): Boolean {
        finish()
        return true
    }

    /**
     * Gives the first configured locale in language_COUNTRY form, such as "tr_TR", which
     * initSendGiftPopup compares against.
     */
    private fun getLanguage(): String {
        return resources.configuration.locales.get(0).toString()
    }

    /**
     * A busy broadcast carrying a call id is passed to the view model. Broadcasts without an id
     * are ignored.
     */
    private val busyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.extras?.getString("callId")?.let { id ->
                viewModel.callBusy(id)
            }
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so busy notices arrive only while the
     * screen is visible.
     */
    private fun registerActionBusyReceiver() {
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(busyReceiver, IntentFilter("hola.ACTION_BUSY"))
    }

    private fun unregisterActionBusyReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(busyReceiver)
    }

    /**
     * Bounds are inclusive. With left 100 and right 300, x values of 100 and 300 both count as
     * inside. A null coordinate counts as outside.
     */
    private fun isInPopup(x: Float?, y: Float?, areaRect: Rect): Boolean {
        if (x != null && y != null) {
            return x >= areaRect.left && x <= areaRect.right && y >= areaRect.top && y <= areaRect.bottom
        }
        return false
    }

    /**
     * A press outside a visible gift popup dismisses it, and the touch then reaches the views as
     * usual. The send-gift popup counts only when its layer's child index is above the call
     * frame's. For example, layer at 5 and frame at 3 qualifies, but after a game moves the frame
     * to the top it doesn't. Nothing is dismissed while a credit page is open.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN && !isCreditPageOpen) {
            val x = ev.x
            val y = ev.y
            val sendGiftButtonAreaRect = Rect()
            val tapButtonAreaRect = Rect()
            val layers = activityBinding.sendGiftPopupBgLayer.parent as ViewGroup // a game's frame in front hides the popup
            if (findViewById<View>(R.id.send_gift_popup).getGlobalVisibleRect(sendGiftButtonAreaRect) &&
                activityBinding.sendGiftPopupBgLayer.visibility == View.VISIBLE &&
                layers.indexOfChild(activityBinding.sendGiftPopupBgLayer) > layers.indexOfChild(activityBinding.activityRandomCallFrame)
            ) {
                if (!isInPopup(x, y, sendGiftButtonAreaRect)) {
                    activityBinding.sendGiftPopup.maybeLater.performClick()
                }
            } else if (findViewById<View>(R.id.tap_gift_request_notification).getGlobalVisibleRect(tapButtonAreaRect) &&
                activityBinding.tapGiftRequestBgLayer.visibility == View.VISIBLE
            ) {
                if (!isInPopup(x, y, tapButtonAreaRect)) {
                    hideTapGiftRequest()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used when the subscription screen was launched from the
        // subscription popup observer.
        if (requestCode == 5002) {
            viewModel.onSubscriptionPopupResult()
        }
    }

    /**
     * A successful violation removal shows a notification and restarts searching. Any other reason
     * shows a notification only.
     */
    override fun onPopOverDismissed(reason: String) {
        when (reason) {
            "SUCCESS" -> {
                RichNotificationHelper.showViolationRichNotification(this, reason, false)
                viewModel.onStartSearch()
            }
            else -> {
                RichNotificationHelper.showViolationRichNotification(this, reason, true)
            }
        }
    }

    override fun onAgeVerified() {
        viewModel.onAgeVerified()
    }

    override fun onAdLoaded(ad: MaxAd?) {

    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {

    }

    override fun onAdClicked(ad: MaxAd?) {
        // Read in clearResources, so leaving through the ad reports "tappedAd" instead of
        // finishing.
        isBannerClicked = true
    }

    override fun onAdExpanded(ad: MaxAd?) {
        // An expanded banner finishes the activity.
        finish()
    }

    override fun onAdCollapsed(ad: MaxAd?) {

    }

    override fun onAdDisplayed(ad: MaxAd?) {

    }

    override fun onAdHidden(ad: MaxAd?) {

    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {

    }

    /**
     * These provider members have no role on this screen and return null, false or Unit here.
     */
    override val callRequestRepository: Nothing?
        get() = null

    override val isConversationChat: Boolean = false

    override fun getStoryPlayerNavigation(
        userId: String,
        storyId: String
    ): SiblingFragmentNavigation? = null

    override fun navigateToPhotoReaction(userId: String, photoId: String) = Unit

    override fun linkifyText(textView: TextView) = Unit
}
