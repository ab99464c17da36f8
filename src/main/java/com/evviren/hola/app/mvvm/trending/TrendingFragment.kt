/*
 * Shows four trending lists (users scrolled vertically; photos, stories and streams scrolled
 * horizontally), each filled from a TrendingViewModel LiveData and shown by its own adapter. When
 * the view is created, the fragment styles the see-more button and swipe-refresh, attaches each
 * adapter to its RecyclerView, subscribes to the view model, and then requests the first page of
 * all four lists. Adapters report taps by position. The fragment looks that position up in the
 * view model's allUsers, allPhotos, allStories or allStreams list and starts the matching
 * activity. Pull-to-refresh resets paging and empties every adapter before loading again.
 */
package com.evviren.hola.app.mvvm.trending

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.BR
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.mapToStreamActivityBundle
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentTrendingBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.setLayoutManagerAndAdapter
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.discover.StoryViewType
import com.evviren.hola.app.mvvm.livestream.ViewerLiveStreamActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.util.DrawableUtil
import dagger.Lazy
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class TrendingFragment : BaseFragment<TrendingViewModel>(), DIAware, TrendingUserListener, TrendingPhotosListener, TrendingStoriesListener, TrendingStreamsListener {
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    override val di: DI by di()

    /**
     * Dagger injection runs in the constructor, so the injected fields are set before any
     * lifecycle callback.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Created on first access and scoped to this fragment by ViewModelProvider. The factory
     * lambda, with its new TrendingRepository, runs only when no stored instance exists yet.
     */
    override val viewModel: TrendingViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { TrendingViewModel(TrendingRepository()) }).get(TrendingViewModel::class.java)
    }
    /**
     * A new binder is built on each access. requireView sits inside a lambda, so it is evaluated
     * later and throws only if called while the fragment has no view.
     */
    override val viewModelBinder get() = DefaultViewModelBinder<FragmentTrendingBinding>({ requireView() }, BR.viewModel)

    private val trendingBinding: FragmentTrendingBinding get() = binding as FragmentTrendingBinding

    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * The user id is read once, when the adapter is first used in initAdapters. A stored id that
     * changes later does not reach this adapter.
     */
    private val trendingUsersAdapter: TrendingUsersAdapter by lazy {
        val userId = preferenceProvider.getUserId()
        TrendingUsersAdapter(this, userId)
    }
    private val trendingPhotosAdapter: TrendingPhotosAdapter by lazy { TrendingPhotosAdapter(this) }
    private val trendingStoriesAdapter: TrendingStoriesAdapter by lazy { TrendingStoriesAdapter(this) }
    private val trendingStreamsAdapter: TrendingStreamsAdapter by lazy { TrendingStreamsAdapter(this) }

    override val layoutResId: Int get() {
        return R.layout.fragment_trending
    }

    /**
     * Adapters are attached before observers are registered, so the first values delivered land in
     * lists that are already on screen. Observers are registered before getData starts the
     * requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAdapters()
        initObservers()
        getData()
        setOnClickListeners()
    }

    private fun initView() {
        trendingBinding.tvSeeMoreUsers.background = DrawableUtil.getGradientDrawable(requireContext().getColorFromRes(R.color.purply_blue), 10F.dpToPx().toFloat())
        trendingBinding.swipeRefreshLayoutContainer.apply {
            setOnRefreshListener { refreshData() }
            setColorSchemeColors(requireContext().getColorFromRes(R.color.purply_blue), requireContext().getColorFromRes(R.color.mango))
        }

    }

    private fun initAdapters() {
        trendingBinding.rvUsers.setLayoutManagerAndAdapter(LinearLayoutManager(context), trendingUsersAdapter)
        trendingBinding.rvPhotos.setLayoutManagerAndAdapter(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), trendingPhotosAdapter)
        trendingBinding.rvStories.setLayoutManagerAndAdapter(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), trendingStoriesAdapter)
        trendingBinding.rvStreams.setLayoutManagerAndAdapter(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), trendingStreamsAdapter)
    }

    private fun initObservers() {
        // Each emission is appended, not swapped in, so pages accumulate in the adapter. The
        // see-more button is updated from hasMoreUsers each time a page arrives.
        viewModel.users.observe(viewLifecycleOwner) {
            checkSeeMoreButtonVisibility()
            trendingUsersAdapter.addElementsToList(it)
        }
        viewModel.photos.observe(viewLifecycleOwner) {
            trendingPhotosAdapter.addElementsToList(it)
        }
        viewModel.stories.observe(viewLifecycleOwner) {
            trendingStoriesAdapter.addElementsToList(it)
            // Only the stories emission stops the refresh spinner. The users, photos and streams
            // observers leave it running.
            trendingBinding.swipeRefreshLayoutContainer.isRefreshing = false
        }
        viewModel.streams.observe(viewLifecycleOwner) {
            trendingStreamsAdapter.addElementsToList(it)
        }
        // The follow result from followUser is passed to the users adapter, which updates its
        // follow state.
        viewModel.hasFollowed.observe(viewLifecycleOwner) { it ->
            trendingUsersAdapter.updateIsFollowed(it)
        }
    }

    private fun getData() {
        viewModel.getUsers()
        viewModel.getPhotos()
        viewModel.getStories()
        viewModel.getStreams()
    }

    private fun setOnClickListeners() {
        trendingBinding.tvSeeMoreUsers.setOnClickListener {
            // The button is disabled so repeated taps cannot request the same page twice. The next
            // users emission re-enables it through checkSeeMoreButtonVisibility, but only while
            // hasMoreUsers is true.
            trendingBinding.tvSeeMoreUsers.isClickable = false
            viewModel.getUsers()
        }
    }

    private fun checkSeeMoreButtonVisibility() {
        trendingBinding.tvSeeMoreUsers.apply {
            isClickable = viewModel.hasMoreUsers
            visibility = if (viewModel.hasMoreUsers) View.VISIBLE else View.GONE
        }
    }

    /**
     * Pagination is reset first so that getData asks for page one. The adapters must be cleared
     * because the observers append, and the reloaded pages would otherwise follow the old items.
     */
    private fun refreshData() {
        viewModel.resetPagination()
        clearAdapters()
        getData()
    }

    private fun clearAdapters() {
        trendingUsersAdapter.clearList()
        trendingPhotosAdapter.clearList()
        trendingStoriesAdapter.clearList()
        trendingStreamsAdapter.clearList()
    }

    /**
     * getOrNull ignores any position outside the list. For example, position 5 in a three-item
     * list opens nothing.
     */
    override fun profilePhotoClickListenerUser(position: Int) {
        viewModel.allUsers.getOrNull(position)?.let {
            openProfilePhoto(it.storyViewType, it.userId)
        }
    }

    override fun profilePhotoClickListenerPhoto(position: Int) {
        viewModel.allPhotos.getOrNull(position)?.let {
            openProfilePhoto(it.storyViewType, it.userId)
        }
    }

    override fun profilePhotoClickListenerStory(position: Int) {
        viewModel.allStories.getOrNull(position)?.let {
            openProfilePhoto(it.storyViewType, it.userId)
        }
    }

    override fun startPhotoSliderClickListener(position: Int) {
        viewModel.allPhotos.getOrNull(position)?.let {
            ProfileActivity.startWithPhotoSliderResult(requireContext(), it.userId, it.photoId)
        }
    }

    override fun startStoryPlayerClickListener(position: Int) {
        viewModel.allStories.getOrNull(position)?.let {
            ProfileActivity.startStoryPlayer(requireContext(), it.userId, it.storyId)
        }
    }

    /**
     * The stream item is converted to the viewer activity's bundle before the activity starts.
     */
    override fun startStreamPlayerClickListener(position: Int) {
        viewModel.allStreams.getOrNull(position)?.let {
            ViewerLiveStreamActivity.start(requireContext(), it.mapToStreamActivityBundle())
        }
    }

    // Story view type 0 opens the profile, any other type plays the user's stories
    private fun openProfilePhoto(storyViewType: Int, userId: String) {
        if (storyViewType == StoryViewType.NO_STORY) {
            ProfileActivity.start(requireContext(), userId)
        } else {
            // The fragment itself is passed here, while the other start calls in this class pass a
            // Context.
            ProfileActivity.startStoryPlayer(this, userId)
        }
    }

    /**
     * The position goes straight to the view model. The outcome comes back through the hasFollowed
     * observer.
     */
    override fun followUser(position: Int) {
        viewModel.followUser(position)
    }

    /**
     * Adapters call this and the two methods below to load further pages of the horizontal lists.
     * Results arrive through the same observers and are appended.
     */
    override fun getPhotos() {
        viewModel.getPhotos()
    }

    override fun getStories() {
        viewModel.getStories()
    }

    override fun getStreams() {
        viewModel.getStreams()
    }
}
