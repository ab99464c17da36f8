package com.evviren.hola.app.mvvm.discover

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentDiscoverMainBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.discover.adapter.DiscoverViewPagerAdapter
import com.evviren.hola.app.mvvm.main.MainBaseViewPagerFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.Lazy
import javax.inject.Inject

/**
 * The Discover tab of the main screen: Browse, Discover and Trending under one tab strip. Its
 * BrowseViewModel is the one BrowseFragment reads from its parent.
 */
class DiscoverMainFragment : MainBaseViewPagerFragment<BrowseViewModel>() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    init {
        HolaApp.appComponent.inject(this)
    }

    override val layoutResId = R.layout.fragment_discover_main

    override val viewModel: BrowseViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[BrowseViewModel::class.java]
    }

    override val viewModelBinder by lazy { DefaultViewModelBinder<FragmentDiscoverMainBinding>({ requireView() }) }

    private val fragmentBinding by lazy { binding as FragmentDiscoverMainBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.viewPager.adapter = DiscoverViewPagerAdapter(this)
        TabLayoutMediator(fragmentBinding.tabLayout, fragmentBinding.viewPager) { tab, position ->
            tab.text = getString(TAB_TITLES[position])
        }.attach()
        // Whether the Browse spotlight offers the boost, and its price
        viewModel.getBoostLogicData()
    }

    companion object {
        // In DiscoverViewPagerAdapter's page order
        private val TAB_TITLES = intArrayOf(R.string.discover_tab_browse, R.string.discover_tab_discover, R.string.discover_tab_trending)
    }
}
