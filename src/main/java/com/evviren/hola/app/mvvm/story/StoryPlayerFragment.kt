/*
 * Plays one person's stories in sequence with a segmented progress bar, a StoryTimerManager and,
 * for video, an ExoPlayer, and offers replies, reactions, gifts, games, calls, follow and report;
 * on the user's own stories it offers delete, boost and highlight instead. onViewCreated requests
 * the self user, whose arrival runs handleExtras, and the loaded list flows through
 * onStoriesLoaded into playStory. The timer calls onTimerFinished to advance, and touch callbacks
 * step back or forward; past either end the host is asked for another person. Pickers, dialogs,
 * child fragments and the keyboard pause playback and lock the host's touches, and closing them
 * resumes.
 */
package com.evviren.hola.app.mvvm.story

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.jinatonic.confetti.ConfettiManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.UserStoriesViewModel
import com.evviren.hola.app.databinding.FragmentStoryPlayerBinding
import com.evviren.hola.app.extensions.currentFragment
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameListAdapter
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.gift.GiftListAdapter
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel
import com.evviren.hola.app.mvvm.multimedia.MultimediaDialogActions
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionType
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.elements.QuestionElementRespondFragment
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerActions
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.mvvm.story.views.StoryViewsFragment
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionDialogActivity
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.helper.AnimationHelper
import com.evviren.hola.app.provider.helper.ApplicationHelper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.data.StoryReaction
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.ui.StoryTouchEvents
import com.evviren.hola.app.ui.UIHelper

import dagger.Lazy
import dagger.android.support.AndroidSupportInjection

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import timber.log.Timber

/**
 * Plays the stories of one person: all of a user's stories, the stories of one day of the own
 * history, or a single story by id. Hosted by MultiPersonStoryHolderActivity (one page per person),
 * SinglePersonStoryHolderActivity and, with source MISSED_MATCH_STORY, the missed-match screen. The
 * host activity forwards taps and swipes; after the last story it is asked for the next person.
 */
class StoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions,
    BlockOrCancelDialogInterface {

    companion object {
        /**
         * Source value that hides the exit button, the more button and the interaction row (see
         * handleExtras and setUIForStory).
         */
        const val MISSED_MATCH_STORY = "MISSED_MATCH_STORY"

        fun newInstance(
            userId: String? = null,
            storyId: String? = null,
            date: String? = null,
            source: String? = null
        ) = StoryPlayerFragment().apply {
            // Null or empty values are left out of the bundle, so handleExtras treats them as
            // absent; for example, newInstance(userId = "", storyId = "s1") stores only storyId.
            arguments = Bundle().apply {
                if (!userId.isNullOrEmpty()) putString("withId", userId)
                if (!storyId.isNullOrEmpty()) putString("storyId", storyId)
                if (!date.isNullOrEmpty()) putString("dateString", date)
                if (!source.isNullOrEmpty()) putString("source", source)
            }
        }
    }

    /**
     * Lazy defers building the cache data source until a video story first calls get().
     */
    @Inject
    lateinit var storyMediaCacheDataSource: Lazy<StoryMediaCacheDataSource>

    override val viewModelBinder: ViewModelBinder<ViewDataBinding>
        get() = viewModelBinderLazy

    private val viewModelBinderLazy by lazy {
        // The binder reaches the view through requireView, which throws if it is called while the
        // fragment has no view.
        DefaultViewModelBinder<FragmentStoryPlayerBinding>({ requireView() })
    }

    /**
     * A cast of the binder's binding, so it fails if the binder holds a different binding type.
     */
    val binding: FragmentStoryPlayerBinding
        get() = viewModelBinder.binding as FragmentStoryPlayerBinding

    override val layoutResId = R.layout.fragment_story_player

    override val callRequestRepository = CallRequestRepository()

    /**
     * View references read from onViewCreated onward; reading one that was never set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topFunctionalView: FrameLayout
    lateinit var bottomFunctionalView: FrameLayout
    lateinit var otherFragmentsContainer: FrameLayout
    lateinit var photoStoryImageView: ImageView
    lateinit var videoStoryPlayerView: PlayerView
    lateinit var loadingIndicator: ProgressBar
    lateinit var seekBar: SeekBar
    lateinit var separatorArea: LinearLayout
    lateinit var exitButton: FrameLayout
    lateinit var moreButton: FrameLayout
    lateinit var seperator: ImageView
    lateinit var topViews: FrameLayout
    lateinit var topFirstView: CircleImageView
    lateinit var topSecondView: CircleImageView
    lateinit var topThirdView: CircleImageView
    lateinit var mainTextContainer: LinearLayout
    lateinit var profilePhotoImageView: CircleImageView
    lateinit var mainTitleTextView: TextView
    lateinit var mainDescriptionTextView: TextView
    lateinit var reactionsContainer: LinearLayout
    lateinit var reactionsView: StoryReactionsView
    lateinit var userInteractionsContainer: LinearLayout
    lateinit var gameButton: ImageView
    lateinit var giftButton: ImageView
    lateinit var multimediaButton: ImageView
    lateinit var editTextContainer: ConstraintLayout
    lateinit var messageEditText: TextInputEditText
    lateinit var ivFollow: ImageView
    lateinit var sendMessageButton: ImageView
    lateinit var gameSelectionContainer: FrameLayout
    lateinit var gameSelectionProgressBar: ProgressBar
    lateinit var gameSelectionRecyclerView: RecyclerView
    lateinit var giftSelectionContainer: FrameLayout
    lateinit var giftSelectionProgressBar: ProgressBar
    lateinit var giftSelectionRecyclerView: RecyclerView
    lateinit var reactionAnimationContainer: FrameLayout
    lateinit var bottomView: LinearLayout
    lateinit var boostContainter: LinearLayout
    lateinit var boostImage: ImageView
    lateinit var boostProgress: ProgressBar
    lateinit var boostText: TextView
    lateinit var boostAnimationContainer: FrameLayout
    lateinit var highlightAndBoostContainer: LinearLayout
    lateinit var highlightContainer: LinearLayout
    lateinit var highlightImage: ImageView
    lateinit var highlightText: TextView
    lateinit var llInsufficientCoinField: LinearLayout
    lateinit var tvTotalCoinAmount: TextView
    lateinit var llTotalCoinField: LinearLayout

    /**
     * Owner of the stories on this page. It is set from the withId argument or from a story loaded
     * by id, and compared with each userStoriesLiveData pair so that lists for other owners are
     * ignored.
     */
    private lateinit var storyPlayerOwnerId: String
    /**
     * Changed in place: delete removes entries and updatedStoryLiveData replaces them, and the
     * indexes used for navigation come from this list.
     */
    private lateinit var stories: ArrayList<Story>
    private lateinit var storyReactionType: StoryReactionType
    /**
     * True when showing one day of the user's own history; that mode hides boost, highlight and
     * the top viewer avatars.
     */
    private var isStoryHistory = false
    private var isMissedMatchStory = false
    /**
     * Set once a non-empty list is loaded; touch, keyboard and lifecycle resume or pause handlers
     * do nothing before that.
     */
    private var isStoryPlayerInitialized = false
    private var isFollowing = false
    private var isKeyboardVisible = false
    /**
     * Id of the story whose UI and timer were last set up. Replaying the same story, such as a
     * repeated load, skips that setup and only restarts the media.
     */
    private var lastStoryId = ""
    /**
     * Game key of the last game screen opened, so a repeated response for the same key does not
     * open it again.
     */
    private var lastRequestedGame = ""
    /**
     * Null when no video player exists; playVideoStory reuses a live player instead of building a
     * second one.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var smallBoostConfettiManager: ConfettiManager? = null
    private var bigBoostConfettiManager: ConfettiManager? = null
    /**
     * Kept so the dialogs can be dismissed when a ban is confirmed and on cancel.
     */
    private var blockAndReportDialogFragment: BlockAndReportDialogFragment? = null
    private var afterReportDialogFragment: AfterReportBottomSheetDialogFragment? = null

    /**
     * This fragment is the StoryTimerActions target, so the manager's onTimerFinished advances
     * playback.
     */
    val storyTimerManager = StoryTimerManager(this)
    private val resourceManager by lazy { ResourceManager(requireContext()) }
    private val gameSelectionAdapter: GameListAdapter by lazy { GameListAdapter() }
    private val giftSelectionAdapter: GiftListAdapter by lazy { GiftListAdapter() }
    /**
     * Rx subscriptions bound to the current view. onDestroyView calls clear rather than dispose,
     * which leaves the container usable when the view is created again.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Read from preferences once per fragment instance, on first use.
     */
    private val isContentManager: Boolean by lazy { storyRepository.preferenceProvider.getContentManager() }

    /**
     * Audio and video calls start enabled; private calls follow the server's canMakePrivateCall.
     */
    private val multimediaSheetDialogFragment by lazy {
        // Built once on first use and reused on every show, so flags such as the private-call one
        // persist between openings. Only the audio and video call buttons act here; every other
        // action is a no-op whose enabled check returns false.
        MultimediaOptionsDialog.newInstance(object : MultimediaDialogActions {
            private var contentManager = isContentManager
            private var audioCallEnabled = true
            private var videoCallEnabled = true
            private var privateCallEnabled = true
            override fun onLibraryButtonClicked() {}
            override fun onCameraButtonClicked() {}
            override fun onVoiceButtonClicked() {}
            override fun onVideoCallButtonClicked() = viewModel.requestCall(storyWith.id, "video")
            override fun onAudioCallButtonClicked() = viewModel.requestCall(storyWith.id, "audio")
            override fun onGameButtonClicked() {}
            override fun onGiftButtonClicked() {}
            override fun onGifButtonClicked() {}
            override fun setContentManager(value: Boolean) { contentManager = value }
            override fun isContentManager() = contentManager
            override fun setVoiceEnabled(value: Boolean) {}
            override fun isVoiceEnabled() = false
            override fun setAudioCallEnabled(value: Boolean) { audioCallEnabled = value }
            override fun isAudioCallEnabled() = audioCallEnabled
            override fun isVideoCallEnabled() = videoCallEnabled
            override fun setVideoCallEnabled(value: Boolean) { videoCallEnabled = value }
            override fun isLibraryEnabled() = false
            override fun setLibraryEnabled(value: Boolean) {}
            override fun isCameraEnabled() = false
            override fun setCameraEnabled(value: Boolean) {}
            override fun isGameButtonEnabled() = false
            override fun setGameButtonEnabled(value: Boolean) {}
            override fun isPrivateCallEnabled() = privateCallEnabled
            override fun setPrivateCallEnabled(value: Boolean) { privateCallEnabled = value }
            override fun isGiftButtonEnabled() = false
            override fun setGiftButtonEnabled(value: Boolean) {}
            override fun isGifButtonEnabled() = false
            override fun setGifButtonEnabled(value: Boolean) {}
        })
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so storyMediaCacheDataSource is set by the time
        // the fragment attaches.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // view!! fails at once if the base class returned no view; binding happens before
        // onViewCreated reads the view fields.
        ButterKnife.bind(this, view!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attributes, observers and listeners are in place before getSelfUser, because the self
        // user's arrival triggers handleExtras and with it the loading.
        initializeViewAttributes()
        initializeObservers()
        initializeListeners()
        // Registered here and removed in onDestroyView, so back stack changes are tracked only
        // while this view exists.
        childFragmentManager.addOnBackStackChangedListener(this)
        storyRepository.getSelfUser()
    }

    override fun onResume() {
        super.onResume()
        // Before stories load there is no current story to resume or pause, so these lifecycle
        // calls are skipped.
        if (isStoryPlayerInitialized) onResumePlayer()
    }

    override fun onPause() {
        super.onPause()
        if (isStoryPlayerInitialized) onPausePlayer()
    }

    override fun onDestroyView() {
        // The player is released and the timer reset before super.onDestroyView, so neither keeps
        // running for a view that is gone.
        childFragmentManager.removeOnBackStackChangedListener(this)
        viewDisposables.clear()
        releaseVideoPlayer()
        storyTimerManager.resetTimer()
        super.onDestroyView()
    }

    /**
     * Open pickers close first; otherwise the host handles back.
     */
    override fun onBackPressed(): Boolean {
        // Opening a picker locked the host's touches, so closing it through back unlocks them
        // again.
        return when {
            gameSelectionContainer.visible -> {
                setHolderTouchable(true)
                hideGameSelectionView()
                true
            }
            giftSelectionContainer.visible -> {
                setHolderTouchable(true)
                hideGiftSelectionView()
                true
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * storyId plays that story alone; withId with dateString plays that day of the own history;
     * withId alone plays the user's current stories.
     */
    private fun handleExtras() {
        // Without arguments nothing is requested and the page stays empty.
        val arguments = arguments ?: return
        // Compared with the constant, so a missing source counts as a normal story.
        isMissedMatchStory = arguments.getString("source") == MISSED_MATCH_STORY
        exitButton.setVisibility(!isMissedMatchStory)
        val storyId = arguments.getString("storyId")
        val withId = arguments.getString("withId")
        val date = arguments.getString("dateString")
        // storyId takes precedence over withId. In the storyId case storyPlayerOwnerId is set only
        // when storyLiveData delivers the story, and if neither id is given nothing loads.
        when {
            storyId != null -> storyRepository.getStoryById(storyId)
            withId != null && date != null -> {
                storyPlayerOwnerId = withId
                isStoryHistory = true
                storyRepository.getStoriesByDate(withId, date)
            }
            withId != null -> {
                storyPlayerOwnerId = withId
                storyRepository.getStoriesByUserId(withId)
            }
        }
    }

    private fun initializeViewAttributes() {
        // The bar's maximum comes from the timer manager, so the progress values it emits map
        // straight onto the bar.
        seekBar.max = storyTimerManager.totalProgressPercentage
        gameSelectionRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        gameSelectionRecyclerView.adapter = gameSelectionAdapter
        // Content managers get no gift picker: the adapter is never attached and the gift button
        // is hidden.
        if (!isContentManager) {
            giftSelectionRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            giftSelectionRecyclerView.adapter = giftSelectionAdapter
        } else {
            giftButton.visibility = View.GONE
        }
        reactionsView.initActions(this)
        // Neither focusable nor clickable, so the player view does not take the taps that drive
        // story navigation.
        videoStoryPlayerView.isFocusable = false
        videoStoryPlayerView.isClickable = false
    }

    private fun initializeListeners() {
        KeyboardVisibilityEvent.setEventListener(requireActivity(), keyboardVisibilityEventListener)
        exitButton.setOnClickListener { activity?.finish() }
        // A toggle. The first tap opens the picker with a spinner until gameListLiveData delivers
        // and locks the host's touches; the next tap closes it and unlocks them.
        gameButton.setOnClickListener {
            if (gameSelectionContainer.visibility != View.VISIBLE) {
                displayGameSelectionView()
                gameSelectionRecyclerView.setVisibility(false)
                gameSelectionProgressBar.setVisibility(true)
                storyRepository.getAvailableGames(storyWith.id)
                setHolderTouchable(false)
            } else {
                setHolderTouchable(true)
                hideGameSelectionView()
            }
        }
        // Same toggle as games. It also refreshes the credit count, which decides whether the
        // insufficient-coins row appears.
        giftButton.setOnClickListener {
            if (giftSelectionContainer.visibility != View.VISIBLE) {
                setHolderTouchable(false)
                displayGiftSelectionView()
                giftSelectionRecyclerView.visibility = View.GONE
                giftSelectionProgressBar.visibility = View.VISIBLE
                storyRepository.getAvailableGifts(storyWith.id)
                storyRepository.getCreditsAmount()
            } else {
                setHolderTouchable(true)
                hideGiftSelectionView()
            }
        }
        llInsufficientCoinField.setOnClickListener { showStore() }
        messageEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The send button shows only while the field has text; a null Editable leaves it
                // unchanged.
                s?.let { sendMessageButton.setVisibility(it.isNotEmpty()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        sendMessageButton.setOnClickListener {
            // Blank text is not sent. The reply is a STORY message carrying the text as a reaction
            // tied to the current story, and TEXT makes messageSentLiveData show the confirmation.
            if (!messageEditText.text.isNullOrBlank()) {
                storyRepository.sendStoryMessage(
                    SendMessageRequest(
                        storyWith.id,
                        MessageTypes.STORY.value,
                        "",
                        story = currentStory.id,
                        storyReaction = StoryReaction(messageEditText.text.toString(), null)
                    ),
                    StoryActionType.TEXT
                )
                // Hiding the keyboard reaches keyboardVisibilityEventListener, which resumes
                // playback and clears the field.
                hideKeyboard()
            }
        }
        ivFollow.setOnClickListener {
            // The icon is made unclickable through followIconClickableLiveData, which the observer
            // applies, and its image flips locally at once without waiting for the server.
            storyRepository.followIconClickableLiveData.postValue(false)
            storyRepository.followUser(storyWith.id)
            isFollowing = !isFollowing
            updateFollowButtonSource(isFollowing)
        }
        profilePhotoImageView.setOnClickListener { ProfileActivity.start(requireContext(), storyWith.id) }
        // Pickers and keyboard close first; the sheet's dialogVisibleLiveData then pauses playback
        // and locks touches.
        multimediaButton.setOnClickListener {
            hideGameSelectionView()
            hideGiftSelectionView()
            hideKeyboard()
            multimediaSheetDialogFragment.show(childFragmentManager, "")
        }
    }

    /**
     * Ignored unless the fragment is resumed and stories are loaded. When shown, playback pauses,
     * host touches lock, the title, separator, game and follow buttons hide and the reactions row
     * appears; when hidden, this is reversed and the draft message is cleared.
     */
    private val keyboardVisibilityEventListener = KeyboardVisibilityEventListener { isVisible ->
        if (!isResumed || !isStoryPlayerInitialized) return@KeyboardVisibilityEventListener
        isKeyboardVisible = isVisible
        setHolderTouchable(!isVisible)
        if (isVisible) {
            onPausePlayer()
        } else {
            onResumePlayer()
            messageEditText.setText("")
            messageEditText.clearFocus()
        }
        mainTextContainer.setVisibility(!isVisible)
        seperator.setVisibility(!isVisible)
        reactionsContainer.setVisibility(isVisible)
        gameButton.setVisibility(!isVisible)
        ivFollow.setVisibility(!isVisible)
    }

    private fun initializeObservers() {
        storyTimerManager.currentProgressPercentageLiveData.observe(viewLifecycleOwner, Observer {
            // Values use the same scale as seekBar.max, which was set from
            // totalProgressPercentage.
            seekBar.progress = it.toInt()
        })

        // Loading waits for the self user, because the UI branches on whether the stories are the
        // user's own; each emission reruns handleExtras and so reloads.
        storyRepository.selfUserLiveData.observe(viewLifecycleOwner, Observer {
            selfUser = it
            handleExtras()
        })

        storyRepository.storyLiveData.observe(viewLifecycleOwner, Observer {
            // A story loaded by id sets the owner from the story itself and is wrapped with
            // UserStoriesViewModel.of to use the same path as a full list.
            storyPlayerOwnerId = it.with.id
            onStoriesLoaded(UserStoriesViewModel.of(it))
        })

        storyRepository.userStoriesLiveData.observe(viewLifecycleOwner, Observer {
            // The pair's first value is the owner id; lists for any other owner are ignored.
            if (storyPlayerOwnerId == it.first) onStoriesLoaded(it.second)
        })

        storyRepository.userNotFoundLiveData.observe(viewLifecycleOwner, Observer {
            // When the owner cannot be found, the player moves on to the next person.
            if (it) onGetNextPerson()
        })

        storyRepository.gameListLiveData.observe(viewLifecycleOwner, Observer { list ->
            gameSelectionRecyclerView.setVisibility(true)
            gameSelectionProgressBar.setVisibility(false)
            // A null list shows an empty picker. Each item's click goes to chatRepository, whose
            // subject is observed below to send the game request.
            gameSelectionAdapter.updateGameList(
                list.orEmpty().map { GameSelectionItemViewModel(it, resourceManager, chatRepository::onGameSelectionItemClicked) }
            )
        })

        // Gift items call sendGift when picked. Credits are fetched again once the list is in,
        // because the insufficient-coins check needs the adapter's minimum gift price; errors are
        // only logged.
        storyRepository.availableGiftsPublishSubject.map { list ->
            list.map { GiftSelectionItemViewModel(it, resourceManager, ::sendGift) }
        }.subscribe({
            giftSelectionRecyclerView.visibility = View.VISIBLE
            giftSelectionProgressBar.visibility = View.GONE
            giftSelectionAdapter.updateGiftList(it)
            storyRepository.getCreditsAmount()
        }, {
            Timber.e(it)
        }).addTo(viewDisposables)

        storyRepository.creditDataLiveData.observe(viewLifecycleOwner, Observer { creditData ->
            llInsufficientCoinField.setVisibility(giftSelectionAdapter.getMinimumGiftCredit() > creditData.credits.toInt())
            tvTotalCoinAmount.text = creditData.credits
        })

        storyRepository.giftSentLiveData.observe(viewLifecycleOwner, Observer {
            // Confirms a sent gift with a success notification.
            RichNotification.setType(NotificationType.SUCCESS)
                .setTitle(getString(R.string.game_request_sent_title))
                .setText(getString(R.string.sent_a_gift))
                .setIcon("\uD83D\uDE80 ")
                .show(requireActivity())
        })

        chatRepository.gameSelectionItemClickedPublishSubject.subscribe({
            // Each picked game is sent to the story owner as a "regular" request.
            chatRepository.sendGameRequest(storyWith.id, it, "regular")
        }, {
            Timber.e(it)
        }).addTo(viewDisposables)

        chatRepository.requestedGameDataPublishSubject.subscribe({ gameData ->
            hideGameSelectionView()
            setHolderTouchable(true)
            if (gameData.state == "preRequested") {
                RichNotification.setType(NotificationType.SUCCESS)
                    .setTitle(getString(R.string.game_request_sent_title))
                    .setText(getString(R.string.game_request_sent, resourceManager.getGameNameString(gameData.gameKey)))
                    .setIcon("\uD83D\uDE80 ")
                    .show(requireActivity())
            } else if (lastRequestedGame != gameData.gameKey) {
                lastRequestedGame = gameData.gameKey
                GameHolderActivity.start(requireContext(), gameData.gameKey, gameData.gameMode, storyWith.id)
            }
        }, {
            Timber.e(it)
        }).addTo(viewDisposables)

        // TEXT confirms the reply; REACTION animates the chosen reaction.
        storyRepository.messageSentLiveData.observe(viewLifecycleOwner, Observer { storyActionType ->
            if (storyActionType == StoryActionType.TEXT) {
                RichNotification.setType(NotificationType.SUCCESS)
                    .setTitle(getString(R.string.story_message_text))
                    .setText(getString(R.string.story_message_disclaimer))
                    .setId(3).show(requireActivity())
            } else if (storyActionType == StoryActionType.REACTION) {
                // The animation waits 500 ms and checks that the view still exists, since the
                // fragment may have lost its view by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (view != null) reactionsView.animateStoryReactionActive(storyReactionType, reactionAnimationContainer)
                }, 500)
            }
        })

        storyRepository.followIconClickableLiveData.observe(viewLifecycleOwner, Observer {
            // Applies the lock set when follow is tapped, and any later unlock from the
            // repository.
            ivFollow.isClickable = it
        })

        storyRepository.subscriptionRequiredLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The flag is reset before the subscription screen opens, so an observer attached
                // later, such as after the view is recreated, does not open it again.
                storyRepository.subscriptionRequiredLiveData.postValue(false)
                SubscriptionHandler.getSubscriptionIntent(requireActivity())?.let { intent ->
                    requireActivity().startActivityForResult(intent, SubscriptionDialogActivity.SUBSCRIPTION_REQUEST_CODE)
                }
            }
        })

        storyRepository.insufficientCreditsLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                showStore()
                // Reset after showing the store, for the same reason: the true value would
                // otherwise be replayed to a new observer.
                storyRepository.insufficientCreditsLiveData.postValue(false)
            }
        })

        storyRepository.updatedStoryLiveData.observe(viewLifecycleOwner, Observer { updatedStory ->
            val index = stories.indexOf(updatedStory)
            if (index != -1) {
                stories[index] = updatedStory
                if (currentStory == updatedStory) {
                    currentStory = updatedStory
                    setUIForStory(updatedStory)
                }
            }
        })

        storyRepository.boostStoryLiveData.observe(viewLifecycleOwner, Observer {
            // A confirmed boost starts the boosted look with its progress at 0.
            if (it) showBoostStoryAnimations()
        })

        // A confirmed report of the owner closes the dialogs and restarts the app.
        storyRepository.banUserResponseLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                afterReportDialogFragment?.dismiss()
                blockAndReportDialogFragment?.dismiss()
                ApplicationHelper.triggerRestart(requireActivity())
            }
        })

        storyRepository.canMakePrivateCallLiveData.observe(viewLifecycleOwner, Observer {
            // Reading the lazy sheet here builds it, so the flag is set even before the sheet
            // first opens.
            multimediaSheetDialogFragment.actions.setPrivateCallEnabled(it)
        })

        // Showing or hiding the sheet pauses or resumes playback, like the other dialogs.
        multimediaSheetDialogFragment.dialogVisibleLiveData.observe(viewLifecycleOwner, Observer {
            onDialogVisibilityChanged(it)
        })

        viewModel.callRequestSuccessLiveData.observe(viewLifecycleOwner, Observer {
            // An accepted call request opens the pre-call screen with the returned data.
            PreCallActivity.start(requireContext(), PreCallActivity.getCallBundle(it, false))
        })

        viewModel.callRequestFailedLiveData.observe(viewLifecycleOwner, Observer {
            // Known failure codes each get their own response; any other code is ignored. Here the
            // subscription screen starts with startActivity, not for a result as in the story
            // subscription flow.
            when (it) {
                "SUBSCRIPTION_REQUIRED" -> SubscriptionHandler.getSubscriptionIntent(requireActivity())?.let { intent ->
                    startActivity(intent)
                }
                "CALLEE_NOT_ACCEPT_VOIP_CALL" -> viewModel.getRemoteUserNameForWarning(storyWith.id)
                "CALLER_NOT_ACCEPT_VOIP_CALL" -> Toast.makeText(
                    requireContext(),
                    getString(R.string.call_permissions_caller_enable_voip_permission),
                    Toast.LENGTH_LONG
                ).show()
                "REQUEST_CALL_PERMISSION", "MISSING_CALL_PERMISSION" -> viewModel.sendCallPermission(storyWith.id)
                "INSUFFICIENT_CREDITS" -> StoreBottomSheet(requireActivity()).show()
            }
        })

        viewModel.calleeNotAcceptCallLiveData.observe(viewLifecycleOwner, Observer {
            // A null name shows nothing.
            it?.let { name ->
                Toast.makeText(
                    requireContext(),
                    getString(R.string.call_permissions_callee_enable_voip_permission, name),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Playback starts at the first unviewed story, or at the first one when all are viewed.
     */
    private fun onStoriesLoaded(userStories: UserStoriesViewModel) {
        // The follow state is shown before the empty check. An empty list hands over to the next
        // person without marking the player initialized.
        stories = userStories.stories
        storyWith = userStories.with
        isFollowing = userStories.followed
        updateFollowButtonSource(isFollowing)
        if (stories.isEmpty()) {
            onGetNextPerson()
            return
        }
        // Total time and separators are sized from the whole list before the first story plays.
        storyTimerManager.setTotalTime(stories)
        setSeparators()
        isStoryPlayerInitialized = true
        // Other people's stories also check private-call permission and record a profile view; the
        // user's own stories skip both.
        if (!isSelfUser) {
            storyRepository.getCanMakePrivateCall(storyWith.id)
            storyRepository.viewProfile(storyWith.id)
        }
        // Example: stories [viewed, unviewed, unviewed] start at index 1, and if all are viewed
        // playback starts at index 0.
        playStory(stories.firstOrNull { !it.isViewed } ?: stories.first())
    }

    private fun playStory(story: Story) {
        // The timer restarts from zero on every call, even when the same story is played again.
        storyTimerManager.resetTimer()
        // A new story gets its UI, a view report if it was unviewed, a released video player and a
        // fresh timer. The same id skips all of that, so a kept player is simply resumed.
        if (lastStoryId != story.id) {
            lastStoryId = story.id
            currentStory = story
            releaseBoostAnimation()
            setUIForStory(story)
            if (!story.isViewed) storyRepository.sendView(story.id)
            releaseVideoPlayer()
            storyTimerManager.setTimerForStory(story)
        }
        when {
            // Photo wins when both are set; a story with neither starts no media and no timer.
            story.photo != null -> playPhotoStory(story)
            story.video != null -> playVideoStory(story)
        }
    }

    private fun playPhotoStory(story: Story) {
        loadingIndicator.visibility = View.VISIBLE
        photoStoryImageView.setVisibility(true)
        videoStoryPlayerView.setVisibility(false)
        // DiskCacheStrategy.ALL keeps both the source and the resized images on disk. Returning
        // false from the listener lets Glide still put the result or error into the target.
        Glide.with(this)
            .load(story.photo!!.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    binding.spfLoadingIndicator.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    binding.spfLoadingIndicator.visibility = View.GONE
                    return false
                }
            })
            .into(photoStoryImageView)
        // The photo timer starts at once, not when the image finishes loading.
        storyTimerManager.startTimer(story)
    }

    /**
     * Video is read through the story media cache. The timer runs only while the player is ready
     * and playing, so buffering does not eat into the story's time.
     */
    private fun playVideoStory(story: Story) {
        photoStoryImageView.setVisibility(false)
        videoStoryPlayerView.setVisibility(true)
        // playStory releases the player whenever the story changes, so an existing player holds
        // this story's media and only needs resuming.
        if (exoPlayer != null) {
            resumeVideoPlayer()
            return
        }
        val player = SimpleExoPlayer.Builder(requireContext()).build()
        exoPlayer = player
        videoStoryPlayerView.player = player
        // Media bytes are read through the story cache's data source factory.
        player.setMediaSource(
            ProgressiveMediaSource.Factory(storyMediaCacheDataSource.get().getFactory())
                .createMediaSource(MediaItem.fromUri(Uri.parse(story.video!!.videoURL)))
        )
        player.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                loadingIndicator.setVisibility(isLoading)
            }

            override fun onPlaybackStateChanged(state: Int) {
                // Ready while playWhenReady is true calls resumeTimer, buffering calls resetTimer,
                // and other states, such as ready while paused or ended, leave the timer alone.
                if (state == Player.STATE_READY && player.playWhenReady) storyTimerManager.resumeTimer(story)
                else if (state == Player.STATE_BUFFERING) storyTimerManager.resetTimer()
            }
        })
        player.prepare()
        // Set after prepare, so playback begins as soon as the player reaches the ready state.
        player.playWhenReady = true
    }

    private fun releaseVideoPlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
        // Null marks that no player exists, so the next video story builds a new one.
        exoPlayer = null
    }

    private fun resumeVideoPlayer() {
        exoPlayer?.playWhenReady = true
    }

    private fun onPausePlayer(isHideFunctionalViews: Boolean = false) {
        // Only a long press passes true and hides the top and bottom overlays; other pauses keep
        // them visible.
        if (isHideFunctionalViews) setFunctionalViewsVisibility(false)
        storyTimerManager.resetTimer()
        exoPlayer?.playWhenReady = false
    }

    fun onResumePlayer() {
        // Overlays come back even before any story is current. Timer and video resume only once
        // currentStory is set, and photo stories resume only the timer.
        setFunctionalViewsVisibility(true)
        if (!isCurrentStoryInitialized) return
        storyTimerManager.resumeTimer(currentStory)
        if (currentStory.isVideo) resumeVideoPlayer()
    }

    private fun setFunctionalViewsVisibility(isVisible: Boolean) {
        topFunctionalView.setVisibility(isVisible)
        bottomFunctionalView.setVisibility(isVisible)
        boostAnimationContainer.setVisibility(isVisible)
    }

    private fun playNextStory() {
        val index = stories.indexOf(currentStory)
        // Example: with 3 stories, index 2 exceeds size - 2 = 1 and moves to the next person, as
        // does -1 when the current story is no longer in the list.
        if (index == -1 || index > stories.size - 2) onGetNextPerson() else playStory(stories[index + 1])
    }

    private fun playPreviousStory() {
        val index = stories.indexOf(currentStory)
        // Index 0, or -1 for a story no longer in the list, asks the host for the previous person;
        // hosts that are not StoryPlayerActions ignore it.
        if (index < 1) (activity as? StoryPlayerActions)?.onGetPreviousPerson() else playStory(stories[index - 1])
    }

    private fun onGetNextPerson() {
        // The timer stops first so it cannot fire again while the host switches pages.
        storyTimerManager.resetTimer()
        (activity as? StoryPlayerActions)?.onGetNextPerson()
    }

    private fun setUIForStory(story: Story) {
        bottomView.setVisibility(true)
        // Replies, reactions and calls show only for other people outside missed-match. Boost and
        // highlight show only for the user's own stories outside history, and boost only within 24
        // hours of creation.
        userInteractionsContainer.setVisibility(!isSelfUser && !isMissedMatchStory)
        seperator.setVisibility(!isSelfUser)
        highlightAndBoostContainer.setVisibility(isSelfUser && !isStoryHistory)
        boostContainter.setVisibility(isSelfUser && !isStoryHistory && !resourceManager.isOlderThan24Hours(story.createdAt))
        highlightContainer.setVisibility(isSelfUser && !isStoryHistory)
        profilePhotoImageView.setVisibility(!isSelfUser)
        topViews.setVisibility(isSelfUser && !isStoryHistory)
        moreButton.setVisibility(!isMissedMatchStory)
        // Checked at click time: the user's own stories offer delete, other stories offer report.
        moreButton.setOnClickListener { if (isSelfUser) showDeleteDialog() else showReportDialog() }
        if (isSelfUser) setUIForSelfUser(story) else setUIForRemoteUser(story)
        setStoryElementViews(story)
    }

    private fun setUIForSelfUser(story: Story) {
        mainTitleTextView.text = getString(R.string.story_view_count, story.viewCount)
        mainDescriptionTextView.text = resourceManager.getTimeDifferenceText(story.createdAt)
        // In history mode tapping the viewer avatars or the title does nothing.
        val viewsClickListener = View.OnClickListener {
            if (!isStoryHistory) addStoryViewsFragment(story.id)
        }
        topViews.setOnClickListener(viewsClickListener)
        mainTextContainer.setOnClickListener(viewsClickListener)
        // Up to three viewer avatars; with two topViews the first two load and the third is
        // hidden.
        listOf(topFirstView, topSecondView, topThirdView).forEachIndexed { index, imageView ->
            val url = story.topViews.getOrNull(index)
            imageView.setVisibility(url != null)
            if (url != null) {
                Glide.with(this).load(url)
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(imageView)
            }
        }

        if (story.boost != null) {
            startBoostAnimation()
            boostContainter.setBackgroundResource(0)
            boostText.text = getString(R.string.story_boosted)
            boostProgress.setVisibility(true)
            boostImage.setImageResource(R.drawable.ic_boost_active)
            // Example: elapsedTime 30 of duration 120 gives 25; the division is done in Double
            // before truncating, and a duration of 0 gives NaN, which toInt turns into 0.
            boostProgress.progress = ((story.boost.elapsedTime.toDouble() / story.boost.duration.toDouble()) * 100.00).toInt()
            // The click is removed while boosted, so the boost cannot be requested again from
            // here.
            boostContainter.setOnClickListener(null)
        } else {
            boostContainter.setBackgroundResource(R.drawable.bg_boost_disabled)
            boostText.text = getString(R.string.story_boost)
            boostProgress.setVisibility(false)
            boostImage.setImageResource(R.drawable.boost)
            // Uses currentStory at click time rather than the story this UI was built for.
            boostContainter.setOnClickListener { storyRepository.boostStory(currentStory.id) }
        }
        updateHighlightViews(story)
        highlightContainer.setOnClickListener {
            // A non-null highlighted value marks a highlight; the server toggles it.
            currentStory.highlighted = if (currentStory.highlighted == null) currentStory.createdAt else null
            // The icon changes locally before the server call returns.
            updateHighlightViews(currentStory)
            storyRepository.highlightStory(currentStory.id)
        }
    }

    private fun updateHighlightViews(story: Story) {
        if (story.highlighted != null) {
            highlightImage.setImageResource(R.drawable.highlighted_story_icon)
            highlightText.text = getString(R.string.highlight_action_taken)
        } else {
            highlightImage.setImageResource(R.drawable.highlight_story)
            highlightText.text = getString(R.string.highlight_action)
        }
    }

    private fun setUIForRemoteUser(story: Story) {
        mainTitleTextView.text = storyWith.username
        mainDescriptionTextView.text = resourceManager.getTimeDifferenceText(story.createdAt)
        Glide.with(this)
            .load(storyWith.photo?.displayUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
            .centerCrop()
            .into(profilePhotoImageView)
    }

    /**
     * Each story shows only its own elements, so those of the previous story are removed first.
     */
    private fun setStoryElementViews(story: Story) {
        val root = binding.spfEntireFragment
        questionElementView?.let { root.removeView(it) }
        locationElementView?.let { root.removeView(it) }
        questionElementView = null
        locationElementView = null
        // Elements are optional; a story with neither adds nothing.
        story.elements?.question?.let { addQuestionElement(it, root) }
        story.elements?.location?.let { addLocationElement(it, root) }
    }

    /**
     * n equal segments with n - 1 black 5 dp gaps above the progress bar.
     */
    private fun setSeparators() {
        // removeAllViewsInLayout skips a layout request, because the adds that follow request one.
        // Example: 3 stories give segment, gap, segment, gap, segment, and the width-0, weight-1
        // segments share the rest equally.
        separatorArea.removeAllViewsInLayout()
        val width = UIHelper.dpToPx(5, requireContext())
        stories.forEachIndexed { index, _ ->
            if (index > 0) {
                separatorArea.addView(View(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT)
                    setBackgroundColor(Color.BLACK)
                })
            }
            separatorArea.addView(View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
            })
        }
    }

    private fun updateFollowButtonSource(isFollowed: Boolean) {
        ivFollow.setImageResource(if (isFollowed) R.drawable.ic_followed_call else R.drawable.ic_follow_call)
    }

    private fun addStoryViewsFragment(storyId: String) {
        // Added to the child back stack, so back removes it and onBackStackChanged pauses playback
        // while it is on top.
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down)
            add(R.id.spf_other_fragments_container, StoryViewsFragment.newInstance(storyId), "StoryViewsFragment")
            addToBackStack("StoryViewsFragment")
        }.commit()
    }

    /**
     * Deleting drops the story from this player; with none left the host moves on.
     */
    private fun showDeleteDialog() {
        showBlockAndReportDialog(BlockReportItem(getString(R.string.block_delete), ReportUnmatchType.UNMATCH.icon, View.OnClickListener {
            // The story is captured before removal so its index comes from the list as it was.
            // Example: deleting index 2 of 3 plays index min(2, 1) = 1, the new last story, while
            // deleting index 0 plays the former second story.
            val story = currentStory
            storyRepository.deleteStory(story.id)
            blockAndReportDialogFragment?.dismiss()
            setHolderTouchable(true)
            val index = stories.indexOf(story)
            stories.remove(story)
            if (stories.isEmpty()) {
                onGetNextPerson()
            } else {
                storyTimerManager.setTotalTime(stories)
                setSeparators()
                playStory(stories[index.coerceAtMost(stories.size - 1)])
            }
        }))
    }

    private fun showReportDialog() {
        showBlockAndReportDialog(BlockReportItem(getString(R.string.story_report), ReportUnmatchType.REPORT.icon, View.OnClickListener {
            // After the story is reported, a follow-up sheet naming the owner is shown.
            storyRepository.reportStory(currentStory.id)
            afterReportDialogFragment = AfterReportBottomSheetDialogFragment.newInstance(storyWith.username)
            afterReportDialogFragment!!.show(childFragmentManager, "")
        }))
    }

    private fun showBlockAndReportDialog(item: BlockReportItem) {
        // Observed with the fragment as owner, before show, so the sheet's visibility pauses and
        // resumes playback; each new dialog adds its own observer.
        blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(listOf(item)).also {
            it.dialogVisibleLiveData.observe(this, Observer { visible -> onDialogVisibilityChanged(visible) })
        }
        // Paused at once, before the sheet's view exists and posts true.
        onPausePlayer()
        blockAndReportDialogFragment!!.show(childFragmentManager, "")
    }

    private fun onDialogVisibilityChanged(isVisible: Boolean) {
        // Shared by all sheets: a shown sheet locks host touches and pauses, and a hidden one
        // unlocks and resumes.
        setHolderTouchable(!isVisible)
        if (isVisible) onPausePlayer() else onResumePlayer()
    }

    override fun onBlockButtonClicked() {
        // Blocking reports the user; a true banUserResponseLiveData then dismisses both sheets and
        // restarts the app.
        storyRepository.reportUser(storyWith.id)
    }

    override fun onCancelButtonClicked() {
        // The isAdded check dismisses only a sheet that is currently attached.
        if (blockAndReportDialogFragment?.isAdded == true) blockAndReportDialogFragment!!.dismiss()
    }

    private fun showStore() {
        // Playback pauses for the store and resumes when the store is dismissed.
        onPausePlayer()
        StoreBottomSheet(requireActivity()).apply {
            setOnDismissListener { onResumePlayer() }
            show()
        }
    }

    private fun showBoostStoryAnimations() {
        // Same look as a boosted story in setUIForSelfUser, but progress starts at 0 for a boost
        // that has just begun.
        startBoostAnimation()
        boostContainter.setBackgroundResource(0)
        boostText.text = getString(R.string.story_boosted)
        boostProgress.setVisibility(true)
        boostImage.setImageResource(R.drawable.ic_boost_active)
        boostProgress.progress = 0
        boostContainter.setOnClickListener(null)
    }

    private fun startBoostAnimation() {
        // Running confetti is stopped first, so two sets never run at once.
        releaseBoostAnimation()
        bottomView.setBackgroundResource(R.drawable.bg_boosted_story)
        // A missing drawable skips the confetti but keeps the boosted background.
        val big = AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_big)?.toBitmap() ?: return
        val small = AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_small)?.toBitmap() ?: return
        bigBoostConfettiManager = AnimationHelper.animationFromBottom(requireContext(), big, boostAnimationContainer, 61, 30)
        smallBoostConfettiManager = AnimationHelper.animationFromBottom(requireContext(), small, boostAnimationContainer, 21, 11)
        bigBoostConfettiManager?.animate()
        smallBoostConfettiManager?.animate()
    }

    private fun releaseBoostAnimation() {
        // Restores the normal bottom background and drops the confetti managers.
        bottomView.setBackgroundResource(R.drawable.bg_call_chat_message_input)
        bigBoostConfettiManager?.terminate()
        smallBoostConfettiManager?.terminate()
        bigBoostConfettiManager = null
        smallBoostConfettiManager = null
    }

    private fun displayGameSelectionView() {
        // Opening the game picker closes the gift picker, whose hide resumes playback, so
        // onPausePlayer has to come after it.
        hideKeyboard()
        hideGiftSelectionView()
        onPausePlayer()
        gameSelectionContainer.visibility = View.VISIBLE
    }

    private fun hideGameSelectionView() {
        gameSelectionContainer.visibility = View.GONE
        // Closing a picker resumes playback, even when it was already hidden.
        onResumePlayer()
    }

    private fun displayGiftSelectionView() {
        hideKeyboard()
        // Same order as the game picker: closing games resumes playback, so the pause follows it.
        hideGameSelectionView()
        onPausePlayer()
        giftSelectionContainer.visibility = View.VISIBLE
    }

    private fun hideGiftSelectionView() {
        giftSelectionContainer.visibility = View.GONE
        onResumePlayer()
    }

    fun sendGift(giftType: String) {
        // The picker closes and touches unlock before sending; giftSentLiveData then shows the
        // confirmation.
        hideGiftSelectionView()
        setHolderTouchable(true)
        storyRepository.sendGift(storyWith.id, giftType)
    }

    private fun setHolderTouchable(isTouchable: Boolean) {
        (activity as? StoryPlayerHolderActivity)?.setTouchable(isTouchable)
    }

    override fun onUserReaction(reaction: StoryReactionType) {
        // Stored for the animation that messageSentLiveData runs once the REACTION message is
        // sent.
        storyReactionType = reaction
        storyRepository.sendStoryMessage(
            SendMessageRequest(
                storyWith.id,
                MessageTypes.STORY.value,
                "",
                story = currentStory.id,
                storyReaction = StoryReaction(null, reaction.value)
            ),
            StoryActionType.REACTION
        )
        hideKeyboard()
    }

    /**
     * Playback pauses while the viewers list, a game or a question reply is on top.
     */
    override fun onBackStackChanged() {
        // Any other fragment on top, or none, unlocks touches and resumes playback.
        val current = childFragmentManager.currentFragment
        val isCovered = current is StoryViewsFragment || current is GameFragment || current is QuestionElementRespondFragment
        setHolderTouchable(!isCovered)
        if (isCovered) onPausePlayer() else onResumePlayer()
    }

    override fun onTimerFinished() {
        // The end of a story's time advances; after the last story the host is asked for the next
        // person.
        playNextStory()
    }

    override fun onSwipeTop() {
        if (!isStoryPlayerInitialized) return
        // For the user's own stories, swiping up triggers the title's click listener, which opens
        // the viewers list; for others it focuses the reply field.
        if (isSelfUser) {
            mainTextContainer.callOnClick()
        } else {
            messageEditText.requestFocus()
            showKeyboard()
        }
    }

    override fun onSwipeBottom() {
        if (!isStoryPlayerInitialized) return
        // Swiping down closes the keyboard if it is open, and only otherwise finishes the
        // activity.
        if (isKeyboardVisible) hideKeyboard() else activity?.finish()
    }

    override fun onTouchLeft() {
        if (isStoryPlayerInitialized) playPreviousStory()
    }

    override fun onTouchRight() {
        if (isStoryPlayerInitialized) playNextStory()
    }

    override fun onLongPressStarted() {
        // true hides the overlays during the press, and onResumePlayer brings them back on
        // release.
        if (isStoryPlayerInitialized) onPausePlayer(true)
    }

    override fun onLongPressEnded() {
        if (isStoryPlayerInitialized) onResumePlayer()
    }
}
