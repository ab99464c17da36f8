/*
 * Serves a fixed, pre-built list of tab fragments by position, and reports the page count as the
 * size of that list.
 */
package com.evviren.hola.app.mvvm.games.recent

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RecentGamesViewPagerAdapter(
    var fragmentManager: FragmentManager,
    var fragments: List<RecentGamesTabFragment>
) :
    FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): RecentGamesTabFragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
