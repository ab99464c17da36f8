/*
 * Shows the discover feed: a three-column grid of stories, live streams and other rows, with a
 * spotlight strip, pull-to-refresh, paging while scrolling and a share-story button that hides on
 * scroll. The fragment subscribes to view model LiveData and turns each emission into an adapter
 * update or a screen launch, while scroll, swipe and click callbacks call back into the view
 * model. The adapter is created lazily and is also stored in browseAdapter, which the spotlight
 * observers use. A native ad screen is opened on some refreshes, using a counter kept in a view
 * model shared with the parent fragment.
 */
package com.evviren.hola.app.mvvm.discover

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentDiscoverBinding
import com.evviren.hola.app.extensions.isPaginatingItemDisplaying
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.discover.model.Story
import com.evviren.hola.app.mvvm.discover.model.mapToStreamActivityBundle
import com.evviren.hola.app.mvvm.discover.viewholder.StoryViewHolderDependencyProvider
import com.evviren.hola.app.mvvm.livestream.ViewerLiveStreamActivity
import com.evviren.hola.app.mvvm.main.calls.PopularUsersEventsWrapper
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.view.AnimationListenerWrapper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.mvvm.discover.adapter.SpotlightListRecyclerViewAdapter
import com.evviren.hola.app.provider.model.constants.IntentCodes
import timber.log.Timber

/**
 * Serves as the dependency provider for its view model and story view holders, and as the click
 * and focus listener for the feed, so those collaborators call back into this instance.
 */
class DiscoverFragment : BaseFragment<DiscoverViewModel>(), DiscoverDependencyProvider, StoryViewHolderDependencyProvider,
    ViewPagerFocusChangeListener, StreamItemClickListener {

    companion object {
        private const val VISIBLE_THRESHOLD = 1
    }

    /**
     * Scoped to the parent fragment, so the ad counter is shared with the parent and its other
     * children and lasts as long as the parent does; requireParentFragment throws if this fragment
     * has no parent.
     */
    private val nativeAdFrequencyViewModel: NativeAdFrequencyViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override val discoverRepository = DiscoverRepository()
    override val viewModel: DiscoverViewModel by lazy {
        // The factory runs only when the provider holds no DiscoverViewModel for this fragment
        // yet, and it passes this fragment in as the view model's dependency provider.
        ViewModelProvider(this, BaseViewModelFactory { DiscoverViewModel(this) })
            .get(DiscoverViewModel::class.java)
    }
    // Made on each read, so the binding is always that of the current view, also a recreated one.
    override val viewModelBinder: DefaultViewModelBinder<FragmentDiscoverBinding>
        get() = DefaultViewModelBinder({ requireView() })
    /**
     * Builds a new ResourceManager from the application context on each read, so it needs the
     * fragment to be attached to an activity.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(requireActivity().applicationContext)
    override val layoutResId = R.layout.fragment_discover

    private val discoverBinding: FragmentDiscoverBinding
        get() = binding as FragmentDiscoverBinding
    /**
     * Reading this property for the first time also sets browseAdapter, so the spotlight observers
     * can only touch browseAdapter after this property has been read.
     */
    private val discoverAdapter: DiscoverAdapter by lazy {
        DiscoverAdapter(
            this,
            PopularUsersEventsWrapper(requireContext()),
            object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                override fun onItemClick(
                    viewHolder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    // A tap on the spotlight post item asks the view model to post a spotlight,
                    // and a tap on a user item opens that user's story or profile. Any other
                    // holder type is ignored.
                    when (viewHolder) {
                        is SpotlightListRecyclerViewAdapter.SpotlightItemViewHolder -> {
                            viewModel.postSpotlight()
                        }
                        is SpotlightListRecyclerViewAdapter.SpotlightUserItemViewHolder -> {
                            val userData = viewHolder.userData
                            checkHasStoryAndOpenActivity(userData.hasStory,userData.id)
                        }
                    }
                }

            }, this
        ) {
            // The trailing lambda asks the view model for the next spotlight page.
            viewModel.checkAndGetMoreSpotlight()
        }.also { browseAdapter = it }
    }
    private var bottomMenuDialog: BlockAndReportDialogFragment? = null
    private var discoverLayoutManager: GridLayoutManager? = null

    /**
     * When true, the next batch of discover items to arrive triggers one more fetch right away. It
     * is cleared after that fetch and set again by refreshList.
     */
    private var more = true
    override val storyViewHolderDependencyProvider = this

    private lateinit var browseAdapter : DiscoverAdapter
    /**
     * Makes sure that only the first onResume of this instance loads data.
     */
    private var firstVisibilityOccurred: Boolean = false
    /**
     * The first visible grid position seen in the previous scroll callback, used to tell which way
     * the list moved.
     */
    private var firstVisibleInList = 0
    private var shareButtonShown = true

    override fun displayStories(withId: String) {
        ProfileActivity.startStoryPlayer(requireContext(), withId)
    }

    override fun onClickStoryItem(story: Story) {
        // Passes the ids of all stories now in the adapter, so the player can move between them,
        // together with the creation time of the last story, which may be null.
        MultiStoryHolderActivity.startStoryPlayer(this, story.id,
            ArrayList(discoverAdapter.getStoryIds()), discoverAdapter.getLastStory()?.createdAt)
    }

    override fun startStream(position: Int) {
        // If the adapter has no item at this position, nothing is started.
        discoverAdapter.getItemAtPosition(position)?.apply {
            ViewerLiveStreamActivity.start(requireContext(), this.mapToStreamActivityBundle())
        }
    }

     fun checkHasStoryAndOpenActivity(hasStory: Int,userId : String){
        // A user with any story state other than NO_STORY opens the story player. Otherwise the
        // profile is opened for a result.
        if (hasStory != StoryViewType.NO_STORY) {
            ProfileActivity.startStoryPlayer(requireContext(), userId)
        } else {
            ProfileActivity.startWithProfileResult(requireActivity(), userId)
        }
    }

    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spotlight observers are tied to the view's lifecycle. They are registered here, and
        // the adapter is first read a few lines below when it is set on the RecyclerView, so
        // browseAdapter is set before those observers can deliver.
        initializeSpotlightObservers()
        viewModel.getBoostLogicData()
        discoverBinding.discoverRecyclerView.apply {
            discoverLayoutManager = getAdapterLayoutManager().also { layoutManager = it }
            adapter = discoverAdapter
            addOnScrollListener(rvOnScrollListener)
        }

        nativeAdFrequencyViewModel.getNativeAdFrequency(discoverRepository.preferenceProvider)
        discoverBinding.discoverSwipe.apply{
            setColorSchemeColors(resourceManager.getColor(R.color.purply_blue), resourceManager.getColor(R.color.mango))
            // The ad logic runs only when both LiveData values are set. For example, with a
            // frequency value of 5 and an allowed count of 3 the counter is incremented, while 3
            // against 5 opens the native ad screen and resets the counter.
            setOnRefreshListener {
                val nativeFrequencyCount = nativeAdFrequencyViewModel.nativeAdFrequencyLiveData.value
                val frequencyAllowed = nativeAdFrequencyViewModel.nativeAdCountLiveData.value
                if (frequencyAllowed != null && nativeFrequencyCount != null) {
                    // Both LiveData values must be set for the ad counter to be used. The list is
                    // reloaded and the spinner cleared on every pull.
                    if (nativeFrequencyCount > frequencyAllowed) {
                        nativeAdFrequencyViewModel.incrementCount()
                    } else {
                        requireActivity().startActivity(Intent(activity, NativeAdActivity::class.java))
                        nativeAdFrequencyViewModel.resetCount()
                    }
                }
                refreshList()
                isRefreshing = false
            }

        }

        // Asks the view model to refresh all its data once the views and listeners are in place.
        viewModel.refreshAllData()
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        initializeObservers()
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as coming back from a started activity, keep the loaded list and do
        // not fetch again.
        if (!firstVisibilityOccurred) {
            firstVisibilityOccurred = true
            retrieveData()
        }
    }

    override fun retrieveData() {
        super.retrieveData()
        viewModel.retrieveDiscoverItems()
    }

    private fun initializeObservers() {
        // A one-shot flag that other screens can raise. After it is handled it is posted back to
        // false, so the false emission that follows does nothing.
        SharedLiveData.refreshDiscoverLiveData.observe(this, {
            if (it) {
                // Skipped until the fragment reports that it is initialized, but the flag is still
                // reset.
                if (isInitialized) refreshList()
                SharedLiveData.refreshDiscoverLiveData.postValue(false)
            }
        })
        // Each batch is appended to the adapter, and the loading row is hidden. Because of the
        // more flag, the first batch after creation or refresh at once requests a second page.
        viewModel.getDiscoverLiveData().observe(this, {
            discoverAdapter.addDiscoverItems(it)
            viewModel.setDataLoaded(true)
            discoverAdapter.setLoadingStatus(false)
            if (more) {
                viewModel.retrieveDiscoverItems()
                more = false
            }
        })
        viewModel.getRefreshLiveData().observe(this, {
            if (it) refreshList()
        })
        viewModel.getSendGiftLiveData().observe(this, {
            onSendGiftClicked(it)
        })
        viewModel.getPlayGameLiveData().observe(this, {
            onPlayGameClicked(it)
        })
        viewModel.getDisplayPhotoLiveData().observe(this, {
            // The map must hold String values under "photoId" and "userId", because the casts
            // throw otherwise.
            displayPhoto(it["photoId"] as String, it["userId"] as String)
        })
        viewModel.getDisplayProfileLiveData().observe(this, {
            displayProfile(it)
        })
        viewModel.getDisplayShareStoryLiveData().observe(this, {
            if (it) displayShareStoryDialog()
        })
        viewModel.getDisplayPhotoMenuLiveData().observe(this, {
            displayPhotoMenu(it.first, it.second)
        })
        viewModel.getDisplayInstagramMenuLiveData().observe(this, {
            displayInstagramMenu(it)
        })
        viewModel.getPhotoReportNotificationLiveData().observe(this, {
            if (it) displayPhotoReportedNotification()
        })
        // The loading row in the adapter follows the view model's progress visibility.
        viewModel.progressVisibilityLiveData.observe(this,{ isVisible ->
            discoverAdapter.setLoadingStatus(isVisible)
        })
    }

    private fun initializeSpotlightObservers(){

        viewModel.getNotifyAllData().observe(viewLifecycleOwner) {
            browseAdapter.notifyAllData(viewModel.lastFetchedSpotlightUsers)
        }

        viewModel.getNotifySpotlightData().observe(viewLifecycleOwner) {
            // Page number 1 replaces the spotlight list and sends the boost flag with it. Any
            // other page appends the last fetched users to the list.
            if (viewModel.getNextSpotlightPage() == 1) browseAdapter.setSpotLightItems(
                viewModel.lastFetchedSpotlightUsers,viewModel.getCanBoostProfile()
            )
            else browseAdapter.addMoreSpotLightItem(viewModel.lastFetchedSpotlightUsers)
        }

        viewModel.getBoostLogicDataFetched().observe(viewLifecycleOwner) {
            browseAdapter.notifyCanBoostProfile(viewModel.getCanBoostProfile())
        }

        viewModel.getInsufficientCredit().observe(viewLifecycleOwner) {
            // The store sheet opens only while the fragment is attached to an activity. Otherwise
            // the event is dropped.
            activity?.apply {
                StoreBottomSheet(this).show()
            }
        }

    }

    private fun onSendGiftClicked(userId: String) {
        ConversationChatActivity.start(requireActivity(), userId, "openGifts")
    }

    private fun onPlayGameClicked(userId: String) {
        ConversationChatActivity.start(requireActivity(), userId, "openGames")
    }

    private fun onSendMessageClicked(userId: String) {
        ConversationChatActivity.start(requireActivity(), userId)
    }

    private fun displayPhoto(photoId: String, userId: String) {
        ProfileActivity.startWithPhotoSliderResult(requireActivity(), userId, photoId)
    }

    private fun displayProfile(userId: String) {
        ProfileActivity.startWithProfileResult(requireActivity(), userId)
    }

    private fun displayShareStoryDialog() {
        ShareStoryDialogActivity.startShareStoryDialog(requireContext(), this)
    }

    private fun displayPhotoMenu(userId: String, photoId: String) {
        // Shows three actions: play a game, message the user, or report the photo. Every action
        // closes the sheet through resetBottomMenuDialog.
        val photoItems = listOf(
            BlockReportItem(
                text = getString(R.string.discover_play),
                iconRes = R.drawable.game_icon, clickListener = {
                    onPlayGameClicked(userId)
                    resetBottomMenuDialog()
                }),
            BlockReportItem(
                text = getString(R.string.discover_message),
                iconRes = R.drawable.ic_bottom_navigation_conversation, clickListener = {
                    onSendMessageClicked(userId)
                    resetBottomMenuDialog()
                }),
            BlockReportItem(
                text = getString(R.string.discover_report_photo_title),
                iconRes = ReportUnmatchType.REPORT.icon, clickListener = {
                    viewModel.reportPhoto(photoId)
                    resetBottomMenuDialog()
                })
        )
        bottomMenuDialog = BlockAndReportDialogFragment.newInstance(photoItems)
        // The reference is kept so that an item click can dismiss this sheet later.
        bottomMenuDialog?.show(childFragmentManager, tag)
    }

    private fun displayInstagramMenu(userId: String) {
        // Shows the same play and message actions as the photo menu but has no report action.
        val photoItems = listOf(
            BlockReportItem(
                text = getString(R.string.discover_play),
                iconRes = R.drawable.game_icon, clickListener = {
                    onPlayGameClicked(userId)
                    resetBottomMenuDialog()
                }),
            BlockReportItem(
                text = getString(R.string.discover_message),
                iconRes = R.drawable.ic_bottom_navigation_conversation, clickListener = {
                    onSendMessageClicked(userId)
                    resetBottomMenuDialog()
                })
        )
        bottomMenuDialog = BlockAndReportDialogFragment.newInstance(photoItems)
        bottomMenuDialog?.show(childFragmentManager, tag)
    }

    private fun displayPhotoReportedNotification() {
        RichNotification
            .setType(NotificationType.SUCCESS)
            .setText(getString(R.string.discover_report_photo_successful_message))
            .show(requireActivity())
    }

    /**
     * Dismisses the open menu sheet, if any, and drops the reference, so a later menu starts from
     * null.
     */
    private fun resetBottomMenuDialog() {
        bottomMenuDialog?.dismiss()
        bottomMenuDialog = null
    }

    private fun refreshList() {
        // The adapter is cleared before the view model reloads, so old rows are not mixed with the
        // new results.
        more = true
        discoverAdapter.clearList()
        viewModel.refreshLists()
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Loads the next page only while scrolling down (dy > 0), when the extension reports a
            // paging item on screen using VISIBLE_THRESHOLD, and when the adapter is ready for a
            // new request.
            if (dy > 0 && recyclerView.isPaginatingItemDisplaying(VISIBLE_THRESHOLD) && discoverAdapter.isAvailableForNewRequest()) {
                viewModel.retrieveDiscoverItems()
            }
            val firstVisibleInList = discoverLayoutManager?.findFirstVisibleItemPosition() ?: 0
            // The first visible position moving from 3 to 5 means the list scrolled down, so the
            // shown button is hidden. Moving from 5 to 3 shows it again. Equal positions change
            // nothing.
            if (firstVisibleInList > this@DiscoverFragment.firstVisibleInList && shareButtonShown) {
                applyShareStoryButtonTransition(false)
            } else if (firstVisibleInList < this@DiscoverFragment.firstVisibleInList && !shareButtonShown) {
                applyShareStoryButtonTransition(true)
            }
            // The stored position is updated on every callback, including ones that loaded more
            // items.
            this@DiscoverFragment.firstVisibleInList = firstVisibleInList
        }
    }


    private fun getAdapterLayoutManager(): GridLayoutManager {
        // Three spans per row, so three story or stream cells sit side by side and any other row
        // type fills a whole row.
        return GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Stories and streams take a single column, everything else spans the full row
                    return when (discoverAdapter.getItemViewType(position)) {
                        DiscoverAdapter.STORY, DiscoverAdapter.STREAM -> 1
                        else -> 3
                    }
                }
            }
        }
    }

    private fun applyShareStoryButtonTransition(show: Boolean) {
        shareButtonShown = show
        // Showing scales from 0 to 1 and hiding scales from 1 to 0, both around the button's
        // centre. fillAfter keeps the final scale after the animation ends.
        val scaleTo = if (show) 0f else 1f
        ScaleAnimation(scaleTo, 1f - scaleTo, scaleTo, 1f - scaleTo, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f).apply {
            duration = 200
            fillAfter = true
            setAnimationListener(object : AnimationListenerWrapper() {
                override fun onAnimationEnd(animation: Animation) {
                    super.onAnimationEnd(animation)
                    // A hidden button stops taking clicks only when the shrink finishes, while a
                    // shown button takes clicks again as soon as it starts to grow.
                    if (!show) discoverBinding.shareStoryButton.isClickable = false
                }

                override fun onAnimationStart(animation: Animation) {
                    super.onAnimationStart(animation)
                    if (show) discoverBinding.shareStoryButton.isClickable = true
                }
            })
            discoverBinding.shareStoryButton.startAnimation(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the multi-story player's result pair. It marks the stories the player
        // reports as viewed, deleted or boosted, and then opens a profile if the player returned a
        // user id.
        if (requestCode == IntentCodes.MULTI_STORY_REQUEST_CODE && resultCode == IntentCodes.MULTI_STORY_RESULT_CODE) {
            val viewedStoryIds = data?.getSerializableExtra("story_viewed_list") as HashSet<String>
            val deletedStoryIds = data.getSerializableExtra("story_deleted_list") as HashSet<String>
            val storyIdsBoosted = data.getSerializableExtra("story_boosted_list") as HashSet<String>

            discoverAdapter.setStoriesViewed(viewedStoryIds)
            discoverAdapter.setStoriesDeleted(deletedStoryIds)
            discoverAdapter.setStoriesBoosted(storyIdsBoosted)

            val profileId = data.getStringExtra("story_user_id")
            // A null or empty "story_user_id" means no profile was requested, so the feed stays on
            // screen.
            if (!profileId.isNullOrEmpty()) {
                displayProfile(profileId)
            }
        }
    }
}
