/*
 * Runs the shared chat screen: it caches the fragment_chat views and wires the message input, the
 * game and gift panels, the multimedia options dialog and the long-press message sheet, then
 * reacts to ChatViewModel LiveData and chat repository subjects. The calls go in a fixed order.
 * onAttach takes the host activity as the ChatDependencyProvider that the lazy viewModel factory
 * needs. onViewCreated caches the views before the layout setup methods use them,
 * onViewModelCreated registers the observers, and every onResume empties the adapter and reloads
 * messages. chatAdapter, lastVisibleMessagePosition, replyPreviewView and
 * messageOperationBottomSheetDialog are shared between these callbacks, and subclasses supply the
 * game mode, the follow drawables and bottomSheetDialogFragment.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bosphere.fadingedgelayout.FadingEdgeLayout
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.safedk.android.utils.Logger
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentChatBinding
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.game.GameListAdapter
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.gift.GiftListAdapter
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.translations.TranslationsFragment
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.mvvm.util.observe
import com.evviren.hola.app.mvvm.util.removeFromParent
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.helper.StringsHelper
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.ui.DebouncedOnClickListener

import io.reactivex.disposables.CompositeDisposable

import kotlin.math.abs

import timber.log.Timber

abstract class BaseChatFragment : BaseFragment<ChatViewModel>(),
    FragmentManager.OnBackStackChangedListener {
    /**
     * Assigned from the binding in onViewCreated; initLayoutActions later hides it or gives it a
     * click listener.
     */
    lateinit var gameIconImageView: ImageView
    /**
     * Assigned in onViewCreated; setGiftEnabled makes it unclickable for content managers.
     */
    lateinit var giftIconImageView: ImageView
    /**
     * Taken from the previous operations sheet at each long-press; after a message is sent it is
     * removed from its parent.
     */
    var replyPreviewView: View? = null
    var gameRequestFragment: GameRequestFragment? = null
    /**
     * Holds the sheet from the latest long-press; its clear() runs after each sent text or gif
     * message.
     */
    var messageOperationBottomSheetDialog: MessageOperationsBottomSheetDialog? = null
    /**
     * Set in onAttach from the host activity; the viewModel factory and most handlers read it, so
     * neither may run before onAttach.
     */
    lateinit var chatDependencyProvider: ChatDependencyProvider
    /**
     * Set to true when TranslationsFragment is the top back-stack entry, and reset when
     * ChatFragment becomes the top again.
     */
    var shouldReinitializeMessages = false

    /**
     * Collects the repository subscriptions made in onViewModelCreated; onDestroyView clears it,
     * which disposes them but leaves the container usable for the next view.
     */
    protected val compositeDisposable = CompositeDisposable()
    /**
     * Belongs to the fragment instance, so its list outlives a recreated view until
     * reInitializeMessages empties it.
     */
    protected val chatAdapter = ChatListAdapter()
    /**
     * Recorded when a gif starts loading and scrolled back to once it has loaded.
     */
    protected var lastVisibleMessagePosition: Int = 0

    /**
     * Built on first read; ViewModelProvider returns the model already stored for this fragment,
     * so the factory only runs when none exists yet.
     */
    override val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            ChatViewModel(chatDependencyProvider)
        }).get(ChatViewModel::class.java)
    }

    // Made on each read, so the binding is that of the current view, also a recreated one.
    override val viewModelBinder: DefaultViewModelBinder<FragmentChatBinding>
        get() = DefaultViewModelBinder<FragmentChatBinding>({
            requireView()
        })

    /**
     * Casts the base binding, so a binding of any other type throws ClassCastException on first
     * access.
     */
    protected val chatBinding: FragmentChatBinding
        get() = binding as FragmentChatBinding

    /**
     * Not assigned in this class; it must be set before the multimedia click, disablePrivateCall
     * or setGiftEnabled run, or the lateinit read throws.
     */
    protected lateinit var bottomSheetDialogFragment: MultimediaOptionsDialog

    /**
     * Created in onViewCreated from the fragment's context.
     */
    protected lateinit var resourceManager: ResourceManager

    // Chat layout
    protected lateinit var chatRecyclerView: RecyclerView

    /**
     * All view references below are lateinit and filled from chatBinding in onViewCreated, so
     * reading them earlier throws.
     */
    protected lateinit var gameSelectionRecyclerView: RecyclerView
    protected lateinit var gameSelectionFrameLayout: FrameLayout
    protected lateinit var gameSelectionProgressBar: ProgressBar
    protected lateinit var giftSelectionRecyclerView: RecyclerView
    protected lateinit var giftSelectionFrameLayout: FrameLayout
    protected lateinit var giftSelectionProgressBar: ProgressBar
    protected lateinit var ivFollow: ImageView
    protected lateinit var chatFrameLayout: FrameLayout
    protected lateinit var fadingEdgeLayout: FadingEdgeLayout
    protected lateinit var messageInputEditText: TextInputEditText
    protected lateinit var sendMessageImageView: ImageView
    protected lateinit var multimediaButton: ImageView
    protected lateinit var messageInputHolder: ConstraintLayout
    protected lateinit var progressBar: ProgressBar

    /**
     * Created on first use and attached to the horizontal game list in onViewCreated.
     */
    protected val gameSelectionAdapter by lazy {
        GameListAdapter()
    }

    /**
     * Filled by the giftList observer, which also swaps the progress bar for the list.
     */
    private val giftSelectionAdapter by lazy {
        GiftListAdapter()
    }

    //record audio layout
    protected lateinit var clAudioContainer: ConstraintLayout
    /**
     * Recording views are cached in onViewCreated for subclasses; this class does not use them
     * further.
     */
    protected lateinit var llRecordLeft: LinearLayout
    protected lateinit var ivCancel: ImageView
    protected lateinit var ivMic: ImageView
    protected lateinit var tvRecordTime: TextView
    protected lateinit var rlRecordPlay: ConstraintLayout
    protected lateinit var rlRecordMain: RelativeLayout
    protected lateinit var ivPlayPause: ImageView
    protected lateinit var tvRecordMain: TextView
    protected lateinit var tvPlayTime: TextView
    protected lateinit var ivAudioRecordSend: ImageView

    companion object {
        /**
         * Used by the input watcher to remember whether the text was blank just before a change.
         */
        protected enum class TYPING_STATE {
            TYPING,
            NOT_TYPING
        }

        // Starts an activity through the SafeDK logging wrapper
        @JvmStatic
        fun safedk_BaseChatFragment_startActivity_f7a182526f5137f52329bcd960338ac8(
            fragment: BaseChatFragment,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/evviren/hola/app/mvvm/chat/BaseChatFragment;->startActivity(Landroid/content/Intent;)V")
            // A null intent ends the call without starting anything.
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

    /**
     * The views must be cached from the binding first, because initiliazeLayoutAttributes and
     * initLayoutActions read ivFollow, the input and the icons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resourceManager = ResourceManager(context = requireContext())

        // Chat layout
        chatRecyclerView = chatBinding.fragmentCallChatRecyclerview
        gameSelectionRecyclerView = chatBinding.fragmentCallChatGameSelectionRecyclerview
        gameSelectionFrameLayout = chatBinding.fragmentCallChatGameSelectionFrameLayout
        gameSelectionProgressBar = chatBinding.fragmentCallChatGameSelectionProgressBar
        giftSelectionRecyclerView = chatBinding.fragmentCallChatGiftSelectionRecyclerview
        giftSelectionFrameLayout = chatBinding.fragmentCallChatGiftSelectionFrameLayout
        giftSelectionProgressBar = chatBinding.fragmentCallChatGiftSelectionProgressBar
        ivFollow = chatBinding.ivFollow
        chatFrameLayout = chatBinding.fragmentChatChatFrameLayout
        fadingEdgeLayout = chatBinding.fragmentCallFadingEdgeLayout
        messageInputEditText = chatBinding.fragmentCallChatMessageInputEditText
        sendMessageImageView = chatBinding.fragmentCallChatSendImageView
        gameIconImageView = chatBinding.gameIconView
        giftIconImageView = chatBinding.giftIconView
        multimediaButton = chatBinding.fragmentCallChatMultimediaImageView
        messageInputHolder = chatBinding.fragmentCallChatMessageInputLayout
        progressBar = chatBinding.fragmentCallChatProgressForGame

        //record audio layout
        clAudioContainer = chatBinding.clAudioContainer
        llRecordLeft = chatBinding.llRecordLeft
        ivCancel = chatBinding.ivCancel
        ivMic = chatBinding.ivMic
        tvRecordTime = chatBinding.tvRecordTime
        rlRecordPlay = chatBinding.rlRecordPlay
        rlRecordMain = chatBinding.rlRecordMain
        ivPlayPause = chatBinding.ivPlayPause
        tvRecordMain = chatBinding.tvRecordMain
        tvPlayTime = chatBinding.tvPlayTime
        ivAudioRecordSend = chatBinding.ivAudioRecordSend

        // These steps need the cached views above, so they must follow the assignments.
        initiliazeLayoutAttributes()
        initLayoutActions()
        shouldShowReadReceipt()

        // Both selection lists scroll horizontally, each with its own adapter.
        gameSelectionRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = gameSelectionAdapter
        }

        giftSelectionRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = giftSelectionAdapter
        }

        // Long-pressing a message item opens the operations sheet through onLongClickOnMessage.
        chatAdapter.onItemLongClick = { itemViewModel, itemView ->
            onLongClickOnMessage(itemViewModel, itemView)
        }
        // Keeps up to ten offscreen item views ready for reuse without rebinding.
        chatRecyclerView.setItemViewCacheSize(10)
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)

        // Only a true value refreshes the seen state; false is ignored.
        viewModel.isSeenLiveData.observe(this) {
            if (it) {
                chatAdapter.updateSeenView()
            }
        }
        // While the list is not VISIBLE, for example after hideMessages, typing updates are
        // dropped; otherwise the list scrolls so the indicator is shown.
        viewModel.isOpponentTyping.observe(this) { isOpponentTyping ->
            if (chatRecyclerView.visibility == View.VISIBLE) {
                chatAdapter.updateTypingView(isTyping = isOpponentTyping)
                scrollToLastMessage()
            }
        }

        // A new gift list ends the loading state that onGiftIconClicked set in the inline panel.
        viewModel.giftList.observe(this) {
            giftSelectionRecyclerView.visibility = View.VISIBLE
            giftSelectionProgressBar.visibility = View.GONE
            giftSelectionAdapter.updateGiftList(it)
        }

        // The game panel closes for every result. The "preRequested" state shows a sent notice in
        // the current app activity, and any other state pushes IN_GAME to the connection
        // repository when the host is a CallDependencyProvider.
        viewModel.requestedGameData.observe(this) {
            hideGameSelectionView()
            if (it.state == "preRequested") {
                HolaApp.currentActivity?.let { currentActivity ->
                    RichNotification
                        .setType(NotificationType.SUCCESS)
                        .setTitle(getString(R.string.game_request_sent_title))
                        .setText(
                            getString(
                                R.string.game_request_sent,
                                resourceManager.getGameNameString(it.gameKey)
                            )
                        )
                        .setIcon("\uD83D\uDE80 ")
                        .show(currentActivity)
                }
            } else {
                if (activity is CallDependencyProvider) {
                    (activity as CallDependencyProvider).connectionRepository.state.onNext(
                        ConnectionState.IN_GAME
                    )
                }
            }
        }

        // The notice names the remote user and the rejected game type; nothing is shown when the
        // fragment has no activity.
        viewModel.opponentRejectedGameLiveData.observe(this) {
            activity?.let { context ->
                RichNotification
                    .setType(NotificationType.CAUTION)
                    .setText(getString(R.string.game_request_declined, chatDependencyProvider.remoteUser.remoteUserName, it.gameType))
                    .setTitle(getString(R.string.not_your_turn_title))
                    .setIcon("🤷‍♀️")
                    .show(context)
            }
        }

        // A true value from the repository opens the system notification settings; errors are only
        // logged.
        compositeDisposable.add(
            chatDependencyProvider.chatRepository.goToNotificationPermissionPublishSubject.subscribe(
                {
                    if (it) {
                        goToNotifications()
                    }
                },
                { Timber.e(it) }
            )
        )

        // Without a remote user id the click is ignored and the panel stays open; otherwise the
        // gift is sent and the panel closes.
        compositeDisposable.add(
            chatDependencyProvider.chatRepository.giftSelectionItemClickedPublishSubject.subscribe {
                val remoteUserId = chatDependencyProvider.remoteUser.remoteUserId ?: return@subscribe
                chatDependencyProvider.chatRepository.sendGift(remoteUserId, it)
                hideGiftSelectionView()
            }
        )

        // Both panels close before the store sheet opens, so they do not stay behind it.
        viewModel.displayStoreDialog.observe(this) {
            if (it) {
                hideGameSelectionView()
                hideGiftSelectionView()
                activity?.let { activity ->
                    StoreBottomSheet(activity).show()
                }
            }
        }

        // Does the same as the store-dialog observer, but is triggered by the insufficient-credits
        // signal.
        viewModel.insufficientCreditsNotification.observe(this) {
            if (it) {
                hideGameSelectionView()
                hideGiftSelectionView()
                activity?.let { activity ->
                    StoreBottomSheet(activity).show()
                }
            }
        }

        // The pair's second value fills the title and its first value fills the subtitle.
        viewModel.convertGiftNotification.observe(this) { notification ->
            activity?.let { activity ->
                RichNotification
                    .setStyle(RichNotification.Style.DIAMOND)
                    .setTitle(activity.getString(R.string.converted_diamond_title, notification.second))
                    .setText(activity.getString(R.string.converted_diamond_subtitle, notification.first))
                    .setIcon("\uD83D\uDC8E")
                    .show(activity)
            }
        }

        // Records the last visible row when a gif starts loading.
        viewModel.gifLoadingLiveData.observe(this) {
            lastVisibleMessagePosition =
                (chatRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        // Returns the list to the recorded row once the gif has loaded.
        viewModel.gifLoadedLiveData.observe(this) {
            scrollToPosition(lastVisibleMessagePosition)
        }

        // The value goes unchanged to setPrivateCallEnabled, so true enables the option in the
        // multimedia dialog.
        viewModel.canMakePrivateCallLiveData.observe(this) {
            disablePrivateCall(isEnabled = it)
        }

        // A null value is treated as false.
        viewModel.isContentManagerLiveData.observe(this) {
            setGiftEnabled(isContentManager = it == true)
        }
        // Closing the tooltip removes it and marks the seen indicator active in the adapter.
        viewModel.getReadReceiptClose().observe(this) {
            viewModel.removeReadReceiptTooltip()
            chatAdapter.updateSeenActive()
        }

        viewModel.getShouldGoToStoreLiveData().observe(this) {
            StoreBottomSheet(requireActivity()).show()
        }

        // A paid receipt turns on the seen state; false changes nothing.
        viewModel.getIsPaidReceiptLiveData().observe(this) {
            if (it) {
                chatAdapter.updateSeenActive()
            }
        }

        Timber.i("OnViewModelCreated: initialize messages")
    }

    abstract fun getAvailableGameMode(): String

    abstract fun getActiveFollowButtonResource(): Int

    abstract fun getPassiveFollowButtonResource(): Int

    override val layoutResId: Int
        get() = R.layout.fragment_chat

    /**
     * Only the top entry of the back stack is checked.
     */
    override fun onBackStackChanged() {
        fragmentManager?.apply {
            // An empty back stack gives -1, so nothing happens.
            val backStackPosition = this.backStackEntryCount - 1
            if (backStackPosition >= 0) {
                val backStack = this.getBackStackEntryAt(backStackPosition)
                when (backStack.name) {
                    TranslationsFragment::class.simpleName -> shouldReinitializeMessages = true
                    ChatFragment::class.simpleName -> {
                        if (shouldReinitializeMessages) {
                            shouldReinitializeMessages = false
                            Timber.i("OnBackStackChange: initialize messages")
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a ChatDependencyProvider.
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    override fun onResume() {
        super.onResume()

        // Reset the chat view
        try {
            // Runs on every resume, including the first, so the list is always rebuilt from the
            // view model.
            reInitializeMessages()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Lifecycle: onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear is used rather than dispose, so onViewModelCreated can add subscriptions again for
        // a new view.
        compositeDisposable.clear()
        Timber.d("Lifecycle: onDestroyView")
    }

    private fun goToNotifications() {
        // Opens the app's notification settings; the package name and uid go under two key styles
        // in the same intent.
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        intent.putExtra("app_package", requireActivity().packageName)
        intent.putExtra("app_uid", requireActivity().applicationInfo.uid)

        intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
        safedk_BaseChatFragment_startActivity_f7a182526f5137f52329bcd960338ac8(this, intent)
    }

    /**
     * The watcher calls onTyping only when the text goes from blank to non-blank, and onNotTyping
     * only on the reverse. For example, typing "h" into an empty field: the text was blank before
     * and not after, so onTyping runs. Then typing "i": the text was already non-blank, so nothing
     * is called. Deleting everything calls onNotTyping.
     */
    open fun initLayoutActions() {
        // A local captured by the watcher, shared by its before and after callbacks.
        var previousTypingState = TYPING_STATE.NOT_TYPING
        messageInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    // The send icon is hidden while the text is blank.
                    sendMessageImageView.visibility = View.GONE
                    if (previousTypingState == TYPING_STATE.TYPING) {
                        viewModel.onNotTyping()
                    }
                } else {
                    sendMessageImageView.visibility = View.VISIBLE
                    if (previousTypingState == TYPING_STATE.NOT_TYPING) {
                        viewModel.onTyping()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s.toString().isBlank()) {
                    previousTypingState = TYPING_STATE.NOT_TYPING
                } else {
                    previousTypingState = TYPING_STATE.TYPING
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The debounced listener closes both panels and the keyboard; the isAdded check keeps the
        // dialog from being shown a second time.
        multimediaButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                hideGameSelectionView()
                hideGiftSelectionView()
                this@BaseChatFragment.hideKeyboard()
                if (!bottomSheetDialogFragment.isAdded) {
                    bottomSheetDialogFragment.show(childFragmentManager, "")
                }
            }
        })
        messageInputEditText.setOnClickListener {
            // Hide the game selection view every time the message input is touched
            hideGameSelectionView()
            hideGiftSelectionView()
        }

        // Spaces are trimmed before the check. A non-blank message is sent and the reply state is
        // cleared, and the field is emptied in either case.
        sendMessageImageView.setOnClickListener {
            // Send a message only if the message text is not blank
            val messageText = StringsHelper.trimSpaces(messageInputEditText.text.toString())
            if (messageText.isNotBlank() && messageText.isNotEmpty()) {
                messageOperationBottomSheetDialog?.clear()
                viewModel.onSendMessage(messageText)
                replyPreviewView?.let {
                    it.removeFromParent()
                }
                // Resets the reply target so the next message is not sent as a reply.
                viewModel.setReplyMessageId(null)
            }
            messageInputEditText.text?.clear()
            messageInputEditText.setText("")
        }

        // Inside a GameHolderFragment the game icon is hidden and gets no listener.
        if (parentFragment !is GameHolderFragment) {
            gameIconImageView.setOnClickListener {
                onGameIconClicked()
            }
        } else {
            gameIconImageView.visibility = View.GONE
        }

        giftIconImageView.setOnClickListener {
            // Throws if the host activity is not a BaseActivity.
            onGiftIconClicked(requireActivity() as BaseActivity<*>)
        }

        // Set the follow button of the user
        if (chatDependencyProvider.remoteUser.isRemoteFollowing == null) {
            // A null follow state shows the passive button, the same as false; only true shows the
            // active one.
            setFollowButtonPassive()
        } else {
            if (chatDependencyProvider.remoteUser.isRemoteFollowing!!) {
                setFollowButtonActive()
            } else {
                setFollowButtonPassive()
            }
        }

        // Tapping the chat area hides the send-gift tooltip.
        chatBinding.fragmentChatChatFrameLayout.setOnClickListener {
            hideSendGiftTooltipVisibility()
        }

        chatBinding.swipeToLoadMore.setColorSchemeColors(resources.getColor(R.color.mango, null))
        // Loads older messages only while the repository reports more. The cursor is the first
        // listed message's createdAt, in ISO format; it is null when the list is empty or the date
        // is missing. The spinner stops at once, whether or not a request was made.
        chatBinding.swipeToLoadMore.setOnRefreshListener {
            if (viewModel.chatDependencyProvider.chatRepository.hasMore) {
                val isoFormat = HolaAppUtils.getDateFormat()
                val messages = viewModel.messageList.value
                val beforeFormatted =
                    if (messages.isNullOrEmpty()) {
                        null
                    } else {
                        messages[0].createdAt?.let { isoFormat.format(it) }
                    }
                chatDependencyProvider.remoteUser.remoteUserId?.let { remoteUserId ->
                    chatDependencyProvider
                        .chatRepository
                        .getMessages(
                            remoteUserId,
                            beforeFormatted
                        )
                }
            }
            chatBinding.swipeToLoadMore.isRefreshing = false
        }
    }

    /**
     * Asks for the games in the mode the subclass returns.
     */
    fun onGameIconClicked() {
        viewModel.onLoadAvailableGames(gameMode = getAvailableGameMode())
    }

    fun onGiftIconClicked(activity: BaseActivity<*>) {
        val otherUserId = chatDependencyProvider.remoteUser.remoteUserId
        // In these two host activities only credits and gifts are loaded; the inline gift panel
        // here is not toggled.
        // The gift screen goes first, so that it listens before the gifts and credits arrive.
        if (activity is ConversationChatActivity) {
            activity.getChatGiftListNavigation()
            viewModel.getCredits()
            otherUserId?.let {
                viewModel.onLoadAvailableGifts(it)
            }
        } else if (activity is GameHolderActivity) {
            activity.getChatGiftListNavigation()
            viewModel.getCredits()
            otherUserId?.let {
                viewModel.onLoadAvailableGifts(it)
            }
        } else {
            // The inline panel opens only when both panels are closed; otherwise both close, so
            // tapping gift while games are shown closes everything instead of switching.
            if (gameSelectionFrameLayout.visibility == View.GONE &&
                giftSelectionFrameLayout.visibility == View.GONE
            ) {
                // The progress bar shows until the giftList observer replaces it with the list.
                displayGiftSelectionView()
                giftSelectionRecyclerView.visibility = View.GONE
                giftSelectionProgressBar.visibility = View.VISIBLE
                viewModel.getCredits()
                otherUserId?.let {
                    viewModel.onLoadAvailableGifts(otherUserId)
                }
            } else {
                hideGameSelectionView()
                hideGiftSelectionView()
            }
        }
    }

    fun hideSendGiftTooltipVisibility() {
        // isAdded guards the binding access when the fragment is detached.
        if (isAdded && chatBinding.sendGiftTooltip.visibility == View.VISIBLE) {
            chatBinding.sendGiftTooltip.visibility = View.GONE
        }
    }

    fun onGifIconClicked() {
        // The picker offers gifs, stickers and emoji; a pick goes to onSendGifMessageClicked, and
        // searches and dismissal are ignored.
        val types = arrayOf(GPHContentType.gif, GPHContentType.sticker, GPHContentType.emoji)
        val settings = GPHSettings()
        settings.mediaTypeConfig = types
        val dialog = GiphyDialogFragment.newInstance(settings)
        dialog.gifSelectionListener = object : GiphyDialogFragment.GifSelectionListener {
            override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
                onSendGifMessageClicked(media)
            }

            override fun didSearchTerm(term: String) {
            }

            override fun onDismissed(selectedContentType: GPHContentType) {
            }
        }
        dialog.show(parentFragmentManager, "giphy_dialog")
    }

    open fun onSendGifMessageClicked(media: Media) {
        // Sends the picked media through the view model, then clears the current operations sheet.
        viewModel.onSendGifClick(media)
        messageOperationBottomSheetDialog?.clear()
    }

    open fun initiliazeLayoutAttributes() {
        // The follow button starts passive until initLayoutActions sets it from the follow state.
        ivFollow.setBackgroundResource(getPassiveFollowButtonResource())
    }

    /**
     * Counts as a tap only if both deltas are under 10. For example, (0,0) to (9,9) gives true,
     * and (0,0) to (10,0) gives false because 10 is not below 10.
     */
    protected fun isSingleTouch(firstX: Float, firstY: Float, lastX: Float, lastY: Float): Boolean {
        val diffX = abs(firstX - lastX)
        val diffY = abs(firstY - lastY)
        return diffX < 10f && diffY < 10f
    }

    protected fun displayMessages() {
        chatRecyclerView.visibility = View.VISIBLE
    }

    protected fun hideMessages() {
        // INVISIBLE keeps the list's space in the layout; the typing observer skips updates while
        // it is hidden.
        chatRecyclerView.visibility = View.INVISIBLE
    }

    /**
     * In a reversed adapter the newest item is at 0; otherwise it is the last index, for example 4
     * when there are 5 items.
     */
    protected fun scrollToLastMessage() {
        val adapter = (chatRecyclerView.adapter as? ChatListAdapter)
        adapter?.let {
            if (it.itemCount > 0) {
                chatRecyclerView.scrollToPosition(if (it.isReverse) 0 else it.itemCount - 1)
            }
        }
    }

    protected fun scrollToPosition(position: Int) {
        val adapter = chatRecyclerView.adapter
        // Does nothing while the adapter is missing or empty.
        if (adapter != null && adapter.itemCount > 0) {
            chatRecyclerView.scrollToPosition(position)
        }
    }

    /**
     * Showing one panel hides the other, so at most one is open at a time.
     */
    open fun displayGameSelectionView() {
        hideKeyboard()
        hideGiftSelectionView()
        gameSelectionFrameLayout.visibility = View.VISIBLE
    }

    open fun displayGiftSelectionView() {
        hideKeyboard()
        hideGameSelectionView()
        giftSelectionFrameLayout.visibility = View.VISIBLE
    }

    open fun hideGameSelectionView() {
        gameSelectionFrameLayout.visibility = View.GONE
    }

    open fun hideGiftSelectionView() {
        giftSelectionFrameLayout.visibility = View.GONE
    }

    protected fun closeBottomSheetDialog() {
        // Dismisses only when the dialog is attached.
        if (bottomSheetDialogFragment.isAdded) {
            bottomSheetDialogFragment.dismiss()
        }
    }

    /**
     * Empties the adapter and redraws it before asking the view model to load the messages again.
     */
    fun reInitializeMessages() {
        chatAdapter.list.clear()
        chatAdapter.notifyDataSetChanged()
        viewModel.initializeMessages()
        Timber.i("ReInitializeMessages: initialize messages")
    }

    private fun disablePrivateCall(isEnabled: Boolean) {
        bottomSheetDialogFragment.actions.setPrivateCallEnabled(isEnabled)
    }

    /**
     * True makes the gift icon unclickable; false leaves its clickability as it was.
     */
    private fun setGiftEnabled(isContentManager: Boolean) {
        bottomSheetDialogFragment.actions.setContentManager(isContentManager)
        if (isContentManager) {
            giftIconImageView.isClickable = false
        }
    }

    protected fun setFollowButtonPassive() {
        ivFollow.setBackgroundResource(getPassiveFollowButtonResource())
    }

    protected fun setFollowButtonActive() {
        ivFollow.setBackgroundResource(getActiveFollowButtonResource())
    }

    protected fun isUserFollowed(): Boolean {
        return chatDependencyProvider.remoteUser.isRemoteFollowing!!
    }

    /**
     * Time separator items are ignored. For other items the reply preview is taken from the
     * previous sheet before a new one replaces it, and the new sheet is anchored to the input
     * wrapper.
     */
    private fun onLongClickOnMessage(
        chatItemViewModel: ChatItemViewModel,
        itemView: View
    ) {
        if (chatItemViewModel is TimeChatItemViewModel) return
        itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        replyPreviewView = messageOperationBottomSheetDialog?.replyPreviewView
        val bottomSheet = MessageOperationsBottomSheetDialog(
            this,
            requireContext(),
            viewModel,
            chatBinding.llMessageInputWrapper
        )
        // Redraws the pressed item before the sheet opens.
        chatAdapter.notifyItemChanged(chatAdapter.list.indexOf(chatItemViewModel))
        bottomSheet.setUI(itemView, chatItemViewModel)
        bottomSheet.show()
        // Cancelling shows the keyboard again when a reply target was chosen, so the user can type
        // it.
        bottomSheet.setOnCancelListener {
            bottomSheet.cancel()
            if (bottomSheet.replyMessageId != null) {
                showKeyboard()
            }
        }
        messageOperationBottomSheetDialog = bottomSheet
    }

    private fun shouldShowReadReceipt() {
        // The tooltip is added only when the view model says it should be shown.
        if (viewModel.shouldShowReadReceiptTooltip()) {
            viewModel.addReadReceiptTooltip()
        }
    }
}
