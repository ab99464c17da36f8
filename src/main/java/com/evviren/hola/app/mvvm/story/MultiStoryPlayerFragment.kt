/*
 * Plays one user's stories as a page inside a story holder activity. Once the self user arrives,
 * the fragment arguments decide which stories to request, the first unviewed story is chosen,
 * photos are shown with Glide and videos with ExoPlayer, and StoryTimerManager drives the seek bar
 * and moves on when a story's time runs out. Taps, swipes and long presses step between stories,
 * and at either end of the list the holder is asked for the previous or next person. Keyboard,
 * dialogs, selection panels, child fragments and holder page callbacks all pause and resume
 * through onPausePlayer and onResumePlayer, usually together with setTouchable on the holder. The
 * story owner gets boost, highlight, viewer and delete controls, while other users get messaging,
 * reactions, follow, gifts, games, calls and reporting; most flows send a repository request whose
 * answer arrives through a LiveData or Rx subject observed in initializeObservers.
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.jinatonic.confetti.ConfettiManager
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.UserStoriesViewModel
import com.evviren.hola.app.databinding.FragmentMultiStoryPlayerBinding
import com.evviren.hola.app.extensions.currentFragment
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.core.BackPressable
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
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.elements.QuestionElementRespondFragment
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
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

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import timber.log.Timber

/**
 * Touch gestures arrive through StoryTouchEvents, page transitions from the holder through
 * StoryFragmentLifecycle, timer expiry through StoryTimerActions, and the block/cancel buttons of
 * the report dialog through BlockOrCancelDialogInterface. Every cast of activity to
 * StoryPlayerHolderActivity assumes the fragment is hosted by such an activity.
 */
class MultiStoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents, StoryFragmentLifecycle, FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions, BackPressable, BlockOrCancelDialogInterface {

    /**
     * Hands the base class the lazily built binder typed to this screen's binding. Because it is
     * lazy, requireView is not reached until the binder is first used.
     */
    override val viewModelBinder: ViewModelBinder<ViewDataBinding>
        get() = viewModelBinderLazy

    private val viewModelBinderLazy by lazy {
        DefaultViewModelBinder<FragmentMultiStoryPlayerBinding>(
            { requireView() }
        )
    }

    companion object {
        /**
         * Each argument is stored only when it is non-null and non-empty, and handleExtras later
         * reads the same keys. For example, newInstance(userId = "u1", date = "d1") yields a
         * bundle with withId and dateString, which handleExtras turns into a STORY_HISTORY
         * request, while newInstance(storyId = "s1") yields only storyId and a SINGLE_STORY
         * request.
         */
        fun newInstance(
            userId: String? = null,
            storyId: String? = null,
            date: String? = null,
            highlightViewType: Boolean? = false
        ) =
            MultiStoryPlayerFragment().apply {
                arguments = Bundle().apply {
                    if (!userId.isNullOrEmpty()) {
                        putString(
                            "withId",
                            userId
                        )
                    }
                    if (!storyId.isNullOrEmpty()) {
                        putString(
                            "storyId",
                            storyId
                        )
                    }
                    if (!date.isNullOrEmpty()) {
                        putString(
                            "dateString",
                            date
                        )
                    }
                    if (highlightViewType!!) {
                        putBoolean(
                            "highlight_view",
                            true
                        )
                    }
                }
            }

        /**
         * Set only in handleExtras, and read when building the UI. STORY_HISTORY hides the boost,
         * highlight and top-views controls, and HIGHLIGHT swaps the owner's view count for the
         * date and time and hides the top views.
         */
        enum class StoryViewingType() {
            USER_STORIES, SINGLE_STORY, STORY_HISTORY, HIGHLIGHT
        }
    }

    /**
     * Casts the base class binding to this screen's binding type on first access and keeps that
     * result for later reads.
     */
    private val fragmentBinding: FragmentMultiStoryPlayerBinding by lazy {
        this.binding as FragmentMultiStoryPlayerBinding
    }

    /**
     * Set from the withId argument or from a single-story response. The userMultiStoriesLiveData
     * observer ignores every pair whose first element differs from it, so only stories keyed to
     * this owner are taken.
     */
    lateinit var storyPlayerOwnerId: String
    private lateinit var storyViewingType: StoryViewingType
    override val callRequestRepository = CallRequestRepository()

    /**
     * playStory compares each story id with lastStoryId. A different id runs the full setup, while
     * the same id only restarts the media and the timer.
     */
    private var lastStoryId = ""
    private var lastStoryUserId = ""
    /**
     * Remembers the last game launched and the owner it was launched for, so a repeated game event
     * for the same owner and game key does not open GameHolderActivity again.
     */
    private var lastRequestedGame = ""
    private var lastRequestedGameUserId = ""

    /**
     * Read once, when the fragment is constructed. A content manager gets no gift list and no gift
     * button, and the value is also copied into the multimedia dialog's actions.
     */
    private val isContentManager: Boolean = storyRepository.preferenceProvider.getContentManager()

    /**
     * Returns an empty string until a current story has been set.
     */
    val storyUserId: String
        get() = if (isCurrentStoryInitialized) {
            currentStory.userId
        } else {
            ""
        }

    /**
     * Called when the boost tooltip is tapped away and when a boost succeeds; it only acts while
     * the tooltip is visible.
     */
    fun hideBoostStoryTooltipVisibility() {
        if (fragmentBinding.clBoostStoryTooltip.visibility == View.VISIBLE) {
            fragmentBinding.clBoostStoryTooltip.visibility = View.GONE
        }
    }

    /**
     * Set when the boost tooltip is shown. The next call to hideHighlightStoryTooltipVisibility
     * only clears this flag and leaves the highlight tooltip as it is; later calls hide the
     * tooltip if it is visible.
     */
    private var showHighlightTooltipAfterBoostTooltip = false
    fun hideHighlightStoryTooltipVisibility() {
        if (showHighlightTooltipAfterBoostTooltip) {
            showHighlightTooltipAfterBoostTooltip = false
            return
        }
        if (fragmentBinding.clHighlightStoryTooltip.visibility == View.VISIBLE) {
            fragmentBinding.clHighlightStoryTooltip.visibility = View.GONE
        }
    }

    /**
     * The timer calls back into onTimerFinished, which advances to the next story. seekBar.max is
     * taken from its totalProgressPercentage.
     */
    var storyTimerManager = StoryTimerManager(this)
    /**
     * Becomes true when a non-empty story list arrives. Until then every gesture handler returns
     * early, and lifecycle pause/resume and onPauseStoryFragment/onResumeStoryFragment do not
     * touch playback.
     */
    private var isStoryPlayerInitialized = false

    /**
     * Lazy because it needs a context, so the first access must happen while the fragment is
     * attached.
     */
    val resourceManager by lazy { ResourceManager(requireContext()) }

    override val layoutResId = R.layout.fragment_multi_story_player
    /**
     * Assigned in the userMultiStoriesLiveData observer before isStoryPlayerInitialized is set to
     * true, and replaced entry by entry in onUpdateStory.
     */
    private lateinit var stories: ArrayList<Story>

    /**
     * Remembers the reaction just sent, so that the REACTION branch of the messageSentLiveData
     * observer can animate the matching icon.
     */
    private lateinit var storyReactionType: StoryReactionType

    /**
     * Null whenever no video player exists. playVideoStory builds a new player only while this is
     * null, and releaseVideoPlayer sets it back to null.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Flipped locally on every follow tap and overwritten with the server's followed value on each
     * stories emission.
     */
    private var isFollowing = false

    private val gameSelectionAdapter: GameListAdapter by lazy { GameListAdapter() }
    private val giftSelectionAdapter: GiftListAdapter by lazy { GiftListAdapter() }

    /**
     * A new dialog is built on each tap of the more button. The gift button, onCancelButtonClicked
     * and the ban response dismiss whichever instance is current.
     */
    private var blockAndReportDialogFragment: BlockAndReportDialogFragment? = null
    private var afterReportDialogFragment: AfterReportBottomSheetDialogFragment? = null

    /**
     * ButterKnife binds these fields in onCreateView, so they can be used from onViewCreated on.
     */
    @BindView(R.id.spf_entire_fragment)
    lateinit var entireFragment: FrameLayout

    @BindView(R.id.spf_loading_indicator)
    lateinit var loadingIndicator: ProgressBar

    @BindView(R.id.spf_profile_photo_image_view)
    lateinit var profilePhotoImageView: CircleImageView

    @BindView(R.id.spf_video_view)
    lateinit var videoStoryPlayerView: PlayerView

    @BindView(R.id.spf_photo_story_image_view)
    lateinit var photoStoryImageView: ImageView

    @BindView(R.id.spf_thumbnail_preview_image_view)
    lateinit var thumbnailPreviewImageView: ImageView

    @BindView(R.id.spf_reactions_view)
    lateinit var reactionsView: StoryReactionsView

    @BindView(R.id.spf_seek_bar)
    lateinit var seekBar: SeekBar

    @BindView(R.id.spf_reaction_animation_container)
    lateinit var reactionAnimationContainer: FrameLayout

    @BindView(R.id.spf_boost_animation_container)
    lateinit var boostAnimationContainer: FrameLayout

    @BindView(R.id.spf_boost_image)
    lateinit var boostImage: ImageView

    @BindView(R.id.spf_highlight_image)
    lateinit var highlightImage: ImageView

    @BindView(R.id.spf_message_input_edit_text)
    lateinit var messageEditText: TextInputEditText

    @BindView(R.id.spf_send_message_button)
    lateinit var sendMessageButton: ImageView

    @BindView(R.id.spf_other_fragments_container)
    lateinit var otherFragmentsContainer: FrameLayout

    @BindView(R.id.spf_game_selection_frameLayout)
    lateinit var gameSelectionContainer: FrameLayout

    @BindView(R.id.spf_gift_selection_frameLayout)
    lateinit var giftSelectionContainer: FrameLayout

    @BindView(R.id.spf_gift_selection_recyclerview)
    lateinit var giftSelectionRecyclerView: RecyclerView

    @BindView(R.id.spf_gift_selection_progress_bar)
    lateinit var giftSelectionProgressBar: ProgressBar

    @BindView(R.id.spf_game_selection_recyclerview)
    lateinit var gameSelectionRecyclerView: RecyclerView

    @BindView(R.id.spf_game_selection_progress_bar)
    lateinit var gameSelectionProgressBar: ProgressBar

    @BindView(R.id.spf_exit_button)
    lateinit var exitButton: FrameLayout

    @BindView(R.id.spf_game_button)
    lateinit var gameButton: ImageView

    @BindView(R.id.spf_gift_button)
    lateinit var giftButton: ImageView

    @BindView(R.id.spf_more_button)
    lateinit var moreButton: FrameLayout

    @BindView(R.id.spf_multimedia_button)
    lateinit var multimediaButton: ImageView

    @BindView(R.id.spf_game_icon_and_edit_text)
    lateinit var editTextContainer: ConstraintLayout

    @BindView(R.id.spf_highlight_container)
    lateinit var highlightContainer: LinearLayout

    @BindView(R.id.spf_top_first_view)
    lateinit var topFirstView: CircleImageView

    @BindView(R.id.spf_top_second_view)
    lateinit var topSecondView: CircleImageView

    @BindView(R.id.spf_top_third_view)
    lateinit var topThirdView: CircleImageView

    @BindView(R.id.spf_main_text_container)
    lateinit var mainTextContainer: LinearLayout

    @BindView(R.id.spf_main_title_text_view)
    lateinit var mainTitleTextView: TextView

    @BindView(R.id.spf_main_description_text_view)
    lateinit var mainDescriptionTextView: TextView

    @BindView(R.id.spf_user_interactions_view)
    lateinit var userInteractionsContainer: LinearLayout

    @BindView(R.id.spf_reactions_view_container)
    lateinit var reactionsContainer: LinearLayout

    @BindView(R.id.spf_top_views)
    lateinit var topViews: FrameLayout

    @BindView(R.id.spf_seperator_view)
    lateinit var seperator: ImageView

    @BindView(R.id.spf_top_functional_view)
    lateinit var topFunctionalView: FrameLayout

    @BindView(R.id.spf_bottom_functional_view)
    lateinit var bottomFunctionalView: FrameLayout

    @BindView(R.id.spf_bottom_view_container)
    lateinit var bottomView: LinearLayout

    @BindView(R.id.spf_boost_container)
    lateinit var boostContainter: LinearLayout

    @BindView(R.id.spf_boost_text)
    lateinit var boostText: TextView

    @BindView(R.id.spf_highlight_text)
    lateinit var highlightText: TextView

    @BindView(R.id.spf_seekbar_seperator)
    lateinit var separatorArea: LinearLayout

    @BindView(R.id.spf_boost_progress)
    lateinit var boostProgress: ProgressBar

    @BindView(R.id.iv_follow)
    lateinit var ivFollow: ImageView

    @BindView(R.id.cl_highlight_story_tooltip)
    lateinit var highlightTooltipContainer: ConstraintLayout

    @BindView(R.id.ll_insufficient_coin_field)
    lateinit var llInsufficientCoinField: LinearLayout

    @BindView(R.id.tv_total_coin_amount)
    lateinit var tvTotalCoinAmount: TextView

    @BindView(R.id.ll_total_coin_field)
    lateinit var llTotalCoinField: LinearLayout

    /**
     * Built when the fragment is constructed and reused for every show. The anonymous actions
     * object keeps its own copy of each enable flag, which the dialog reads through the getters
     * and which disablePrivateCall changes through setPrivateCallEnabled.
     */
    private val multimediaSheetDialogFragment = MultimediaOptionsDialog.newInstance(object :
        MultimediaDialogActions {
        override fun isGameButtonEnabled() = isGameButtonEnabled

        override fun isAudioCallEnabled() = isAudioCallEnabled

        override fun isVideoCallEnabled() = isVideoCallEnabled

        override fun isCameraEnabled() = isCameraEnabled

        override fun isLibraryEnabled() = isLibraryEnabled

        override fun isVoiceEnabled() = isVoiceEnabled

        override fun isGiftButtonEnabled() = isGiftButtonEnabled

        override fun isGifButtonEnabled() = isGifButtonEnabled

        override fun isPrivateCallEnabled() = isPrivateCallEnabled

        override fun isContentManager() = isContentManager

        override fun setGameButtonEnabled(isGameButtonEnabled: Boolean) {
            this.isGameButtonEnabled = isGameButtonEnabled
        }

        override fun setAudioCallEnabled(isAudioCallEnabled: Boolean) {
            this.isAudioCallEnabled = isAudioCallEnabled
        }

        override fun setVideoCallEnabled(isVideoCallEnabled: Boolean) {
            this.isVideoCallEnabled = isVideoCallEnabled
        }

        override fun setCameraEnabled(isCameraEnabled: Boolean) {
            this.isCameraEnabled = isCameraEnabled
        }

        override fun setLibraryEnabled(isLibraryEnabled: Boolean) {
            this.isLibraryEnabled = isLibraryEnabled
        }

        override fun setVoiceEnabled(isVoiceEnabled: Boolean) {
            this.isVoiceEnabled = isVoiceEnabled
        }

        override fun setGiftButtonEnabled(isGiftButtonEnabled: Boolean) {
            this.isGiftButtonEnabled = isGiftButtonEnabled
        }

        override fun setGifButtonEnabled(isGifButtonEnabled: Boolean) {
            this.isGifButtonEnabled = isGifButtonEnabled
        }

        override fun setPrivateCallEnabled(isPrivateCallEnabled: Boolean) {
            this.isPrivateCallEnabled = isPrivateCallEnabled
        }

        override fun setContentManager(isContentManager: Boolean) {
            this.isContentManager = isContentManager
        }

        override fun onAudioCallButtonClicked() {
            // Both call buttons request a call with storyPlayerOwnerId. The outcome arrives
            // through callRequestSuccessLiveData or callRequestFailedLiveData, which are observed
            // in initializeObservers.
            viewModel.requestCall(storyPlayerOwnerId, "audio")
        }

        override fun onVideoCallButtonClicked() {
            viewModel.requestCall(storyPlayerOwnerId, "video")
        }

        override fun onCameraButtonClicked() {
        }

        override fun onGameButtonClicked() {
        }

        override fun onLibraryButtonClicked() {
        }

        override fun onVoiceButtonClicked() {
        }

        override fun onGiftButtonClicked() {
        }

        override fun onGifButtonClicked() {
        }

        private var isGameButtonEnabled = false
        private var isAudioCallEnabled: Boolean = true
        private var isVideoCallEnabled: Boolean = true
        private var isCameraEnabled = false
        private var isLibraryEnabled = false
        private var isVoiceEnabled = false
        private var isGiftButtonEnabled = false
        private var isGifButtonEnabled = false
        private var isPrivateCallEnabled: Boolean = true
        // Starts from the fragment's value, which is why the qualified this is needed: the
        // object's own field of the same name would otherwise shadow it.
        private var isContentManager: Boolean = this@MultiStoryPlayerFragment.isContentManager
    })

    private val dialogVisibleLiveData = MutableLiveData<Boolean>()

    /**
     * Carries game events from the Rx subject into LiveData via postValue, so the UI work runs in
     * an observer tied to the view lifecycle.
     */
    private val requestedGameData = MutableLiveData<GameDataForChat>()

    /**
     * Collects the Rx subscriptions made in initializeObservers. onDestroyView clears it, so a
     * recreated view does not end up with two subscriptions on the same subjects.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Kept so that releaseBoostAnimation can stop both emitters when another story starts.
     */
    private var smallBoostConfettiManager: ConfettiManager? = null
    private var bigBoostConfettiManager: ConfettiManager? = null

    private val exitButtonClickListener = View.OnClickListener {
        activity?.finish()
    }

    private var isKeyboardVisible = false

    /**
     * Only acts while the fragment is attached. When the keyboard closes, holder touches are
     * restored, playback resumes, and the field is emptied and unfocused, which also hides the
     * send button through textWatcher. When it opens, holder touches are turned off and playback
     * pauses.
     */
    private val keyboardVisibilityEventListener = KeyboardVisibilityEventListener { it ->
        if (activity != null) {
            isKeyboardVisible = it
            if (!it) {
                (activity as StoryPlayerHolderActivity).setTouchable(true)
                onResumePlayer()
                messageEditText.setText("")
                messageEditText.clearFocus()
            } else {
                (activity as StoryPlayerHolderActivity).setTouchable(false)
                onPausePlayer()
            }
            setVisibilityOnKeyboardVisibilityEvent(it)
        }
    }

    /**
     * Toggles the game panel. On open, the list is hidden behind a progress bar until
     * gameListLiveData answers getAvailableGames, and holder touches are turned off until the
     * panel is closed again.
     */
    private val gameButtonClickListener = View.OnClickListener {
        if (gameSelectionContainer.visibility != View.VISIBLE) {
            displayGameSelectionView()
            gameSelectionRecyclerView.setVisibility(false)
            gameSelectionProgressBar.setVisibility(true)
            storyRepository.getAvailableGames(storyWith.id)
            (activity as StoryPlayerHolderActivity).setTouchable(false)
        } else {
            (activity as StoryPlayerHolderActivity).setTouchable(true)
            hideGameSelectionView()
        }
    }

    /**
     * Dismisses an open report dialog first. The panel counts as closed only when the container is
     * GONE; opening it requests both the gift list and the current credit amount, whose answers
     * arrive through availableGiftsPublishSubject and creditDataLiveData.
     */
    private val giftButtonClickListener = View.OnClickListener {
        if (blockAndReportDialogFragment?.isAdded == true) blockAndReportDialogFragment?.dismiss()
        if (giftSelectionContainer.visibility == View.GONE) {
            (activity as StoryPlayerHolderActivity).setTouchable(false)
            displayGiftSelectionView()
            giftSelectionRecyclerView.visibility = View.GONE
            giftSelectionProgressBar.visibility = View.VISIBLE
            storyRepository.getAvailableGifts(storyPlayerOwnerId)
            storyRepository.getCreditsAmount()
        } else {
            (activity as StoryPlayerHolderActivity).setTouchable(true)
            hideGiftSelectionView()
        }
    }

    /**
     * Closes both panels and the keyboard before showing the sheet. The sheet's own
     * dialogVisibleLiveData then pauses playback while it is open.
     */
    private val multimediaButtonClickListener = View.OnClickListener {
        hideGameSelectionView()
        hideGiftSelectionView()
        hideKeyboard()
        multimediaSheetDialogFragment.show(childFragmentManager,"")
    }

    /**
     * The icon stays unclickable until followIconClickableLiveData emits true again. The icon is
     * swapped at once from the local toggle, not from a server answer.
     */
    private val followButtonClickListener = View.OnClickListener {
        storyRepository.followIconClickableLiveData.postValue(false)
        storyRepository.followUser(storyWith.id)
        isFollowing = !isFollowing
        updateFollowButtonSource(isFollowing)
    }

    /**
     * Only reachable from the owner's dialog, so blockAndReportDialogFragment is set when this
     * runs. After the delete request, the holder activity is told about the removed story id, but
     * only when it is a MultiStoryHolderActivity.
     */
    private val deleteStoryListener = View.OnClickListener {
        storyRepository.deleteStory(currentStory.id)
        blockAndReportDialogFragment!!.dismiss()
        (activity as StoryPlayerHolderActivity).setTouchable(true)
        onDeleteStory(currentStory)
    }

    /**
     * Offers the single delete item for the owner's own story. The dialog's visibility is observed
     * with the fragment itself as owner, and each tap registers an observer on the newly built
     * dialog; the player is paused before the dialog is shown.
     */
    private val moreButtonSelfUserClickListener = View.OnClickListener {
        val blockDeleteItem =
            BlockReportItem(
                getString(R.string.block_delete),
                ReportUnmatchType.UNMATCH.icon,
                deleteStoryListener
            )
        blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(listOf(blockDeleteItem))
        blockAndReportDialogFragment!!.dialogVisibleLiveData.observe(this, Observer {
            if (it) {
                onPausePlayer()
                activity?.let { activity ->
                    (activity as StoryPlayerHolderActivity).setTouchable(false)
                }
            } else {
                onResumePlayer()
                activity?.let { activity ->
                    (activity as StoryPlayerHolderActivity).setTouchable(true)
                }
            }
        })
        onPausePlayer()
        blockAndReportDialogFragment!!.show(this.childFragmentManager, "")
    }

    /**
     * Offers the single report item for another user's story; choosing it reports the story and
     * opens the follow-up sheet. Pausing here relies only on the dialog's visibility LiveData.
     */
    private val moreButtonRemoteUserClickListener = View.OnClickListener {
        val blockReportItem =
            BlockReportItem(
                getString(R.string.story_report),
                ReportUnmatchType.REPORT.icon,
                View.OnClickListener {
                    storyRepository.reportStory(currentStory.id)
                    displayAfterReportBottomDialog()
                }
            )
        blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(listOf(blockReportItem))
        blockAndReportDialogFragment!!.dialogVisibleLiveData.observe(this, Observer {
            if (it) {
                onPausePlayer()
                activity?.let { activity ->
                    (activity as StoryPlayerHolderActivity).setTouchable(false)
                }
            } else {
                onResumePlayer()
                activity?.let { activity ->
                    (activity as StoryPlayerHolderActivity).setTouchable(true)
                }
            }
        })
        blockAndReportDialogFragment!!.show(this.childFragmentManager, "")
    }

    /**
     * The send button is visible only while the field has text. Typing "a" shows it, and deleting
     * back to empty hides it again.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                sendMessageButton.setVisibility(s.length > 0)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Text that is empty or only whitespace is ignored. The text goes out as a STORY message tied
     * to the current story, with a null reaction; hiding the keyboard afterwards lets the keyboard
     * listener clear the field and resume playback.
     */
    private val sendMessageButtonClickListener = View.OnClickListener {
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
            hideKeyboard()
        }
    }

    /**
     * Opens the profile of storyWith, the owner of the stories on this page.
     */
    private val profileImageClickListener = View.OnClickListener {
        ProfileActivity.start(requireContext(), storyWith.id)
    }

    /**
     * Sends the boost request and informs a MultiStoryHolderActivity. The boosted look is applied
     * only when boostStoryLiveData emits true.
     */
    private val boostStoryClickListener = View.OnClickListener {
        storyRepository.boostStory(currentStory.id)
        onBoostStory(currentStory)
    }

    /**
     * Flips the highlight state locally before the request is sent. A non-null highlighted value
     * marks the story as highlighted, and createdAt is used as that value; the same highlightStory
     * call is sent for both directions.
     */
    private val highlightStoryClickListener = View.OnClickListener {
        if (currentStory.highlighted == null) {
            highlightImage.setImageResource(R.drawable.highlighted_story_icon)
            currentStory.highlighted = currentStory.createdAt
            highlightText.text = getString(R.string.highlight_action_taken)
        } else {
            highlightImage.setImageResource(R.drawable.highlight_story)
            currentStory.highlighted = null
            highlightText.text = getString(R.string.highlight_action)
        }
        storyRepository.highlightStory(currentStory.id)
        hideHighlightStoryTooltipVisibility()
    }

    /**
     * Sends a reaction with no text to storyWith for the current story. The type is stored so the
     * REACTION branch of the messageSentLiveData observer can animate it 500 ms later.
     */
    override fun onUserReaction(storyReactionType: StoryReactionType) {
        storyRepository.sendStoryMessage(
            SendMessageRequest(
                storyWith.id,
                MessageTypes.STORY.value,
                "",
                story = currentStory.id,
                storyReaction = StoryReaction(null, storyReactionType.value)
            ),
            StoryActionType.REACTION
        )
        this.storyReactionType = storyReactionType
        hideKeyboard()
    }

    /**
     * Pauses and turns off holder touches while a story-views list, a game or a question response
     * fragment is on top of the child back stack, and resumes once none of them is on top.
     * onResumePlayer still checks itself whether the story may play.
     */
    override fun onBackStackChanged() {
        if (childFragmentManager.currentFragment !is StoryViewsFragment &&
            childFragmentManager.currentFragment !is GameFragment &&
            childFragmentManager.currentFragment !is QuestionElementRespondFragment
        ) {
            onResumePlayer()
            if (activity != null) {
                (activity as StoryPlayerHolderActivity).setTouchable(true)
            }
        } else {
            onPausePlayer()
            if (activity != null) {
                (activity as StoryPlayerHolderActivity).setTouchable(false)
            }
        }
    }

    /**
     * Called by the holder when this page stops being shown. The timer is reset in every case; the
     * thumbnail is shown and the player paused only once both the player and a current story are
     * set.
     */
    override fun onPauseStoryFragment() {
        timberLog("onPauseStoryFragment")
        storyTimerManager.resetTimer()
        if (isStoryPlayerInitialized && isCurrentStoryInitialized) {
            displayThumbnailPreview()
            onPausePlayer()
        }
    }

    /**
     * Playback restarts after a 500 ms delay on the calling thread's looper, unless the page has
     * been removed by then (as a delete rebuilds the pages). The thumbnail is hidden first so the
     * page does not show a stale preview.
     */
    override fun onResumeStoryFragment() {
        hideThumbnailPreview()
        if (isStoryPlayerInitialized && isCurrentStoryInitialized) {
            Handler().postDelayed({
                timberLog("onResumeStoryFragment")
                if (context != null) playStory(currentStory)
            }, 500)
        }
    }

    /**
     * Releasing the player here means the next playVideoStory finds exoPlayer null and builds and
     * prepares a fresh one.
     */
    override fun onStopStoryFragment() {
        releaseVideoPlayer()
    }

    /**
     * When the holder reports isMultiStoryHolder, fragment resume and pause leave playback alone,
     * and only the other pause/resume paths (page callbacks, dialogs, gestures) change it.
     */
    override fun onResume() {
        Timber.i("onResume")
        super.onResume()
        if ((activity as StoryPlayerHolderActivity).isMultiStoryHolder) {
            return
        }

        if (this.isStoryPlayerInitialized) {
            onResumePlayer()
        }
    }

    override fun onPause() {
        Timber.i("onPause")
        super.onPause()
        if ((activity as StoryPlayerHolderActivity).isMultiStoryHolder) {
            return
        }

        if (this.isStoryPlayerInitialized) {
            onPausePlayer()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("StoryPlayer with hashcode: ${this.hashCode()} ATTACHED")
    }

    /**
     * Runs the same teardown as onDestroyView. Repeating it does no harm to the player field,
     * because releaseVideoPlayer sets exoPlayer to null and every later call on it is
     * null-checked.
     */
    override fun onDetach() {
        onTerminate()
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps fields such as stories, lastStoryId and currentStory across
        // configuration changes while the view is rebuilt.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout, and ButterKnife then binds every @BindView field to
        // that view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ButterKnife.bind(this, view!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Wiring runs only once the view exists, because initializeObservers uses
        // viewLifecycleOwner and all listeners use the bound views.
        super.onViewCreated(view, savedInstanceState)
        onInitialize()
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers registered with viewLifecycleOwner are removed by the lifecycle itself, but
        // the Rx subscriptions have to be cleared here.
        onTerminate()
        viewDisposables.clear()
    }

    /**
     * Closes the game panel first, then the gift panel, and finishes the activity otherwise. It
     * always returns true, so the caller treats every back press as handled.
     */
    override fun onBackPressed(): Boolean {
        when {
            gameSelectionContainer.visible -> {
                (activity as StoryPlayerHolderActivity).setTouchable(true)
                hideGameSelectionView()
            }
            giftSelectionContainer.visible -> {
                (activity as StoryPlayerHolderActivity).setTouchable(true)
                hideGiftSelectionView()
            }
            else -> {
                activity?.finish()
            }
        }

        return true
    }

    /**
     * getSelfUser starts the whole chain: its answer reaches selfUserLiveData, whose observer
     * calls handleExtras, which requests the stories. The observers are registered later in this
     * same call.
     */
    private fun onInitialize() {
        storyRepository.getSelfUser()
        initializeViewAttributes()
        initializeObservers()
        initializeListeners()
    }

    /**
     * Stops and releases video and resets the timer. The stories observer also calls it when no
     * story can be played.
     */
    private fun onTerminate() {
        releaseVideoPlayer()
        storyTimerManager.resetTimer()
    }

    /**
     * Only a MultiStoryHolderActivity is told about the deletion; with any other host nothing more
     * happens here.
     */
    private fun onDeleteStory(story: Story) {
        if (activity is MultiStoryHolderActivity) {
            (activity as MultiStoryHolderActivity).onDeleteStory(story.id)
        }
    }

    private fun onBoostStory(story: Story) {
        if (activity is MultiStoryHolderActivity) {
            (activity as MultiStoryHolderActivity).onBoostStory(story.id)
        }
    }

    /**
     * Replaces every list entry whose id matches and replays it. For an id other than lastStoryId,
     * playStory runs the full setup and makes that story current; for the id already playing, it
     * takes its restart branch.
     */
    private fun onUpdateStory(updatedStory: Story) {
        for (i in 0 until stories.size) {
            if (stories[i].id == updatedStory.id) {
                stories[i] = updatedStory
                timberLog("onUpdateStory")
                playStory(stories[i])
            }
        }
    }

    private fun initializeViewAttributes() {
        // Initialize Timer
        seekBar.max = storyTimerManager.totalProgressPercentage
        // Initialize Game-Gift Selection RecyclerViews
        gameSelectionRecyclerView.layoutManager = LinearLayoutManager(activity).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        gameSelectionRecyclerView.adapter = gameSelectionAdapter
        // Content managers get no gift list adapter, and their gift button is hidden instead.
        if (!isContentManager) {
            giftSelectionRecyclerView.layoutManager = LinearLayoutManager(activity).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            giftSelectionRecyclerView.adapter = giftSelectionAdapter
        } else {
            giftButton.visibility = View.GONE
        }

        // Routes taps on the reaction icons to onUserReaction.
        reactionsView.initActions(this)
    }

    private fun initializeListeners() {
        // The keyboard listener is bound to the host activity, not to this fragment's view.
        KeyboardVisibilityEvent.setEventListener(activity, keyboardVisibilityEventListener)
        exitButton.setOnClickListener(exitButtonClickListener)
        gameButton.setOnClickListener(gameButtonClickListener)
        giftButton.setOnClickListener(giftButtonClickListener)
        llInsufficientCoinField.setOnClickListener {
            showStore()
        }
        messageEditText.addTextChangedListener(textWatcher)
        sendMessageButton.setOnClickListener(sendMessageButtonClickListener)
        ivFollow.setOnClickListener(followButtonClickListener)
        profilePhotoImageView.setOnClickListener(profileImageClickListener)
        multimediaButton.setOnClickListener(multimediaButtonClickListener)

        videoStoryPlayerView.isFocusable = false
        videoStoryPlayerView.isClickable = false
    }

    /**
     * Adds the views list above the story and puts it on the back stack, so a back press pops it.
     * onBackStackChanged pauses playback while it is on top and resumes once it is popped.
     * Entering and popping both slide vertically.
     */
    private fun addStoryViewsFragment(storyId: String) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_out_down,
                R.anim.slide_in_up,
                R.anim.slide_out_down
            )
            add(
                R.id.spf_other_fragments_container,
                StoryViewsFragment.newInstance(storyId),
                "StoryViewsFragment"
            )
            addToBackStack("StoryViewsFragment")
        }.commit()
    }

    private fun initializeObservers() {
        // Each timer progress value is truncated to an Int before it is written to the seek bar.
        storyTimerManager.currentProgressPercentageLiveData.observe(
            viewLifecycleOwner,
            Observer { percentage ->
                seekBar.progress = percentage.toInt()
            })

        // Every self-user emission runs handleExtras again, and with it the story requests.
        // playStory compares story owners with selfUser.id.
        storyRepository.selfUserLiveData.observe(viewLifecycleOwner, Observer {
            selfUser = it
            handleExtras()
        })

        // A single-story answer is wrapped into the same shape as a user's story list and posted
        // on. storyPlayerOwnerId is set first, so the filter in the next observer accepts it.
        storyRepository.storyLiveData.observe(viewLifecycleOwner, Observer {
            storyPlayerOwnerId = it.with.id
            storyRepository.userMultiStoriesLiveData.postValue(Pair(it.with.id, UserStoriesViewModel.of(it)))
        })

        // Main path for starting playback. A matching non-empty list sets up the separators, marks
        // the player initialized, asks whether a private call is allowed, picks the first unviewed
        // story and preloads its thumbnail. A list with no playable story tears down the player.
        storyRepository.userMultiStoriesLiveData.observe(viewLifecycleOwner, Observer {
            if (storyPlayerOwnerId == it.first) {
                updateFollowButtonSource(it.second.followed)
                stories = it.second.stories
                storyTimerManager.setTotalTime(stories)
                isFollowing = it.second.followed
                storyWith = it.second.with

                if (stories.isNotEmpty()) {
                    setSeparators()
                    isStoryPlayerInitialized = true
                    storyRepository.getCanMakePrivateCall(storyWith.id)
                    onFirstVisibilityEvent()
                    val eligibleStory = getEligibleStory()
                    if (eligibleStory != null) {
                        timberLog("userStoriesLiveData")
                        currentStory = eligibleStory
                        Glide.with(requireContext())
                            .load(currentStory.previewURL)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(thumbnailPreviewImageView)
                        // In a multi-story holder, playback starts only if the holder reports this
                        // story as the visible page. Pages that are built but off screen just
                        // preload the thumbnail.
                        if ((activity as? MultiStoryHolderActivity)?.isVisible(eligibleStory.id) != false) {
                            playStory(eligibleStory, true)
                        }
                    } else {
                        onTerminate()
                    }
                } else {
                    onTerminate()
                }
            }
        })

        // A null list is shown as empty. Tapping a game pushes its key into
        // gameSelectionItemClickedPublishSubject, and the subscription further down turns that
        // into a game request.
        storyRepository.gameListLiveData.observe(viewLifecycleOwner, Observer { list ->
            gameSelectionRecyclerView.setVisibility(true)
            gameSelectionProgressBar.setVisibility(false)
            gameSelectionAdapter.updateGameList(
                list.orEmpty().map {
                    GameSelectionItemViewModel(
                        it,
                        resourceManager,
                        { key -> chatRepository.gameSelectionItemClickedPublishSubject.onNext(key) }
                    )
                }
            )
        })

        // A text message shows a confirmation notification. A reaction animates the stored
        // reaction type after 500 ms on the main looper.
        storyRepository.messageSentLiveData.observe(viewLifecycleOwner, Observer { storyActionType ->
            if (storyActionType == StoryActionType.TEXT) {
                RichNotification.setType(NotificationType.SUCCESS)
                    .setTitle(getString(R.string.story_message_text))
                    .setText(getString(R.string.story_message_disclaimer))
                    .setId(3).show(requireActivity())
            } else if (storyActionType == StoryActionType.REACTION) {
                Handler(Looper.getMainLooper()).postDelayed({
                    reactionsView.animateStoryReactionActive(
                        storyReactionType,
                        reactionAnimationContainer
                    )
                }, 500)
            }
        })

        // Re-enables the follow icon after the click handler disabled it.
        storyRepository.followIconClickableLiveData.observe(viewLifecycleOwner, Observer {
            ivFollow.isClickable = it
        })

        // The subscription screen is started from the activity, so its result goes to the activity
        // and not to this fragment. Nothing happens when the handler returns no intent.
        storyRepository.subscriptionRequiredLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                activity?.let { activity ->
                    val intent = SubscriptionHandler.getSubscriptionIntent(activity)
                    intent?.let {
                        activity.startActivityForResult(intent, SubscriptionDialogActivity.SUBSCRIPTION_REQUEST_CODE)
                    }
                }
            }
        })

        // Posting false right after opening the store means an observer that attaches later gets
        // false and does not open the store again.
        storyRepository.insufficientCreditsLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                showStore()
                storyRepository.insufficientCreditsLiveData.postValue(false)
            }
        })

        storyRepository.updatedStoryLiveData.observe(viewLifecycleOwner, Observer { updatedStory ->
            onUpdateStory(updatedStory)
        })

        // On a successful ban, both report dialogs are dismissed and the app is restarted.
        storyRepository.banUserResponseLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                afterReportDialogFragment!!.dismiss()
                blockAndReportDialogFragment!!.dismiss()
                ApplicationHelper.triggerRestart(requireActivity())
            }
        })

        // Shows the insufficient-coin row when the cheapest gift costs more than the user holds.
        // With a minimum of 50 and credits "30", 50 > 30 shows it; with credits "80" it is hidden.
        storyRepository.creditDataLiveData.observe(viewLifecycleOwner, Observer { creditData ->
            llInsufficientCoinField.setVisibility((giftSelectionRecyclerView.adapter as GiftListAdapter).getMinimumGiftCredit() > creditData.credits.toInt())
            tvTotalCoinAmount.text = creditData.credits
        })

        // Confirms a gift sent through sendGift.
        storyRepository.giftSentLiveData.observe(viewLifecycleOwner, Observer {
            RichNotification.setType(NotificationType.SUCCESS)
                .setTitle(getString(R.string.game_request_sent_title))
                .setText(getString(R.string.sent_a_gift))
                .setIcon("\uD83D\uDE80 ")
                .show(requireActivity())
        })

        // Only a true value triggers the boosted look; a false value changes nothing.
        storyRepository.boostStoryLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                showBoostStoryAnimations()
            }
        })

        // Each selected game key becomes a "regular" game request to the story owner; errors are
        // only logged.
        chatRepository.gameSelectionItemClickedPublishSubject.subscribe({
            chatRepository.sendGameRequest(storyPlayerOwnerId, it, "regular")
        }, {
            Timber.e(it)
        }).addTo(viewDisposables)

        // Every event is posted on to requestedGameData. GameHolderActivity opens only when the
        // state is not "preRequested" and either the owner or the game key differs from the last
        // launch. After launching key A for owner u1, a second A for u1 is skipped, while B for u1
        // or A for u2 opens again.
        chatRepository.requestedGameDataPublishSubject.subscribe { gameData ->
            requestedGameData.postValue(gameData)
            if (gameData.state != "preRequested" && (lastRequestedGameUserId != storyPlayerOwnerId
                        || (lastRequestedGameUserId == storyPlayerOwnerId && lastRequestedGame != gameData.gameKey))
            ) {
                lastRequestedGame = gameData.gameKey
                lastRequestedGameUserId = storyPlayerOwnerId
                GameHolderActivity.start(
                    requireContext(),
                    gameData.gameKey,
                    gameData.gameMode,
                    storyPlayerOwnerId
                )
            }
        }.addTo(viewDisposables)

        // Observed with the view as owner, so each recreated view holds a single observer. It is
        // fed by postValue from the subject above.
        requestedGameData.observe(viewLifecycleOwner, Observer {
            // Any game event closes the game panel. Only a "preRequested" event also shows the
            // request-sent notification with the game's name.
            hideGameSelectionView()
            if (it.state == "preRequested") {
                activity?.let { activity ->
                    RichNotification.setType(NotificationType.SUCCESS)
                        .setTitle(getString(R.string.game_request_sent_title))
                        .setText(
                            getString(
                                R.string.game_request_sent, resourceManager.getGameNameString(
                                    it.gameKey
                                )
                            )
                        )
                        .setIcon("\uD83D\uDE80 ")
                        .show(activity)
                }
            }
        })

        // Each gift becomes an item view model whose click calls sendGift. Once the list is shown,
        // credits are fetched again so the coin row is checked against the new list's minimum.
        storyRepository.availableGiftsPublishSubject.map { list ->
            list.map {
                GiftSelectionItemViewModel(it, resourceManager, ::sendGift)
            }
        }.subscribe({
            giftSelectionRecyclerView.visibility = View.VISIBLE
            giftSelectionProgressBar.visibility = View.GONE
            giftSelectionAdapter.updateGiftList(it)
            storyRepository.getCreditsAmount()
        }, {
            Timber.e(it)
        }).addTo(viewDisposables)

        // Pauses and turns off holder touches while the multimedia sheet is visible, and resumes
        // when it closes.
        multimediaSheetDialogFragment.dialogVisibleLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                onPausePlayer()
                activity?.let { activity ->
                    (activity as StoryPlayerHolderActivity).setTouchable(false)
                }
            } else {
                onResumePlayer()
                activity?.let { activity ->
                    (activity as StoryPlayerHolderActivity).setTouchable(true)
                }
            }
        })
        dialogVisibleLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                onPausePlayer()
                activity?.let { activity ->
                    (activity as StoryPlayerHolderActivity).setTouchable(false)
                }
            } else {
                onResumePlayer()
                activity?.let { activity ->
                    (activity as StoryPlayerHolderActivity).setTouchable(true)
                }
            }
        })
        // A successful call request opens the pre-call screen with the bundle built from the
        // response.
        viewModel.callRequestSuccessLiveData.observe(viewLifecycleOwner, Observer {
            PreCallActivity.start(
                requireContext(),
                PreCallActivity.getCallBundle(
                    it,
                    false
                )
            )
        })
        // Maps failure codes to responses; any code not listed is ignored. For the callee case,
        // the remote user's name is fetched first and the toast comes from
        // calleeNotAcceptCallLiveData.
        viewModel.callRequestFailedLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                "SUBSCRIPTION_REQUIRED" -> {
                    SubscriptionHandler.getSubscriptionIntent(requireActivity())?.let { intent ->
                        startActivity(intent)
                    }
                }
                "CALLEE_NOT_ACCEPT_VOIP_CALL" -> {
                    viewModel.getRemoteUserNameForWarning(storyPlayerOwnerId)
                }
                "CALLER_NOT_ACCEPT_VOIP_CALL" -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.call_permissions_caller_enable_voip_permission),
                        Toast.LENGTH_LONG
                    ).show()
                }
                "REQUEST_CALL_PERMISSION",
                "MISSING_CALL_PERMISSION" -> {
                    viewModel.sendCallPermission(storyPlayerOwnerId)
                }
                "INSUFFICIENT_CREDITS" -> {
                    activity?.let { activity ->
                        StoreBottomSheet(activity).show()
                    }
                }
            }
        })
        viewModel.calleeNotAcceptCallLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { name ->
                Toast.makeText(
                    requireContext(),
                    getString(R.string.call_permissions_callee_enable_voip_permission, name),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        // The received value is passed through as the private-call enable flag of the multimedia
        // dialog.
        storyRepository.canMakePrivateCallLiveData.observe(viewLifecycleOwner, Observer {
            disablePrivateCall(it)
        })
    }

    /**
     * Pauses before the store opens and resumes when it is dismissed. Without an activity, nothing
     * is shown and the player stays paused.
     */
    private fun showStore() {
        onPausePlayer()
        activity?.let { activity ->
            StoreBottomSheet(activity).apply {
                setOnDismissListener {
                    onResumePlayer()
                }
                show()
            }
        }
    }

    /**
     * The order of the checks decides the viewing type. withId gives STORY_HISTORY when a
     * dateString key is present and USER_STORIES otherwise; a storyId then overrides that with
     * SINGLE_STORY, and the highlight flag overrides everything with HIGHLIGHT and makes question
     * elements non-interactive. withId together with highlight_view still requests the user's
     * stories but displays them as HIGHLIGHT.
     */
    private fun handleExtras() {
        arguments?.let {
            it.getString("withId")?.let {
                storyPlayerOwnerId = it

                if (arguments!!.containsKey("dateString")) { // get byDate
                    arguments!!.getString("dateString")?.let { dateString ->
                        storyViewingType = StoryViewingType.STORY_HISTORY
                        storyRepository.getMultiStoriesByDate(storyPlayerOwnerId, dateString)
                    }
                } else {
                    storyViewingType = StoryViewingType.USER_STORIES
                    storyRepository.getMultiStoriesByUserId(it)
                }
            }

            it.getString("storyId")?.let {
                storyViewingType = StoryViewingType.SINGLE_STORY
                storyRepository.getStoryById(it)
            }
            if (it.getBoolean("highlight_view")) {
                storyViewingType = StoryViewingType.HIGHLIGHT
                isQuestionElementsInteractable = false
            }
        }
    }

    /**
     * Shown after a story has been reported, with the owner's username.
     */
    private fun displayAfterReportBottomDialog() {
        afterReportDialogFragment = AfterReportBottomSheetDialogFragment.newInstance(storyWith.username)
        afterReportDialogFragment!!.show(childFragmentManager, "")
    }

    /**
     * Reports the owner as a user; a true banUserResponseLiveData then dismisses both dialogs and
     * restarts the app.
     */
    override fun onBlockButtonClicked() {
        storyRepository.reportUser(storyWith.id)
    }

    /**
     * Only dismisses the dialog while it is still added.
     */
    override fun onCancelButtonClicked() {
        if (blockAndReportDialogFragment != null && blockAndReportDialogFragment!!.isAdded) {
            blockAndReportDialogFragment!!.dismiss()
        }
    }

    private fun disablePrivateCall(isPrivateCallEnabled: Boolean) {
        // Forwards the value unchanged: true enables private calls in the dialog, false disables
        // them.
        multimediaSheetDialogFragment.actions.setPrivateCallEnabled(isPrivateCallEnabled)
    }

    private fun updateFollowButtonSource(it: Boolean) {
        if (it) {
            setFollowButtonActive()
        } else {
            setFollowButtonPassive()
        }
    }

    private fun setFollowButtonActive() {
        ivFollow.setImageResource(R.drawable.ic_followed_call)
    }

    private fun setFollowButtonPassive() {
        ivFollow.setImageResource(R.drawable.ic_follow_call)
    }

    /**
     * Runs after a successful boost. The progress starts at 0, and the container loses its click
     * listener so the same story cannot be boosted again from this page.
     */
    private fun showBoostStoryAnimations() {
        startBoostAnimation()
        boostContainter.setBackgroundResource(0)
        hideBoostStoryTooltipVisibility()
        boostText.text = getString(R.string.story_boosted)
        boostProgress.setVisibility(true)
        boostImage.setImageResource(R.drawable.ic_boost_active)
        boostProgress.progress = 0
        boostContainter.setOnClickListener(null)
    }

    /**
     * Starts two confetti emitters from the bottom with different bitmaps and keeps both managers,
     * so releaseBoostAnimation can stop them later. The boosted background is applied to the
     * bottom bar as well.
     */
    private fun startBoostAnimation() {
        val boostAnimationBitmap =
            AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_big)?.toBitmap()
        val boostAnimationSmallBitmap =
            AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_small)?.toBitmap()
        bottomView.setBackgroundResource(R.drawable.bg_boosted_story)
        bigBoostConfettiManager = AnimationHelper.animationFromBottom(
            requireContext(),
            boostAnimationBitmap!!,
            boostAnimationContainer,
            61,
            30
        )
        smallBoostConfettiManager = AnimationHelper.animationFromBottom(
            requireContext(),
            boostAnimationSmallBitmap!!,
            boostAnimationContainer,
            21,
            11
        )
        bigBoostConfettiManager?.animate()
        smallBoostConfettiManager?.animate()
    }

    /**
     * playStory calls this before each new story, so the boosted background and confetti do not
     * carry over to a story that is not boosted.
     */
    private fun releaseBoostAnimation() {
        bottomView.setBackgroundResource(R.drawable.bg_call_chat_message_input)
        if (bigBoostConfettiManager != null) {
            bigBoostConfettiManager!!.terminate()
            bigBoostConfettiManager = null
        }
        if (smallBoostConfettiManager != null) {
            smallBoostConfettiManager!!.terminate()
            smallBoostConfettiManager = null
        }
    }

    /**
     * Visibility is set for owner or visitor first, then the matching texts and controls, and
     * finally the story's interactive elements.
     */
    private fun setUIForStory(story: Story) {
        setVisibilityForUser(isSelfUser)

        when {
            isSelfUser -> setUIForSelfUser(story)
            !isSelfUser -> setUIForRemoteUser(story)
        }

        setStoryElementViews(story)
    }

    /**
     * An owner viewing USER_STORIES sees boost, highlight and top views. In STORY_HISTORY all
     * three are hidden, and in HIGHLIGHT only the top views are hidden. A visitor sees the
     * interaction row, separator and profile photo instead. The more button opens delete for the
     * owner and report for a visitor.
     */
    private fun setVisibilityForUser(isSelfUser: Boolean) {
        bottomView.setVisibility(true)
        userInteractionsContainer.setVisibility(!isSelfUser)
        seperator.setVisibility(!isSelfUser)
        boostContainter.setVisibility(isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY)
        highlightContainer.setVisibility(isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY)
        profilePhotoImageView.setVisibility(!isSelfUser)
        topViews.setVisibility(isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY && storyViewingType != StoryViewingType.HIGHLIGHT)
        if (isSelfUser) {
            moreButton.setOnClickListener(moreButtonSelfUserClickListener)
        } else if (!isSelfUser) {
            moreButton.setOnClickListener(moreButtonRemoteUserClickListener)
        }
    }

    private fun setUIForSelfUser(story: Story) {
        // Set title and description
        if (storyViewingType == StoryViewingType.HIGHLIGHT) {
            // In HIGHLIGHT the title and subtitle show the creation date and time, and no
            // views-list listener is set.
            mainTitleTextView.setText(resourceManager.getDateText(story.createdAt))
            mainDescriptionTextView.setText(resourceManager.getTimeChatText(story.createdAt))
            topThirdView.setVisibility(false)
        } else {
            mainTitleTextView.setText(getString(R.string.story_view_count, story.viewCount))
            mainDescriptionTextView.setText(resourceManager.getTimeDifferenceText(story.createdAt))
            // In STORY_HISTORY the listener is still attached but does nothing, because the top
            // views are hidden there while the title stays tappable.
            val viewsClickListener = View.OnClickListener {
                if (storyViewingType != StoryViewingType.STORY_HISTORY) {
                    addStoryViewsFragment(story.id)
                }
            }
            topViews.setOnClickListener(viewsClickListener)
            mainTextContainer.setOnClickListener(viewsClickListener)

            // Up to three viewer avatars are shown, each only when that index exists. With two top
            // views, the first two are loaded and the third is hidden.
            if (story.topViews.isNotEmpty()) {
                topFirstView.setVisibility(true)
                Glide.with(requireContext())
                    .load(story.topViews[0])
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(topFirstView)
            } else {
                topFirstView.setVisibility(false)
            }

            if (story.topViews.size > 1) {
                topSecondView.setVisibility(true)
                Glide.with(requireContext())
                    .load(story.topViews[1])
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(topSecondView)
            } else {
                topSecondView.setVisibility(false)
            }

            if (story.topViews.size > 2) {
                topThirdView.setVisibility(true)
                Glide.with(requireContext())
                    .load(story.topViews[2])
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(topThirdView)
            } else {
                topThirdView.setVisibility(false)
            }
        }

        // Boost progress is the elapsed share of the duration as a whole percent. An elapsed time
        // of 1800 out of 7200 gives 0.25 × 100 = 25.
        if (story.boost != null) {
            startBoostAnimation()
            boostContainter.setBackgroundResource(0)
            boostText.text = getString(R.string.story_boosted)
            boostProgress.setVisibility(true)
            boostImage.setImageResource(R.drawable.ic_boost_active)
            boostProgress.progress =
                ((story.boost.elapsedTime.toDouble() / story.boost.duration.toDouble()) * 100.00).toInt()
            boostContainter.setOnClickListener(null)
        } else {
            boostContainter.setBackgroundResource(R.drawable.bg_boost_disabled)
            boostText.text = getString(R.string.story_boost)
            boostProgress.setVisibility(false)
            boostImage.setImageResource(R.drawable.boost)
            boostContainter.setOnClickListener(boostStoryClickListener)
        }
        // The highlight toggle listener is set for every own story, and the highlighted icon and
        // text are applied when the story is already highlighted.
        highlightContainer.setOnClickListener(highlightStoryClickListener)
        if (story.highlighted != null) {
            highlightImage.setImageResource(R.drawable.highlighted_story_icon)
            highlightText.text = getString(R.string.highlight_action_taken)
            hideHighlightStoryTooltipVisibility()
        }
        fragmentBinding.highlightAndBoostContainer.setVisibility(View.VISIBLE)
        // Once the story is older than 24 hours the boost control stays hidden, even though it was
        // configured above.
        if (resourceManager.isOlderThan24Hours(story.createdAt)) {
            boostContainter.setVisibility(View.GONE)
        }
    }

    /**
     * A visitor sees the owner's name and photo. The subtitle is a fixed highlight text in
     * HIGHLIGHT and the story's age otherwise.
     */
    private fun setUIForRemoteUser(story: Story) {
        mainTitleTextView.setText(storyWith.username)
        if (storyViewingType == StoryViewingType.HIGHLIGHT) {
            mainDescriptionTextView.setText(getString(R.string.highlight_story_view_subtitle))
        } else {
            mainDescriptionTextView.setText(resourceManager.getTimeDifferenceText(story.createdAt))
        }

        Glide.with(requireContext())
            .load(storyWith.photo?.displayUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
            .centerCrop()
            .into(profilePhotoImageView)
    }

    /**
     * Adds the question and location elements, when present, on top of the media container.
     */
    private fun setStoryElementViews(story: Story) {
        story.elements?.let {
            it.question?.let { question ->
                addQuestionElement(question, fragmentBinding.flImageVideoContainer)
            }
            it.location?.let { location ->
                addLocationElement(location, fragmentBinding.flImageVideoContainer)
            }
        }
    }

    /**
     * Builds one equally weighted segment per story, with a 5 dp black line between neighbours.
     * For 3 stories the row is blank, line, blank, line, blank. Earlier separators are removed
     * first, so a new list does not add to the old one.
     */
    private fun setSeparators() {
        separatorArea.removeAllViewsInLayout()
        val width = if (stories.size > 6) {
            UIHelper.dpToPx(5, requireContext())
        } else {
            UIHelper.dpToPx(5, requireContext())
        }
        val seperators = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
        val viewParams = View(requireContext()).apply {
            layoutParams = seperators
        }
        val blackLineParams = View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.BLACK)

        }
        separatorArea.addView(viewParams)
        for (i in 0 until stories.size - 1) {
            val otherParams = View(requireContext()).apply {
                layoutParams = seperators
            }
            val otherBlackLineParams = View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT)
                setBackgroundColor(Color.BLACK)
            }
            separatorArea.addView(otherBlackLineParams)
            separatorArea.addView(otherParams)
        }
    }

    /**
     * While the keyboard is open, the reaction row takes the place of the title, separator, game
     * button and follow icon, and closing it reverses the swap.
     */
    private fun setVisibilityOnKeyboardVisibilityEvent(it: Boolean) {
        mainTextContainer.setVisibility(!it)
        seperator.setVisibility(!it)
        reactionsContainer.setVisibility(it)
        gameButton.setVisibility(!it)
        ivFollow.setVisibility(!it)
    }

    /**
     * Checking the first-view flag also records it, so this returns true at most once for as long
     * as the stored value is kept.
     */
    private fun shouldShowBoostStoryTooltip(): Boolean {
        with(SharedPrefRepository()) {
            if (isFirstViewOwnStory()) {
                applyFirstViewOwnStory()
                return true
            }
            return false
        }
    }

    /**
     * Consumes its stored first-view flag the same way as the boost tooltip check.
     */
    private fun shouldShowHighlightStoryTooltip(): Boolean {
        with(SharedPrefRepository()) {
            if (isFirstViewHighlightTooltipInOwnStory()) {
                applyFirstViewHighlightTooltipInOwnStory()
                return true
            }
            return false
        }
    }

    /**
     * Any touch on the whole page, the reaction container or the top views hides the boost tooltip
     * and then offers the highlight tooltip. The listeners return true, so these touches are
     * consumed.
     */
    private fun showBoostStoryTooltip() {
        fragmentBinding.clBoostStoryTooltip.setVisibility(View.VISIBLE)
        showHighlightTooltipAfterBoostTooltip = true
        fragmentBinding.spfEntireFragment.setOnTouchListener { view, _ ->
            view.performClick()
            hideBoostStoryTooltipVisibility()
            showHighlightStoryTooltip()
            true
        }
        fragmentBinding.spfReactionAnimationContainer.setOnTouchListener { view, _ ->
            view.performClick()
            hideBoostStoryTooltipVisibility()
            showHighlightStoryTooltip()
            true
        }
        fragmentBinding.spfTopViews.setOnTouchListener { view, _ ->
            view.performClick()
            hideBoostStoryTooltipVisibility()
            showHighlightStoryTooltip()
            true
        }
    }

    /**
     * A story that is already highlighted gets no highlight tooltip. Otherwise the same three
     * touch listeners are replaced so that a touch only hides the highlight tooltip.
     */
    private fun showHighlightStoryTooltip() {
        if (currentStory.highlighted != null) return
        fragmentBinding.clHighlightStoryTooltip.setVisibility(View.VISIBLE)
        fragmentBinding.spfEntireFragment.setOnTouchListener { view, _ ->
            view.performClick()
            hideHighlightStoryTooltipVisibility()
            true
        }
        fragmentBinding.spfReactionAnimationContainer.setOnTouchListener { view, _ ->
            view.performClick()
            hideHighlightStoryTooltipVisibility()
            true
        }
        fragmentBinding.spfTopViews.setOnTouchListener { view, _ ->
            view.performClick()
            hideHighlightStoryTooltipVisibility()
            true
        }
    }

    private fun timberLog(message: String) {
        Timber.i("MSPF-> %s", message)
    }

    /**
     * Shown again on every resume, after a long press has hidden them.
     */
    private fun displayFunctionalViews() {
        topFunctionalView.setVisibility(true)
        bottomFunctionalView.setVisibility(true)
        boostAnimationContainer.setVisibility(true)
    }

    private fun hideFunctionalViews() {
        topFunctionalView.setVisibility(false)
        bottomFunctionalView.setVisibility(false)
        boostAnimationContainer.setVisibility(false)
    }

    /**
     * Only makes the preview visible; the image itself was loaded by Glide in the stories
     * observer.
     */
    private fun displayThumbnailPreview() {
        thumbnailPreviewImageView.visibility = View.VISIBLE
        if (isCurrentStoryInitialized) {
            currentStory.previewURL
        }
    }

    private fun hideThumbnailPreview() {
        thumbnailPreviewImageView.visibility = View.GONE
    }

    /**
     * hideGiftSelectionView resumes playback, so onPausePlayer must come after it for the player
     * to end up paused. While the panel is open, its touch listener passes events to the list and
     * reports them as not consumed.
     */
    private fun displayGameSelectionView() {
        hideKeyboard()
        hideGiftSelectionView()
        onPausePlayer()
        gameSelectionContainer.visibility = View.VISIBLE
        gameSelectionRecyclerView.setOnTouchListener { v, event ->
            v.onTouchEvent(event)
            false
        }
    }

    /**
     * Resumes playback and closes the panel. The list's touch listener then returns whatever the
     * list's own onTouchEvent returns.
     */
    private fun hideGameSelectionView() {
        onResumePlayer()
        gameSelectionContainer.visibility = View.GONE
        gameSelectionRecyclerView.setOnTouchListener { v, event ->
            v.onTouchEvent(event)
        }
    }

    /**
     * Mirrors displayGameSelectionView. Pausing after closing the game panel keeps the player
     * paused even though hideGameSelectionView resumed it.
     */
    private fun displayGiftSelectionView() {
        hideKeyboard()
        hideGameSelectionView()
        onPausePlayer()
        giftSelectionContainer.visibility = View.VISIBLE
        giftSelectionRecyclerView.setOnTouchListener { v, event ->
            v.onTouchEvent(event)
            false
        }
    }

    private fun hideGiftSelectionView() {
        onResumePlayer()
        giftSelectionContainer.visibility = View.GONE
        giftSelectionRecyclerView.setOnTouchListener { v, event ->
            v.onTouchEvent(event)
        }
    }

    /**
     * Called from a gift item. It closes the panel, restores holder touches and sends the chosen
     * gift to the owner; giftSentLiveData then shows the confirmation.
     */
    private fun sendGift(giftType: String) {
        hideGiftSelectionView()
        (requireActivity() as StoryPlayerHolderActivity).setTouchable(true)
        storyRepository.sendGift(storyWith.id, giftType)
    }

    /**
     * A long press passes true so the overlays are hidden as well. Photos only stop the timer,
     * while videos also stop playing.
     */
    private fun onPausePlayer(isHideFunctionalViews: Boolean = false) {
        Timber.i("onPausePlayer")
        if (isHideFunctionalViews) hideFunctionalViews()
        storyTimerManager.resetTimer()
        if (isCurrentStoryInitialized && currentStory.isVideo) {
            pauseVideoPlayer()
        }
    }

    /**
     * Resumes only when a story is set and, in a MultiStoryHolderActivity, the holder reports it
     * visible. Any exception from that check leaves playback paused. Functional views and the
     * thumbnail are updated before these early returns.
     */
    fun onResumePlayer() {
        Timber.i("onResumePlayer")
        displayFunctionalViews()
        hideThumbnailPreview()
        if (!isCurrentStoryInitialized) return
        try {
            if (activity == null || (activity as? MultiStoryHolderActivity)?.isVisible(currentStory.id) == false) {
                return
            }
        }
        catch (e:Exception) {
            return
        }
        storyTimerManager.resumeTimer(currentStory)
        if (currentStory.isVideo) {
            resumeVideoPlayer(currentStory)
        }
    }

    /**
     * Returns the first unviewed story in list order, or the first story when all are viewed. For
     * [viewed, unviewed, unviewed] the second story is chosen; for an empty list the result is
     * null.
     */
    private fun getEligibleStory(): Story? {
        return if (stories.isNotEmpty()) {
            for (story in stories) {
                if (story.isViewed.not()) {
                    return story
                }
            }
            stories.first()
        } else null
    }

    /**
     * An index below 1 covers both the first story (0) and a current story not found in the list
     * (-1); both yield null.
     */
    private fun getPreviousStory(): Story? {
        val indexOfCurrentStory = stories.indexOf(currentStory)
        return if (indexOfCurrentStory < 1) null else stories[indexOfCurrentStory - 1]
    }

    /**
     * For a list of 3, index 1 gives stories[2], while index 2 is greater than 1 and yields null,
     * as does -1 for a story not found.
     */
    private fun getNextStory(): Story? {
        val indexOfCurrentStory = stories.indexOf(currentStory)
        return if (indexOfCurrentStory == -1 || indexOfCurrentStory > stories.size - 2) null else stories[indexOfCurrentStory + 1]
    }

    /**
     * At the first story, the holder is asked for the previous person instead of a story.
     */
    private fun playPreviousStory() {
        storyTimerManager.resetTimer()
        val previousStory = getPreviousStory()

        if (previousStory == null) {
            val activity = activity
            if (activity != null) {
                (activity as StoryPlayerActions).onGetPreviousPerson()
            }
            return
        } else {
            var isDifferentUser = false
            if (currentStory.userId != previousStory.userId) {
                isDifferentUser = true
            }
            currentStory = previousStory
            timberLog("playPreviousStory")
            playStory(currentStory, isDifferentUser)
        }
    }

    /**
     * At the last story, the holder is asked for the next person instead of a story. Timer expiry
     * comes through this path as well.
     */
    private fun playNextStory() {
        storyTimerManager.resetTimer()
        val nextStory = getNextStory()

        if (nextStory == null) {
            timberLog("playNextStory")
            val activity = this.activity
            if (activity != null) {
                (this.activity as StoryPlayerActions).onGetNextPerson()
            }
        } else {
            var isDifferentUser = false
            if (currentStory.userId != nextStory.userId) {
                isDifferentUser = true
            }
            currentStory = nextStory
            timberLog("playNextStory")
            playStory(currentStory, isDifferentUser)
        }
    }

    /**
     * For an own story, the first-time tooltip appears before the UI is built: the boost tooltip
     * for an unboosted story, otherwise the highlight tooltip. The highlight flag is marked in
     * both cases so it cannot fire separately later. A new id releases the old player before
     * playVideoStory, since that method only builds a player while exoPlayer is null.
     */
    private fun playStory(story: Story, isDifferentUser: Boolean = false) {
        if (story.userId == selfUser.id) {
            if (shouldShowBoostStoryTooltip()) {
                if (story.boost == null) {
                    showBoostStoryTooltip()
                } else {
                    showHighlightStoryTooltip()
                }
                SharedPrefRepository().applyFirstViewHighlightTooltipInOwnStory()
            } else if (shouldShowHighlightStoryTooltip()) {
                showHighlightStoryTooltip()
            }
        }

        if (lastStoryId != story.id) {
            lastStoryId = story.id
            timberLog("Playing story for storyId: ${story.id} by ${story.userId}")
            currentStory = story

            releaseBoostAnimation()
            if (context == null) {
                Timber.i("Null Context")
                return
            }
            setUIForStory(currentStory)
            sendView(currentStory)
            releaseVideoPlayer()
            storyTimerManager.setTimerForStory(currentStory)
            lastStoryUserId = story.userId
            when {
                story.photo != null -> playPhotoStory(currentStory)
                story.video != null -> playVideoStory(currentStory)
            }
        } else {
            // Same story again: the timer is reset and the media restarted. A photo reloads and
            // starts its timer, and a video keeps or rebuilds its player and sets playWhenReady.
            storyTimerManager.resetTimer()
            when {
                story.photo != null -> playPhotoStory(currentStory)
                story.video != null -> {
                    playVideoStory(currentStory)
                    resumeVideoPlayer(currentStory)
                }
            }
        }
    }

    /**
     * A view is reported only for stories not marked viewed; the local isViewed value is left
     * unchanged here.
     */
    private fun sendView(story: Story) {
        if (!story.isViewed) {
            storyRepository.sendView(story.id)
        }
    }

    /**
     * The timer starts at once and does not wait for the image to load. Both listener callbacks
     * return false, so Glide still places the image or handles the failure itself after the
     * spinner is hidden.
     */
    private fun playPhotoStory(story: Story) {
        loadingIndicator.visibility = View.VISIBLE
        photoStoryImageView.setVisibility(true)
        videoStoryPlayerView.setVisibility(false)

        Glide.with(requireContext())
            .load(story.photo!!.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    loadingIndicator.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    loadingIndicator.visibility = View.GONE
                    return false

                }
            })
            .into(photoStoryImageView)

        storyTimerManager.startTimer(story)
    }

    /**
     * An existing player is kept as it is. playStory releases the old player before a new story,
     * so a fresh one is built then.
     */
    private fun playVideoStory(story: Story) {
        photoStoryImageView.setVisibility(false)
        videoStoryPlayerView.setVisibility(true)
        if (exoPlayer == null) {
            initializeVideoPlayer()
            playVideo(story)
        }
    }

    /**
     * The new player is attached to the player view right away, so prepared media renders there.
     */
    private fun initializeVideoPlayer() {
        val renderersFactory = DefaultRenderersFactory(requireContext())
        exoPlayer = SimpleExoPlayer.Builder(requireContext(), renderersFactory).build()
        videoStoryPlayerView.player = exoPlayer
    }

    /**
     * Stops, then releases, then clears the field, so that the next playVideoStory builds a new
     * player.
     */
    private fun releaseVideoPlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Both calls do nothing when no player exists.
     */
    private fun resumeVideoPlayer(story: Story? = null) {
        exoPlayer?.playWhenReady = true
    }

    private fun pauseVideoPlayer() {
        exoPlayer?.playWhenReady = false
    }

    /**
     * Prepares a progressive source from the story's video URL and starts playback. The timer
     * resumes only once the player is READY with playWhenReady set, and resets while BUFFERING, so
     * waiting for data does not use up the story's time. playVideo is only called right after a
     * new player is built, so each player gets one listener.
     */
    private fun playVideo(story: Story) {
        // Prepare DataSourceFactory for the ExoPlayer by giving context and user-agent
        val userAgent = Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val dataSourceFactory: com.google.android.exoplayer2.upstream.DataSource.Factory =
            DefaultDataSourceFactory(requireContext(), userAgent)

        // Prepare MediaSourceFactory for the ExoPlayer by giving ProgressiveMediaSource.Factory
        // with the DataSourceFactory that we have prepared above
        val mediaSourceFactory =
            ProgressiveMediaSource.Factory(dataSourceFactory)

        val mediaSource =
            mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(story.video!!.videoURL)))

        // Send the media source to the exoplayer to play given media
        exoPlayer?.prepare(mediaSource)
        exoPlayer?.playWhenReady = true
        exoPlayer?.addListener(object : Player.Listener {

            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                if (isLoading) {
                    loadingIndicator.visibility = View.VISIBLE
                } else {
                    loadingIndicator.visibility = View.GONE
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playbackState == Player.STATE_READY) {
                    if (playWhenReady) {
                        storyTimerManager.resumeTimer(story)
                    }
                } else if (playbackState == Player.STATE_BUFFERING) {
                    storyTimerManager.resetTimer()
                }
            }
        })
    }

    /**
     * An owner's upward swipe runs the click listener that setUIForSelfUser attached to the title
     * area. A visitor's swipe focuses the message field and opens the keyboard, which pauses
     * playback through the keyboard listener.
     */
    override fun onSwipeTop() {
        timberLog("onSwipeTop")
        if (!isStoryPlayerInitialized) return
        if (isSelfUser) {
            mainTextContainer.callOnClick()
        } else {
            messageEditText.requestFocus()
            showKeyboard()
        }
    }

    /**
     * A downward swipe first closes an open keyboard, and only finishes the activity when the
     * keyboard is already closed.
     */
    override fun onSwipeBottom() {
        timberLog("onSwipeBottom")
        if (!isStoryPlayerInitialized) return
        val activity = activity
        if (activity != null) {
            if (isKeyboardVisible) {
                hideKeyboard()
            } else {
                activity.finish()
            }
        }
    }

    override fun onTouchLeft() {
        timberLog("onTouchLeft")
        if (!isStoryPlayerInitialized) return
        playPreviousStory()
    }

    override fun onTouchRight() {
        timberLog("onTouchRight")
        if (!isStoryPlayerInitialized) return
        playNextStory()
    }

    /**
     * Holding pauses playback and hides the overlays, and releasing resumes through
     * onResumePlayer, which shows them again.
     */
    override fun onLongPressStarted() {
        timberLog("onLongPressStarted")
        if (!isStoryPlayerInitialized) return
        onPausePlayer(true)
    }

    override fun onLongPressEnded() {
        timberLog("onLongPressEnded")
        if (!isStoryPlayerInitialized) return
        onResumePlayer()
    }

    fun onGameItemSelected(key: String) {
        Toast.makeText(requireContext(), "$key is selected", Toast.LENGTH_SHORT).show()
    }

    /**
     * When a story's time runs out, playback moves to the next story, or to the next person at the
     * end of the list.
     */
    override fun onTimerFinished() {
        playNextStory()
    }
}
