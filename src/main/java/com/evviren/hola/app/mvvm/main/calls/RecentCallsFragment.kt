/*
 * Shows the recent calls list under All and Missed tabs. When the view model has no items, it
 * shows an empty-state panel with a horizontal popular users list instead. Every refresh path
 * clears the view model's data and then requests calls: view creation, each resume after the
 * first, and swipe-to-refresh. Results arrive through the view model's notify event, and its
 * observer shows either the list or the empty panel. One event listener is shared by both
 * adapters, and a call click opens a delete bottom sheet.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentRecentsBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersRecyclerViewAdapter
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils
import javax.inject.Inject

class RecentCallsFragment : BaseFragment<RecentsViewModel>() {

    /**
     * Resolved lazily, so the factory is built only when viewModel is first read. It is filled by
     * the injection in init, which runs at construction and so before any lifecycle callback.
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * Scoped to this fragment's own store, not the activity's, so this screen gets its own
     * instance.
     */
    override val viewModel: RecentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[RecentsViewModel::class.java]
    }
    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<FragmentRecentsBinding>({ requireView() })
    }
    override val layoutResId = R.layout.fragment_recents

    /**
     * Casts the base binding to this layout's type, so it must only be read after the view exists.
     */
    private val recentsBinding by lazy {
        binding as FragmentRecentsBinding
    }

    /**
     * A single instance handed to both the calls adapter and the empty-state popular users
     * adapter.
     */
    private val popularUsersEventListener by lazy {
        PopularUsersEventsWrapper(requireContext())
    }

    private val callsAdapter by lazy {
        RecentCallsRecyclerAdapter(requireContext(), viewModel, popularUsersEventListener)
    }
    private lateinit var noDataViewPopularUsersAdapter: PopularUsersRecyclerViewAdapter
    private var deleteBottomSheet: RecentCallsDeleteBottomSheet? = null
    /**
     * Prevents a second fetch on the first resume, because onViewCreated has already fetched just
     * before it.
     */
    private var isFirstResume = true

    init {
        HolaApp.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        clearHistoryAndReFetchData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume.not()) {
            clearHistoryAndReFetchData()
        }
        isFirstResume = false
    }

    override fun onStop() {
        super.onStop()
        // Dismissed here so a sheet opened from a call click does not stay up once the screen is
        // no longer visible.
        deleteBottomSheet?.dismiss()
    }

    /**
     * Always clears first and then fetches, and every refresh path calls this, so all of them run
     * the same two steps in the same order.
     */
    private fun clearHistoryAndReFetchData() {
        viewModel.clearDataForReFetch()
        viewModel.getCalls()
    }

    private fun initView() {
        recentsBinding.noDataMessage.text = getString(R.string.no_recent_call_message)
        // Tab order matters: position 0 is compared with ALL, and any other position counts as
        // the missed tab.
        recentsBinding.tabLayout.addTab(recentsBinding.tabLayout.newTab().setText(R.string.recents_all))
        recentsBinding.tabLayout.addTab(recentsBinding.tabLayout.newTab().setText(R.string.missed))
        // Gradient background built from indigo_two and a 9 dp value converted to pixels for the
        // screen density.
        recentsBinding.tabLayout.background =
            DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(recentsBinding.tabLayout.context, R.color.indigo_two),
                DisplayUtils.dpToPx(9f, recentsBinding.tabLayout.context)
            )

        recentsBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Only selection changes reach the view model; reselecting the current tab
                    // does nothing.
                    viewModel.setCurrentTabPosition(tab.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        val swipeContainer: SwipeRefreshLayout = recentsBinding.swipeContainer
        val resManager = ResourceManager(swipeContainer.context.applicationContext)
        swipeContainer.setColorSchemeColors(
            resManager.getColor(R.color.purply_blue),
            resManager.getColor(R.color.mango)
        )
        swipeContainer.setOnRefreshListener {
            clearHistoryAndReFetchData()
            // Set to false right after the fetch starts, so the spinner hides at once rather than
            // when results arrive.
            recentsBinding.swipeContainer.isRefreshing = false

        }
        recentsBinding.callsRecyclerView.apply {
            adapter = callsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the separator drawable cannot be built.
                setDrawable(DrawableUtil.getVerticalSeparator(context, 5f)!!)
            })
        }

        //Popular Users list view
        recentsBinding.noDataPopularUsersList.addItemDecoration(
            DividerItemDecoration(
                recentsBinding.noDataPopularUsersList.context,
                DividerItemDecoration.HORIZONTAL
            ).apply {
                this.setDrawable(
                    DrawableUtil.getHorizontalSeparator(
                        recentsBinding.noDataPopularUsersList.context,
                        10f
                    )!!
                )
            })

        noDataViewPopularUsersAdapter =
            PopularUsersRecyclerViewAdapter(popularUsersEventListener) {
                // This callback always asks the view model for more popular users with 0 as the
                // argument.
                viewModel.getMorePopularUser(0)
            }
        recentsBinding.noDataPopularUsersList.adapter = noDataViewPopularUsersAdapter
        recentsBinding.noDataPopularUsersList.layoutManager =
            LinearLayoutManager(
                recentsBinding.noDataPopularUsersList.context,
                RecyclerView.HORIZONTAL,
                false
            )
        //Popular Users list view

        viewModel.getNotifyDataChanged.observe(viewLifecycleOwner) {
            // Example: with Missed selected (position 1) and no items, the panel shows
            // no_missed_call_title and the first popular users list. The app bar is expanded so
            // the panel is in view.
            if (showNoDataView()) {
                recentsBinding.appBarLayout.setExpanded(true)
                recentsBinding.noCallContainer.visibility = View.VISIBLE
                // Skipped when the fragment is detached, which leaves the previous title in place.
                context?.let {
                    recentsBinding.noDataTitle.text = it.getString(
                        if (recentsBinding.tabLayout.selectedTabPosition == ALL)
                            R.string.no_recent_call_title
                        else
                            R.string.no_missed_call_title
                    )
                }
                recentsBinding.callsRecyclerView.visibility = View.GONE
                noDataViewPopularUsersAdapter.setData(viewModel.getFirstPopularUserList())
            } else {
                recentsBinding.noCallContainer.visibility = View.GONE
                recentsBinding.callsRecyclerView.visibility = View.VISIBLE
                callsAdapter.updateItems(viewModel.getRecentItemList())
                // Rebinds every row once the adapter's items have been replaced.
                callsAdapter.notifyDataSetChanged()
            }
        }

        viewModel.getClickedCall.observe(viewLifecycleOwner) {
            // Creates a new sheet for each click; the field keeps only the latest one, which
            // onStop dismisses.
            deleteBottomSheet = RecentCallsDeleteBottomSheet(requireContext(), viewModel)
            deleteBottomSheet?.show()
        }
    }

    private fun showNoDataView(): Boolean {
        // The empty-state choice depends only on the recent item list, whatever tab is selected.
        return viewModel.getRecentItemList().isEmpty()
    }
}
