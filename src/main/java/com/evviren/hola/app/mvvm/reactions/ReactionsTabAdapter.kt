/*
 * Pager adapter that serves a fixed list of reaction listing fragments, with each position mapping
 * straight to a list index.
 */
package com.evviren.hola.app.mvvm.reactions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ReactionsTabAdapter(
    val fragmentManager: FragmentManager,
    val fragments: List<ReactionsListingFragment>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
