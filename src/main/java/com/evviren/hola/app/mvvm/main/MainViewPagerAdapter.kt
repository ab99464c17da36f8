/*
 * Serves a fixed list of fragment instances to a pager. Position i shows fragments[i], and the
 * page count is the list size.
 */
package com.evviren.hola.app.mvvm.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MainViewPagerAdapter(val fragmentManager: FragmentManager, val fragments: ArrayList<Fragment>) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
