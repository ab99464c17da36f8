/*
 * Supplies the sheet's two pages. Page 0 is always viewers, and page 1 is gifts for the
 * broadcaster, otherwise motivators.
 */
package com.evviren.hola.app.mvvm.livestream

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewersAndGiftsPagerAdapter(
    private val seenByBroadcaster: Boolean,
    fa: Fragment,
) : FragmentStateAdapter(fa) {

    /**
     * Fixed at two, matching the two titles set in ViewersAndGiftsFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) ViewersViewPagerFragment()
        else if (seenByBroadcaster) GiftsViewPagerFragment()
        else MotivatorsViewPagerFragment()
    }
}
