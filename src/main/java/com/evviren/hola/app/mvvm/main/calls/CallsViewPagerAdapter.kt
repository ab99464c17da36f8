/*
 * Feeds a two-page ViewPager2: position 0 gets StartCallFragment and every other position gets
 * RecentCallsFragment.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CallsViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    /**
     * Each fragment is built once, on first request, and reused.
     */
    private val liveFragment by lazy { StartCallFragment() }
    private val recentCallsFragment by lazy { RecentCallsFragment() }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) liveFragment
        else recentCallsFragment
    }

}
