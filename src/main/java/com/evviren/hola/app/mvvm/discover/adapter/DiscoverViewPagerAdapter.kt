/*
 * Backs a three-page ViewPager2 with browse, discover and trending fragments, returned in that
 * order by position.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.discover.BrowseFragment
import com.evviren.hola.app.mvvm.discover.DiscoverFragment
import com.evviren.hola.app.mvvm.trending.TrendingFragment

class DiscoverViewPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    /**
     * Lazy, so the three fragments are created on first access and the same instances are returned
     * for every later request.
     */
    private val fragments : List<Fragment> by lazy {
        arrayListOf<BaseFragment<out BaseViewModel>>(BrowseFragment(), DiscoverFragment(), TrendingFragment())
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
