/*
 * Serves pages from a fixed fragment list by index, with the count equal to the list size.
 * FragmentStatePagerAdapter adds the pages through the given fragment manager.
 */
package com.evviren.hola.app.mvvm.games

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class GamesViewPagerAdapter(
    var fragmentManager: FragmentManager,
    var fragments: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
