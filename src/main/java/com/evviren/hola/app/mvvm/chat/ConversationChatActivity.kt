/*
 * Shows a one-to-one chat with the user whose id arrives in the "withId" extra. It hosts a
 * ConversationChatFragment and acts as the ChatDependencyProvider that the fragment calls for
 * shared objects and navigation. Startup is a chain of three repository subjects subscribed in
 * onCreate. The self user triggers a remote-user fetch, the remote user fills the RemoteUser
 * holder and triggers follow-info and read-receipt requests, and follow info calls
 * onRemoteUserRepositoryReady once the holder is initialized, which builds the toolbar and
 * attaches the chat. An error at any link finishes the activity, and side screens pushed into
 * other_fragments_container are removed on every pause and resume.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.databinding.ActivityConversationChatBinding
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.ProfileArgs
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.holder.SinglePersonStoryHolderActivity
import com.evviren.hola.app.mvvm.translations.TranslationsFragment
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.provider.helper.ApplicationHelper

import java.util.ArrayList

import timber.log.Timber

/**
 * Every navigation getter in this class does its navigation directly and returns null rather than
 * a SiblingFragmentNavigation.
 */
class ConversationChatActivity : BaseActivity<ConversationChatViewModel>(), ChatDependencyProvider {

    lateinit var toolbarImage: ImageView
    lateinit var toolbarTitleTextView: TextView
    lateinit var chatFrameLayout: FrameLayout
    lateinit var progressBar: ProgressBar
    /**
     * Becomes true in onViewModelCreated and never goes back to false.
     */
    var isViewModelCreated: Boolean = false
    /**
     * Raised when TranslationsFragment reaches the top of the back stack and lowered when
     * ConversationChatFragment is back on top; see the listener at the end of onCreate.
     */
    private var shouldReinitializeMessages: Boolean = false

    /**
     * One repository per activity. It backs the view model, the three startup subjects and the
     * live data observed in onViewModelCreated, and onDestroy clears its socket disposables.
     */
    private val _chatRepository by lazy {
        ChatRepository(applicationContext)
    }
    /**
     * Filled field by field from the remote-user and follow-info subjects;
     * onRemoteUserRepositoryReady runs only after its isInitialized check passes.
     */
    val _remoteUserRepository by lazy {
        RemoteUser()
    }

    /**
     * Built from the chatRepository getter, so the view model holds the same instance as
     * _chatRepository.
     */
    override val viewModel: ConversationChatViewModel by lazy {
        ConversationChatViewModel(chatRepository)
    }

    /**
     * Created once per activity on first use. dispatchTouchEvent reads it, so any touch creates
     * the instance even before it is attached.
     */
    val chatFragment: ConversationChatFragment by lazy {
        ConversationChatFragment.newInstance(false)
    }

    override val viewModelBinder:
            ActivityViewModelBinder<ActivityConversationChatBinding> by lazy {
        ActivityViewModelBinder(
            this,
            R.layout.activity_conversation_chat,
            BR.viewModel
        )
    }

    /**
     * Casts the base class's binding to this screen's generated type; this holds because
     * viewModelBinder inflates activity_conversation_chat.
     */
    private val conversationBinding: ActivityConversationChatBinding by lazy {
        binding as ActivityConversationChatBinding
    }

    override val callRequestRepository: CallRequestRepository = CallRequestRepository()

    override val chatRepository: ChatRepository
        get() = _chatRepository

    override val remoteUser: RemoteUser
        get() = _remoteUserRepository

    companion object {
        const val GAME_TYPE = "game_type"
        const val GAME_MODE = "game_mode"
        /**
         * Sets only the "withId" extra; handleExtras finishes the activity when that extra is
         * missing or empty.
         */
        fun getIntent(context: Context, withId: String): Intent {
            val intent = Intent(context, ConversationChatActivity::class.java)
            intent.putExtra("withId", withId)
            return intent
        }

        fun start(context: Context, withId: String) {
            context.startActivity(getIntent(context, withId))
        }

        /**
         * Adds a "conversationActions" extra alongside the id and starts the activity directly.
         */
        fun start(context: Context, withId: String, conversationAction: String) {
            val intent = Intent(context, ConversationChatActivity::class.java)
            intent.putExtra("withId", withId)
            intent.putExtra("conversationActions", conversationAction)
            context.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. The
         * openCoinBottomSheet flag makes onRemoteUserRepositoryReady show the store sheet once the
         * chat is ready.
         */
        fun startFromCall(context: Context, withId: String) {
            val intent = getIntent(context, withId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("openCoinBottomSheet", true)
            context.startActivity(intent)
        }

        fun getClassName(): String? {
            return ConversationChatActivity::class.java.canonicalName
        }

        /**
         * Toolbar item ids. Their order values (video 0, read receipt 1, overflow 2) are set where
         * each item is added.
         */
        const val menuItemReadReceipt = 999
        const val menuItemOther = 1000
        const val menuItemVideo = 1001
        const val TAG_DIALOG_FRAGMENT = "tag_dialog_fragment"
    }

    /**
     * Runs on every touch anywhere in the window, before normal dispatch. A tap therefore
     * dismisses both tooltips and still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        chatFragment.hideSendGiftTooltipVisibility()
        hideReadReceiptTooltip()
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleExtras may call finish, but onCreate carries on, so the subscriptions and view
        // lookups below still run.
        openedChatForFirstTimeTooltip()
        handleExtras()

        // First link of the startup chain: a self-user emission requests the remote user. The !!
        // relies on handleExtras having set remoteUserId, and an error ends the screen.
        _chatRepository.getSelfUserPublishSubject().subscribe({
            viewModel.getRemoteUser(viewModel.remoteUserId.value!!)
        }, {
            finish()
        })

        // Copies the remote user into the shared holder, then requests follow info and the
        // read-receipt state. The photo must be non-null for the !! to pass.
        _chatRepository.getRemoteUserPublishSubject().subscribe({ rUser ->
            _remoteUserRepository.remoteUserId = rUser.id
            _remoteUserRepository.remoteUserProfilePictureUrl = rUser.photo!!.displayUrl
            _remoteUserRepository.remoteUserName = rUser.username
            _remoteUserRepository.remoteUserGender = rUser.gender
            viewModel.getFollowInfo(viewModel.remoteUserId.value!!)
            viewModel.getReadReceiptActive(rUser.id)
        }, {
            finish()
        })

        // Last link. It stores whether the remote user follows and builds the screen only when the
        // holder reports itself initialized. Each later emission that passes the check runs
        // onRemoteUserRepositoryReady again.
        _chatRepository.getFollowInfoPublishSubject().subscribe({
            _remoteUserRepository.isRemoteFollowing = it
            if (_remoteUserRepository.isInitialized()) {
                onRemoteUserRepositoryReady()
            }
        }, {
            finish()
        })

        progressBar = conversationBinding.conversationDetailProgressBar
        toolbarImage = conversationBinding.conversationDetailImageView
        toolbarTitleTextView = conversationBinding.conversationTitleTextView
        chatFrameLayout = conversationBinding.conversationDetailChatContainer

        // Tracks a trip to the translations screen and back by matching the top entry's back-stack
        // name, which getTranslationOptionNavigation sets to the class's simple name. Entries with
        // any other name, or a null name, match neither branch. When the stack is empty,
        // topFragmentIndex is -1 and nothing happens.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragmentManager = supportFragmentManager
            if (fragmentManager != null) {
                val topFragmentIndex = fragmentManager.backStackEntryCount - 1
                if (topFragmentIndex >= 0) {
                    val topFragment = fragmentManager.getBackStackEntryAt(topFragmentIndex)
                    when (topFragment.name) {
                        TranslationsFragment::class.simpleName -> {
                            shouldReinitializeMessages = true
                        }

                        ConversationChatFragment::class.simpleName -> {
                            if (shouldReinitializeMessages) {
                                shouldReinitializeMessages = false
                                Timber.i("OnBackStackChange: initialize messages")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the read-receipt tooltip when the repository says so; dispatchTouchEvent hides it on
     * the next touch.
     */
    private fun openedChatForFirstTimeTooltip() {
        if (_chatRepository.isOpenedChatForFirstTimeTooltip()) {
            viewModelBinder.binding.clReadReceiptTooltip.visibility = View.VISIBLE
        }
    }

    /**
     * Ends the screen when the id is absent or empty; for example, withId = "" finishes it.
     * Otherwise the id goes to the view model.
     */
    fun handleExtras() {
        val remoteUserId: String? = getRemoteUserId()
        if (remoteUserId.isNullOrEmpty()) {
            finish()
        } else {
            viewModel.setRemoteUserId(remoteUserId)
        }
    }

    /**
     * Lets notifications for this conversation show again while the screen is not in front;
     * onResume blocks them again.
     */
    override fun onPause() {
        super.onPause()
        _remoteUserRepository.remoteUserId?.let { remoteUserId ->
            NotificationPresentingManager.unblock(
                NotificationBlockedScreen.ConversationDetail(
                    remoteUserId
                )
            )
        }
        // commitAllowingStateLoss keeps the removal from throwing if the state has already been
        // saved at this point.
        removeAllFragmentsExceptChat()
    }

    override fun onResume() {
        super.onResume()
        // The id stays null until the remote-user subject has emitted, so the first resume blocks
        // nothing; onRemoteUserRepositoryReady does the block at that point.
        _remoteUserRepository.remoteUserId?.let { remoteUserId ->
            NotificationPresentingManager.block(
                NotificationBlockedScreen.ConversationDetail(
                    remoteUserId
                )
            )
        }
        // Pause and resume both drop every fragment other than ConversationChatFragment, dialog
        // fragments included. This clears the translation, game list, gift list and photo slider
        // overlays.
        removeAllFragmentsExceptChat()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The repository's socket subscriptions end with the screen; a report sent on leaving
        // still goes out.
        _chatRepository.socketCompositeDisposable.clear()
    }

    /**
     * Adds the overflow item (order 2), tinted mango, and wires the navigation, title-bar and menu
     * clicks. It is called from onRemoteUserRepositoryReady, so it runs again whenever that method
     * does.
     */
    private fun setToolbar() {
        conversationBinding.conversationDetailToolbar.menu.add(
            Menu.NONE,
            menuItemOther,
            2,
            ""
        ).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setIcon(R.drawable.ic_more_vert).also {
                it.icon?.setColorFilter(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.mango
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }

        conversationBinding.conversationDetailToolbar
            .setNavigationOnClickListener {
                onBackPressed()
            }

        // A tap on the toolbar itself opens the remote profile for a result, which
        // onActivityResult handles.
        conversationBinding.conversationDetailToolbar
            .setOnClickListener {
                _remoteUserRepository.remoteUserId?.let { chatUserId ->
                    navigateToProfileFragment(chatUserId)
                }
            }

        conversationBinding.conversationDetailToolbar
            .setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    menuItemVideo -> {
                        chatFragment.onVideoCallButtonClicked()
                    }

                    // Opens the read-receipt dialog only when the picture URL, id and name are all
                    // non-null. Otherwise the click is consumed and nothing is shown.
                    menuItemReadReceipt -> {
                        _remoteUserRepository.remoteUserProfilePictureUrl?.let { remoteUserProfilePictureUrl ->
                            _remoteUserRepository.remoteUserId?.let { id ->
                                _remoteUserRepository.remoteUserName?.let { remoteUserName ->
                                    ReadReceiptDialogFragment.newInstance(
                                        id,
                                        remoteUserProfilePictureUrl,
                                        remoteUserName
                                    ).show(
                                        supportFragmentManager,
                                        TAG_DIALOG_FRAGMENT
                                    )
                                }
                            }
                        }
                    }

                    // The first entry opens the reason picker through showReportUserDialog. The
                    // second reports without a reason and leaves the chat at once.
                    menuItemOther -> {
                        BlockAndReportDialogFragment.newInstance(
                            listOf(
                                BlockReportItem(
                                    text = getString(R.string.block_block),
                                    iconRes = ReportUnmatchType.UNMATCH.icon,
                                    clickListener = {
                                        _remoteUserRepository.remoteUserId?.let {
                                            showReportUserDialog(it)
                                        }
                                    }
                                ),
                                BlockReportItem(
                                    text = getString(R.string.block_and_report),
                                    iconRes = ReportUnmatchType.REPORT.icon,
                                    clickListener = {
                                        _remoteUserRepository.remoteUserId?.let {
                                            viewModel.report(it)
                                            finish()
                                        }
                                    }
                                )
                            )
                        ).show(supportFragmentManager, "")
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                // Reached only by the three known ids; unknown ids return false above, so their
                // clicks pass on.
                return@setOnMenuItemClickListener true
            }
    }

    private fun navigateToProfileFragment(chatUserId: String) {
        ProfileActivity.startWithChatResult(this, chatUserId)
    }

    /**
     * Handles only results of the profile request. Each result code maps to one chat-fragment
     * action, and the codes are checked independently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ProfileArgs.OPEN_PROFILE_REQUEST_CODE) {
            if (resultCode == ProfileArgs.OPEN_GAME_LIST_RESULT_CODE) {
                chatFragment.onGameIconClicked()
            }
            if (resultCode == ProfileArgs.OPEN_KEYBOARD_RESULT_CODE) {
                // Opens the keyboard 500 ms after the result arrives, on a Handler bound to the
                // calling thread's looper.
                Handler().postDelayed({
                    chatFragment.showKeyboard()
                }, 500)
            }
            if (resultCode == ProfileArgs.OPEN_GIFT_LIST_RESULT_CODE) {
                chatFragment.onGiftButtonClicked()
            }
            if (resultCode == ProfileArgs.START_VIDEO_CALL_RESULT_CODE) {
                chatFragment.onVideoCallButtonClicked()
            }
        }
    }

    /**
     * Once a reason is chosen, reports the user, then finishes and also calls onBackPressed on the
     * finishing activity.
     */
    private fun showReportUserDialog(chatUserId: String) {
        getReportDialog { reportReasonAllowedValue ->
            viewModel.report(chatUserId, reportReasonAllowedValue)
            finish()
            this.onBackPressed()
        }.show()
    }

    /**
     * Clears every fragment, including any chatFragment added earlier, before adding chatFragment
     * under the remote user's name. If the name is null, no fragment is added, yet the progress
     * bar still hides and the title is set to null.
     */
    fun onRemoteUserRepositoryReady() {
        setToolbar()
        removeAllFragments()

        NotificationPresentingManager.block(
            NotificationBlockedScreen.ConversationDetail(
                _remoteUserRepository.remoteUserId!!
            )
        )

        _remoteUserRepository.remoteUserName?.let {
            addFragment(
                chatFragment,
                R.id.conversation_detail_chat_container,
                it,
                true
            )
        }
        progressBar.visibility = View.GONE
        toolbarTitleTextView.text = _remoteUserRepository.remoteUserName
        Glide.with(toolbarImage)
            .load(_remoteUserRepository.remoteUserProfilePictureUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
            .into(toolbarImage)

        // The extra is set only by startFromCall.
        if (intent.getBooleanExtra("openCoinBottomSheet", false)) {
            StoreBottomSheet(this).show()
        }
    }

    /**
     * Each removal is its own transaction, so the fragment list is only read here, not changed
     * during the loop.
     */
    private fun removeAllFragmentsExceptChat() {
        val fragmentManager = supportFragmentManager
        for (fragment in fragmentManager.fragments) {
            if (fragment !is ConversationChatFragment)
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Same as removeAllFragmentsExceptChat but without the exception; used before the chat
     * fragment is attached.
     */
    private fun removeAllFragments() {
        val fragmentManager = supportFragmentManager
        for (fragment in fragmentManager.fragments) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Besides returning the id, hands it to the view model through setWithId. Returns null when
     * the intent has no extras or no "withId".
     */
    fun getRemoteUserId(): String? {
        if (intent?.extras != null) {
            val withId = intent?.extras?.getString("withId")
            withId?.let { remoteUserId ->
                viewModel.setWithId(remoteUserId)
            }
            return withId
        }
        return null
    }

    /**
     * Hooks up observers once the view model exists. A true report result restarts the app through
     * triggerRestart.
     */
    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        isViewModelCreated = true
        viewModel.getSelfUserId()
        viewModel.getReportUserLiveData().observe(this) {
            if (it) {
                ApplicationHelper.triggerRestart(this)
            }
        }
        viewModel.chatRepository.readReceiptActiveLiveData.observe(this) { active ->
            setMenuItemReadReceipt(active)
        }
        viewModel.chatRepository.changeMenuItemLiveData.observe(this) {
            changeMenuItem()
        }

        // Each true emission adds a video item with order 0, placing it before read receipt (1)
        // and overflow (2). A false emission leaves the menu unchanged.
        _chatRepository.canMakePrivateCallLiveData.observe(this) { showCallMenu ->
            if (showCallMenu) {
                conversationBinding.conversationDetailToolbar.menu.add(
                    Menu.NONE,
                    menuItemVideo,
                    0,
                    ""
                ).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setIcon(R.drawable.video_call_indicator).also {
                        it.icon?.setColorFilter(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.mango
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the item by id, as changeMenuItem does, so the toolbar holds one.
     */
    private fun setMenuItemReadReceipt(isActive: Boolean) {
        val iconRes = if (isActive) R.drawable.ic_read_icon_big else R.drawable.ic_read_receipt
        conversationBinding.conversationDetailToolbar.menu.removeItem(menuItemReadReceipt)
        conversationBinding.conversationDetailToolbar.menu.add(
            Menu.NONE,
            menuItemReadReceipt,
            1,
            ""
        ).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setIcon(iconRes)
        }
    }

    /**
     * Unlike setMenuItemReadReceipt, always shows the active icon, whatever value was emitted.
     */
    private fun changeMenuItem() {
        conversationBinding.conversationDetailToolbar.menu.removeItem(menuItemReadReceipt)
        conversationBinding.conversationDetailToolbar.menu.add(
            Menu.NONE,
            menuItemReadReceipt,
            1,
            ""
        ).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setIcon(R.drawable.ic_read_icon_big)
        }
    }

    /**
     * Called on every touch; hides the tooltip only when it is currently visible.
     */
    private fun hideReadReceiptTooltip() {
        val viewId = R.id.cl_read_receipt_tooltip
        val clReadReceiptTooltip = findViewById<ConstraintLayout>(viewId)
        if (clReadReceiptTooltip.visibility == View.VISIBLE) {
            clReadReceiptTooltip.visibility = View.GONE
        }
    }

    // A new instance on every read.
    override val resourceManager: ResourceManager
        get() = ResourceManager(this)

    override fun navigateToPhotoReaction(userId: String, photoId: String) {
        ProfileActivity.startWithChatResult(this, userId, photoId)
    }

    /**
     * Looked up on each read; it resolves once the chat fragment's view is part of this activity's
     * hierarchy.
     */
    override val recyclerView: RecyclerView
        get() = findViewById(R.id.fragment_call_chat_recyclerview)

    /**
     * Always true for this host.
     */
    override val isConversationChat: Boolean
        get() = true

    /**
     * Starts GameHolderActivity only when this activity is the app's current one, so a request
     * while another screen is in front does nothing.
     */
    override fun getGameNavigation(
        gameType: String,
        remoteUserId: String,
        gameMode: String,
    ): SiblingFragmentNavigation? {

        if (HolaApp.currentActivity == this@ConversationChatActivity) {
            GameHolderActivity.start(this, gameType, gameMode, remoteUserId)
        }
        return null
    }

    /**
     * Pushes the games list onto the back stack with a null name. Back removes it, and the
     * back-stack listener in onCreate ignores it.
     */
    override fun getChatGameListNavigation(
        photoUrl: String,
        remoteUserName: String,
        gameInfos: ArrayList<GameInfo>,
    ): SiblingFragmentNavigation? {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.other_fragments_container,
            ChatGamesFragment.newInstance(photoUrl, remoteUserName, gameInfos)
        )
        transaction.addToBackStack(null)
        transaction.commit()
        return null
    }

    /**
     * Turns web URLs in the given text into clickable links.
     */
    override fun linkifyText(textView: TextView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS)
    }

    /**
     * The tag and back-stack name are both the class's simple name, which the listener in onCreate
     * matches to raise shouldReinitializeMessages.
     */
    override fun getTranslationOptionNavigation(): SiblingFragmentNavigation? {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_down,
            R.anim.slide_in_up,
            R.anim.slide_out_down,
        )
        transaction.add(
            R.id.other_fragments_container,
            TranslationsFragment(),
            TranslationsFragment::class.simpleName
        )
        transaction.addToBackStack(TranslationsFragment::class.simpleName)
        transaction.commit()
        return null
    }

    /**
     * Passes the media type and URL in a bundle under "media_type" and "media_url", using the same
     * slide animations as the translations screen.
     */
    override fun getPhotoSliderNavigation(mediaType: String, mediaUrl: String): SiblingFragmentNavigation? {
        val bundle = Bundle()
        bundle.putString("media_type", mediaType)
        bundle.putString("media_url", mediaUrl)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_down,
            R.anim.slide_in_up,
            R.anim.slide_out_down,
        )
        transaction.add(
            R.id.other_fragments_container,
            PrivatePhotoSliderFragment.newInstance(bundle),
            PrivatePhotoSliderFragment::class.simpleName
        )
        transaction.addToBackStack(PrivatePhotoSliderFragment::class.simpleName)
        transaction.commit()
        return null
    }

    /**
     * Opens the story player as a separate activity rather than a fragment.
     */
    override fun getStoryPlayerNavigation(userId: String, storyId: String): SiblingFragmentNavigation? {
        SinglePersonStoryHolderActivity.startStoryPlayer(
            context = this,
            userId = userId,
            storyId = storyId
        )
        return null
    }

    /**
     * Not an override. It pushes the gift list with a null back-stack name, in the same way as the
     * games list.
     */
    fun getChatGiftListNavigation(): SiblingFragmentNavigation? {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.other_fragments_container, ChatGiftsFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
        return null
    }
}
