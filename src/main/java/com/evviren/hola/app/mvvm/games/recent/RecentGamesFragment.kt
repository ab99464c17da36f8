/*
 * Shows two recent-games lists, one for my turn and one for all games, as pages of a view pager,
 * and handles the item actions for both. After the view model is created, it asks for the self
 * user. Each user id that arrives is stored and triggers a load of both tab lists with the current
 * date. Tapping a filter label posts the chosen tab to currentPageLiveData, whose observer moves
 * the pager, and the indicator view is re-anchored to that label. setRecentGameAction must be
 * called before onPlayRandomClick, because reading the unset lateinit field throws.
 */
package com.evviren.hola.app.mvvm.games.recent

import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentRecentGamesBinding
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.GamesChildFragmentDependencyProvider
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import timber.log.Timber

class RecentGamesFragment : BaseFragment<RecentGamesViewModel>(),
    GamesChildFragmentDependencyProvider,
    RecentGameItemDependencyProvider,
    RecentGameDependencyProvider,
    ViewPagerFocusChangeListener {

    val _resourceManager by lazy {
        ResourceManager(requireContext())
    }
    val _recentGamesRepository = RecentGamesRepository()
    /**
     * Carries the id of each game the user hides, so tab fragments reached through the provider
     * can drop that item.
     */
    val _removedItemLiveData = MutableLiveData<String>()
    lateinit var _recentGamesViewPagerAdapter: RecentGamesViewPagerAdapter
    private lateinit var recentGamesActions: RecentGamesActions

    /**
     * Set only by tabSelected and observed in onViewCreated, where MY_TURN maps to page 0 and ALL
     * to page 1.
     */
    val currentPageLiveData = MutableLiveData<RECENT_GAME_TABS>()

    /**
     * The order must match the page indices used in the currentPageLiveData observer and in
     * navigateToMyTurn, which treats fragments[0] as the MY_TURN tab.
     */
    val viewPagerFragments = listOf(
        RecentGamesTabFragment.newInstance(RECENT_GAME_TABS.MY_TURN.key),
        RecentGamesTabFragment.newInstance(RECENT_GAME_TABS.ALL.key)
    )

    override val viewModel get() = _viewModel
    private val _viewModel: RecentGamesViewModel by lazy {
        RecentGamesViewModel(this)
    }

    override val viewModelBinder get() = _viewModelBinder
    private val _viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<FragmentRecentGamesBinding>(getRootView = {
            this.requireView()
        }, BR.viewModel)
    }

    override val recentGamesRepository get() = _recentGamesRepository

    override val removedItemLiveData get() = _removedItemLiveData

    override fun onPlayRandomClick() {
        recentGamesActions.onPlayRandomClick()
    }


    override fun getUserId(): String? {
        return _userId
    }

    override val resourceManager: ResourceManager get() {
        return _resourceManager
    }

    /**
     * The id is posted before the view model hides the game, so observers can drop the row without
     * waiting on the view model.
     */
    override fun onClickHide(id: String) {
        _removedItemLiveData.postValue(id)
        _viewModel.hideGame(id)
    }

    override fun onClickGameItem(gameId: String, withId: String, gameMode: String, gameType: String) {
        startGameHolderActivity(gameId, withId, gameMode, gameType)
    }

    override fun onClickEndGame(id: String) {
        _viewModel.forceEndGame(id)
    }

    override fun onClickProfilePhoto(withId: String) {
        startProfileActivity(withId)
    }

    override fun onClickStoryCircle(withId: String) {
        ProfileActivity.startStoryPlayer(this, withId)
    }

    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)

        _viewModel.getSelfUser()
        initializeObservers()
    }

    private fun initializeObservers() {

        // Bound to the fragment's lifecycle, not the view's. Each emitted id reloads both tabs, so
        // a repeated emission repeats both requests.
        _viewModel.selfUserIdLiveData.observe(this) {
            _userId = it
            _viewModel.getRecentGames(RECENT_GAME_TABS.MY_TURN.key, _resourceManager.getCurrentDate())
            _viewModel.getRecentGames(RECENT_GAME_TABS.ALL.key, _resourceManager.getCurrentDate())
        }
    }

    /**
     * Restored and newly added tab fragments both pass through here, so every tab gets this
     * fragment as its item and game provider.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is RecentGamesTabFragment)
            childFragment.setRecentGameProviders(this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFilterView()

        // Tabs restored by the child manager are the ones the pager shows, so they replace new ones.
        val restoredTabs = childFragmentManager.fragments.filterIsInstance<RecentGamesTabFragment>()
        // Tabs are matched on their tab-type argument. For example, after recreation the child
        // manager may already hold a "my_turn" tab, and that instance is used in place of the
        // fresh one from viewPagerFragments.
        _recentGamesViewPagerAdapter = RecentGamesViewPagerAdapter(childFragmentManager, viewPagerFragments.map { tab ->
            val key = RecentGamesTabFragment.BUNDLE_RECENT_GAMES_TAB_TYPE
            restoredTabs.firstOrNull { it.arguments?.getString(key) == tab.arguments?.getString(key) } ?: tab
        })
        // With two pages, a limit of 2 keeps both tabs alive while the other is shown.
        viewBinding.recentGamesViewPager.offscreenPageLimit = 2
        viewBinding.recentGamesViewPager.adapter = _recentGamesViewPagerAdapter
        viewBinding.recentGamesViewPager.setOnTouchListener(null)

        currentPageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                RECENT_GAME_TABS.MY_TURN -> viewBinding.recentGamesViewPager.setCurrentItem(0, true)
                RECENT_GAME_TABS.ALL -> viewBinding.recentGamesViewPager.setCurrentItem(1, true)
            }
        }

        // The flag may be set before the view exists, so it is checked here, once the pager and
        // filter listeners are ready.
        if (navigateToMyTurnWhenReady){
            navigateToMyTurn()
        }
    }

    private fun setFilterView() {
        viewBinding.rgFilterAll.tag = RECENT_GAME_TABS.ALL
        viewBinding.rgFilterMyTurn.tag = RECENT_GAME_TABS.MY_TURN
        viewBinding.rgFilterAll.setOnClickListener {
            tabSelected(it)
        }
        viewBinding.rgFilterMyTurn.setOnClickListener {
            tabSelected(it)
        }
    }

    private fun tabSelected(it: View) {
        // The tag cast depends on setFilterView having tagged both labels. postValue delivers the
        // page change on a later main-thread pass.
        currentPageLiveData.postValue(it.tag as RECENT_GAME_TABS)
        val params = viewBinding.recentGamesFilter.layoutParams as ConstraintLayout.LayoutParams

        // Constrain the filter indicator to all sides of the selected tab
        params.topToTop = it.id
        params.startToStart = it.id
        params.endToEnd = it.id
        params.bottomToBottom = it.id

        // Need to set the params again to take the effect
        viewBinding.recentGamesFilter.layoutParams = params
        // Both labels are reset to the unselected color first, so that only the tapped label ends
        // up white.
        viewBinding.rgFilterAll.setTextColor(Color.parseColor("#d0b5f0"))
        viewBinding.rgFilterMyTurn.setTextColor(Color.parseColor("#d0b5f0"))
        (it as TextView).setTextColor(Color.WHITE)
        // This is called after the new params are assigned but before the next layout pass, so the
        // indicator's move to the tapped label is animated.
        TransitionManager.beginDelayedTransition(viewBinding.recentGamesFilter.parent as ViewGroup)
    }

    private fun startGameHolderActivity(gameId: String, withId: String, gameMode: String, gameType: String) {
        GameHolderActivity.start(requireContext(), gameId, gameType, gameMode, withId)
    }

    private fun startProfileActivity(withId: String) {
        ProfileActivity.startWithProfileResult(requireActivity(), withId)
    }

    /**
     * The cast is done once and cached, so the first access must come after the base class has
     * created binding.
     */
    private val viewBinding: FragmentRecentGamesBinding by lazy {
        binding as FragmentRecentGamesBinding
    }

    var _userId: String? = null
    var navigateToMyTurnWhenReady = false
    /**
     * callOnClick runs tabSelected just as a tap would, and then the page-0 tab, MY_TURN, is
     * refreshed. Any exception, for example from an adapter not yet set, is only logged.
     */
    private fun navigateToMyTurn() {
        try {
            viewBinding.rgFilterMyTurn.callOnClick()
            (_recentGamesViewPagerAdapter.fragments[0] as RecentGamesTabFragment).refresh()
        } catch (e: Exception){
            Timber.e(e)
        }
    }

    override val layoutResId = R.layout.fragment_recent_games

    override val fragmentTitleResourceId = R.string.games_recent_title

    fun setRecentGameAction(recentGamesActions: RecentGamesActions) {
        this.recentGamesActions = recentGamesActions
    }

    companion object {
        /**
         * A null bundle leaves the fragment's arguments unset.
         */
        fun newInstance(bundle: Bundle? = null): RecentGamesFragment {
            val fragment = RecentGamesFragment()
            if (bundle != null)
                fragment.arguments = bundle
            return fragment
        }

        /**
         * Each key is passed both as the tab fragment's type argument and as the list type given
         * to getRecentGames.
         */
        enum class RECENT_GAME_TABS(var key: String) {
            MY_TURN("my_turn"),
            ALL("all");
        }
    }
}
