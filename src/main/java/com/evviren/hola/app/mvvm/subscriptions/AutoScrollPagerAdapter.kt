/*
 * Supplies four slide pages to a view pager, creating each as a SlideFragment given a one-based
 * section number and the promotion flag.
 */
package com.evviren.hola.app.mvvm.subscriptions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AutoScrollPagerAdapter(
    fm: FragmentManager,
    private val isSubPromotion: Boolean = false
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return SlideFragment.newInstance( position + 1, this.isSubPromotion)
    }

    override fun getCount(): Int {
        return 4
    }
}
