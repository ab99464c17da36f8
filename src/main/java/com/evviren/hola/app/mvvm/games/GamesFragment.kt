/*
 * Hosts three game pages in a ViewPager with a TabLayout of custom tab views built from each
 * page's title resource. The pager and the tabs drive each other: swipes select the tab, and tab
 * selection moves the pager and calls notifyPageChange. notifyPageChange tells every child
 * implementing ViewPagerFocusChangeListener whether it now has focus. A request to open the recent
 * tab's my-turn view can arrive before the view exists, through a flag, or later through shared
 * LiveData. attachNotificationBadge updates a badge on that same tab.
 */
package com.evviren.hola.app.mvvm.games

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentGamesBinding
import com.evviren.hola.app.extensions.margin
import com.evviren.hola.app.extensions.restoredPages
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.games.challenge.ChallengeFragment
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayFragment
import com.evviren.hola.app.mvvm.games.recent.RecentGamesActions
import com.evviren.hola.app.mvvm.games.recent.RecentGamesFragment
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationActivity
import com.evviren.hola.app.mvvm.main.MainBaseViewPagerFragment
import timber.log.Timber

class GamesFragment :
    MainBaseViewPagerFragment<GamesViewModel>(), RecentGamesActions, ViewPagerFocusChangeListener {
    companion object {
        /**
         * Badge side in dp; getTabView multiplies it by screen density, so at density 2.0 the
         * badge is 36 pixels square.
         */
        const val NOTIFICATION_BADGE_SIZE = 18
        /**
         * Index of RecentGamesFragment in the page list built in onViewCreated; tab selection, the
         * badge and the adapter cast all depend on it.
         */
        const val RECENT_TAB_LOCATION = 1
        /**
         * View tags set in getTabView so that attachNotificationBadge can find the title and the
         * badge inside a tab's custom view.
         */
        const val TAG_TITLE = "TAG_TITLE"
        const val TAG_BADGE = "TAG_BADGE"
    }

    override val viewModel by lazy { GamesViewModel() }
    override val layoutResId: Int
        get() = R.layout.fragment_games
    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder({ requireView() })
    }
    /**
     * Lazily casts the inherited binding to the generated type for fragment_games; the first cast
     * result is cached.
     */
    private val fragmentBinding: FragmentGamesBinding by lazy { binding as FragmentGamesBinding }
    /**
     * Page selected when the pager is set up; navigateToRecentGamesMyTurn sets it to
     * RECENT_TAB_LOCATION when it fails, so the next onViewCreated opens on the recent tab.
     */
    private var initialItemPosition = 0
    /**
     * Assigned in onViewCreated; notifyPageChange checks isInitialized first, while other callers
     * use it inside try blocks that catch the access failure.
     */
    lateinit var viewPagerAdapter: GamesViewPagerAdapter
    /**
     * Read once in onViewCreated, which then switches to the recent tab and its my-turn view.
     */
    var navigateToRecentGamesMyTurnWhenReady: Boolean = false

    /**
     * Moves to page 0, which holds MatchAndPlayFragment, and starts a random game there; a failed
     * cast or an unset adapter is only logged.
     */
    override fun onPlayRandomClick() {
        try {
            fragmentBinding.gamesViewPager.setCurrentItem(0, true)
            val frag = viewPagerAdapter.getItem(0) as MatchAndPlayFragment
            frag.onPlayRandom()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * On focus, the current child is told it is active; on loss of focus, position -1 matches no
     * index, so every child is told it is inactive.
     */
    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
        if (hasFocus) {
            try {
                notifyPageChange(fragmentBinding.gamesViewPager.currentItem)
            } catch (ex: Exception) {
                notifyPageChange(-1)
            }
        } else {
            notifyPageChange(-1)
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is RecentGamesFragment) {
            childFragment.setRecentGameAction(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()

        // This order fixes the tab positions that index 0 and RECENT_TAB_LOCATION rely on.
        // A recreated fragment's child manager holds the restored pages, which are the ones shown.
        val fragments = childFragmentManager.restoredPages(arrayListOf<Fragment>(
            MatchAndPlayFragment.newInstance(),
            RecentGamesFragment.newInstance(),
            ChallengeFragment.newInstance()
        ))

        // Each page must implement GamesChildFragmentDependencyProvider or the cast throws; tabs
        // are added in page order, so a tab index equals its page index.
        fragments.forEach {
            fragmentBinding.gamesTabLayout.addTab(
                fragmentBinding.gamesTabLayout.newTab()
                    .setCustomView(getTabView(it as GamesChildFragmentDependencyProvider))
            )
        }

        viewPagerAdapter = GamesViewPagerAdapter(childFragmentManager, fragments)

        // A limit of 3 covers both other pages, so all three child fragments stay created
        // whichever page is shown.
        fragmentBinding.gamesViewPager.offscreenPageLimit = 3
        fragmentBinding.gamesViewPager.adapter = viewPagerAdapter
        // This is normally 0, and it is RECENT_TAB_LOCATION after a failed
        // navigateToRecentGamesMyTurn.
        fragmentBinding.gamesViewPager.currentItem = initialItemPosition

        // Swipes move the tab indicator and select the matching tab, and the tab listener below
        // then sets the pager to the same index.
        fragmentBinding.gamesViewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                fragmentBinding.gamesTabLayout
            )
        )

        fragmentBinding.gamesTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Restores the unselected colour on every TextView in the tab, the badge text
            // included.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    if (this.customView is FrameLayout) {
                        val frameLayout = this.customView as FrameLayout
                        frameLayout.children.forEach {
                            if (it is TextView) {
                                it.setTextColor(resources.getColor(R.color.pale_violet))
                            }
                        }
                    }
                }
            }

            // Tab taps move the pager, tell each child whether it now has focus, and colour the
            // tab text white.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    fragmentBinding.gamesViewPager.currentItem = this.position
                    notifyPageChange(this.position)

                    if (this.customView is FrameLayout) {
                        val frameLayout = this.customView as FrameLayout
                        frameLayout.children.forEach {
                            if (it is TextView) {
                                it.setTextColor(resources.getColor(R.color.white))
                            }
                        }
                    }
                }
            }
        })

        // Handles a request made before the view existed.
        if (navigateToRecentGamesMyTurnWhenReady) {
            Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurnWhenReady")
            navigateToRecentGamesMyTurn()
        }

        // LiveData delivers a value it already holds to each new observer, so a stored non-null
        // value triggers navigation again each time the view is recreated; null values are
        // ignored.
        SharedLiveData.navigateToRecentGamesMyTurnLiveData.observe(viewLifecycleOwner) {
            Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurnLiveData.observe")
            if (it != null) {
                navigateToRecentGamesMyTurn()
            }
        }
    }

    /**
     * Sets the title and opens the in-app notification screen from the parent fragment when the
     * notification action view is clicked. It then passes the menu to initializeStreamMenuItem.
     */
    private fun setToolbar() {
        val toolbar = fragmentBinding.toolbar
        toolbar.setTitle(R.string.discover_play)

        val notificationItem = toolbar.menu.findItem(R.id.menu_item_inapp_notification)
        // Clicks do nothing when this fragment has no parent fragment.
        notificationItem.actionView?.setOnClickListener {
            parentFragment?.let { parent ->
                InAppNotificationActivity.start(parent)
            }
        }

        initializeStreamMenuItem(toolbar.menu)
    }

    /**
     * Builds a FrameLayout holding a centred title and, on top of it at the right, a hidden badge,
     * each tagged for later lookup.
     */
    private fun getTabView(fragment: GamesChildFragmentDependencyProvider): View {
        val frameLayout = FrameLayout(requireContext())
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val tabTitle = TextView(requireContext())
        tabTitle.text = tabTitle.resources.getString(fragment.fragmentTitleResourceId)
        tabTitle.textSize = 18F

        // MatchAndPlayFragment's tab starts with the selected colour and the others with the
        // unselected colour, matching the listener's colours.
        if (fragment is MatchAndPlayFragment) {
            tabTitle.setTextColor(tabTitle.resources.getColor(R.color.white))
        } else {
            tabTitle.setTextColor(tabTitle.resources.getColor(R.color.pale_violet))
        }

        // If the font fails to load, the title keeps the default typeface.
        try {
            val customFontTypeface =
                ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
            tabTitle.typeface = customFontTypeface
        } catch (ex: Exception) {
        }

        tabTitle.gravity = Gravity.CENTER
        tabTitle.tag = TAG_TITLE

        var notificationScale = requireContext().resources.displayMetrics.density
        val indicatorView = TextView(requireContext())
        val badgeSize = (NOTIFICATION_BADGE_SIZE * notificationScale).toInt()
        indicatorView.setHeight(badgeSize)
        indicatorView.setWidth(badgeSize)
        indicatorView.layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = Gravity.CENTER_VERTICAL + Gravity.RIGHT
            }
        indicatorView.setTextColor(requireContext().getColor(R.color.white))
        indicatorView.gravity = Gravity.CENTER
        indicatorView.background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.bg_notification_bubble
        )
        indicatorView.textSize = 11F
        indicatorView.setTypeface(null, Typeface.BOLD)
        // Stays hidden until attachNotificationBadge receives a positive count.
        indicatorView.visibility = View.GONE
        indicatorView.tag = TAG_BADGE

        frameLayout.addView(tabTitle)
        frameLayout.addView(indicatorView)

        return frameLayout
    }

    /**
     * Selects the recent tab and flags RecentGamesFragment to open its my-turn view when ready. If
     * any step throws, for example before viewPagerAdapter is assigned, initialItemPosition makes
     * the next pager setup start on that tab.
     */
    private fun navigateToRecentGamesMyTurn() {
        Timber.i("onNavigateToRecentGames: navigateToRecentGamesMyTurn")

        try {
            fragmentBinding.gamesViewPager.currentItem = RECENT_TAB_LOCATION
            fragmentBinding.gamesTabLayout.getTabAt(RECENT_TAB_LOCATION)?.select()
            (viewPagerAdapter.fragments[RECENT_TAB_LOCATION] as RecentGamesFragment).navigateToMyTurnWhenReady = (
                true
            )
        } catch (ex: Exception) {
            Timber.e("onNavigateToRecentGames" + "\n" + ex.message)
            initialItemPosition = RECENT_TAB_LOCATION
        }
    }

    /**
     * For count 3 the badge shows "3" and the title shifts left with an 18 left margin. A count of
     * 0 or less hides the badge and recentres the title. The lookups by tag expect a view built by
     * getTabView.
     */
    fun attachNotificationBadge(count: Int) {
        fragmentBinding.gamesTabLayout?.getTabAt(RECENT_TAB_LOCATION)?.apply {
            if (this.customView != null) {
                val tabContent = this.customView as ViewGroup
                val notificationView =
                    tabContent.children.first { it.tag == TAG_BADGE } as TextView
                notificationView.text = count.toString()
                notificationView.visible = count > 0
                val tabTitle = tabContent.children.first { it.tag == TAG_TITLE } as TextView
                tabTitle.gravity =
                    if (count > 0) Gravity.CENTER_VERTICAL + Gravity.LEFT else Gravity.CENTER
                tabTitle.margin(if (count > 0) 18F else null, null, null, null)
            }
        }
    }

    /**
     * Tells each child implementing ViewPagerFocusChangeListener whether its index equals
     * position. It returns early before the adapter exists, and -1 marks every child unfocused.
     */
    private fun notifyPageChange(position: Int) {
        if (!this::viewPagerAdapter.isInitialized) {
            return
        }

        try {
            for (i in 0 until viewPagerAdapter.fragments.size) {
                if (viewPagerAdapter.getItem(i) is ViewPagerFocusChangeListener) {
                    (viewPagerAdapter.getItem(i) as ViewPagerFocusChangeListener).onCurrentFragmentChanged(
                        position == i
                    )
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}
