/*
 * Shows a grid of users to browse, with a full-width spotlight row on top, using a BrowseViewModel
 * kept in the parent fragment's store. When the view is created, it loads or seeds a stored
 * filter, sets up the filter and reset buttons, the recycler and swipe refresh, subscribes to the
 * view model's LiveData, and then asks for a full refresh. LiveData events push the fetched
 * spotlight and browse lists into the adapter. The adapter's load-more callbacks ask the view
 * model for further pages, and taps on a user open either a story player or a profile. Scrolling
 * shrinks the filter button away or grows it back, and its clickability follows that state.
 */
package com.evviren.hola.app.mvvm.discover

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentBrowseBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.discover.adapter.BrowseRecyclerViewAdapter
import com.evviren.hola.app.mvvm.discover.adapter.SpotlightListRecyclerViewAdapter
import com.evviren.hola.app.mvvm.discover.model.BrowseFilterModel
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.view.AnimationListenerWrapper
import com.evviren.hola.app.provider.helper.DisplayUtils
import dagger.Lazy
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

/**
 * Dependencies come from two injectors: Dagger fills viewModelFactory through appComponent, and
 * Kodein serves preferenceProvider through the di delegate.
 */
class BrowseFragment : BaseFragment<BrowseViewModel>(), DIAware {

    private lateinit var browseAdapter: BrowseRecyclerViewAdapter

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Scoping to requireParentFragment means the same view model instance, with its filterModel
     * and fetched lists, is shared through the parent's store. It throws if this fragment is not
     * nested inside another fragment.
     */
    override val viewModel: BrowseViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory.get()).get(
            BrowseViewModel::class.java
        )
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<FragmentBrowseBinding>({ requireView() })
    }

    /**
     * The cast only works once the base class has inflated binding from layoutResId, so nothing
     * may read this before the view exists.
     */
    private val typedBinding: FragmentBrowseBinding by lazy {
        binding as FragmentBrowseBinding
    }

    override val di by di()

    private val preferenceProvider by instance<PreferenceProvider>()

    override val layoutResId: Int get() {
        return R.layout.fragment_browse
    }


    /**
     * Injection runs in the constructor, so viewModelFactory is set before any lifecycle callback
     * reads viewModel.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * The order matters: the filter must be on the view model before refreshAllData fetches, and
     * initView must create browseAdapter before the observers registered in initObservers use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkFilterData()
        initView()
        initObservers()
        refreshAllData()
    }

    /**
     * Reads the filter stored under "browse_filter_data". When none is stored, it saves the
     * default, so the next launch finds one. Filters picked later from the sheet or by reset are
     * set only on the view model here.
     */
    private fun checkFilterData() {
        var filterModel = SharedPrefRepository().getObject(
            "browse_filter_data",
            BrowseFilterModel::class.java
        )
        if (filterModel == null) {
            filterModel = getDefaultFilterModel()
            SharedPrefRepository().setObject("browse_filter_data", filterModel)
        }
        viewModel.filterModel = filterModel
    }

    /**
     * Holds the button's intended visibility. applyFilterButtonTransition updates it at the start
     * of each transition, so repeated scroll events don't restart the same animation.
     */
    private var filterButtonShown = true

    /**
     * clearAnimation drops any scale kept by fillAfter, so a shrunk filter button draws at full
     * size again before the reload.
     */
    internal fun refreshAllData() {
        typedBinding.filterButton.clearAnimation()
        viewModel.refreshAllData()
    }

    // The default gender filter depends on the logged-in user's gender
    private fun getDefaultFilterModel(): BrowseFilterModel {
        // For example, a female user gets gender value 2. A male user, or no stored user at all,
        // gets 1.
        return BrowseFilterModel(if (preferenceProvider.getUser()?.isUserFemale == true) 2 else 1)
    }

    private fun initView() {
        // Both buttons are set up only while a context is available.
        context?.let { ctx ->
            //filter button
            val filterButton = typedBinding.filterButton
            filterButton.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(
                    ctx,
                    R.color.mango
                ), DisplayUtils.dpToPx(20f, ctx)
            )
            // The sheet receives the current filter and a callback. When the user confirms, the
            // chosen model replaces the view model's filter and a full refresh runs.
            filterButton.setOnClickListener {
                BrowseFilterBottomSheet(
                    ctx,
                    preferenceProvider.getUser()?.isUserFemale == true,
                    { filterModel: BrowseFilterModel ->
                        viewModel.filterModel = filterModel
                        refreshAllData()
                    },
                    viewModel.filterModel
                ).show()
            }
            //reset button
            val resetFilterButton = typedBinding.resetFilterButton
            resetFilterButton.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(
                    ctx,
                    R.color.mango
                ), DisplayUtils.dpToPx(21.5f, ctx)
            )
            // Reset puts back the gender-based default and reloads.
            resetFilterButton.setOnClickListener {
                viewModel.filterModel = getDefaultFilterModel()
                refreshAllData()
            }

        }
        typedBinding.recyclerView.apply {

            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                setDrawable(DrawableUtil.getVerticalSeparator(context, 14f))
            })
            // The adapter takes four callbacks in this order: spotlight item clicks, spotlight
            // load-more, browse item clicks, browse load-more.
            browseAdapter = BrowseRecyclerViewAdapter(object :
                RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                    // A tap on the spotlight item holder posts the user's own spotlight. A tap on
                    // a spotlight user holder opens that user's story or profile.
                    when (viewHolder) {
                        is SpotlightListRecyclerViewAdapter.SpotlightItemViewHolder -> {
                            viewModel.postSpotlight()
                        }
                        is SpotlightListRecyclerViewAdapter.SpotlightUserItemViewHolder -> {
                            viewHolder.userData.let {
                                checkHasStoryAndOpenActivity(it.hasStory, it.id)
                            }
                        }
                    }
                }
            }, {
                viewModel.checkAndGetMoreSpotlight()
            }, object : RecyclerViewItemClickListener<RecyclerView.ViewHolder> {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                    when (viewHolder) {
                        is BrowseRecyclerViewAdapter.BrowseUserItemViewHolder -> {
                            viewHolder.userData.let { it ->
                                checkHasStoryAndOpenActivity(it.hasStory, it.id)
                            }
                        }
                    }
                }
            }, {
                viewModel.checkAndGetMoreBrowseUser()
            })
            adapter = browseAdapter
            layoutManager = GridLayoutManager(
                context,
                SPAN_SIZE
            ).also { gridLayoutManager ->
                // The first row (spotlight) spans the whole width
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Position 0 takes all SPAN_SIZE columns and every later position takes
                        // one. Browse users therefore sit three per row, so positions 1 to 3 form
                        // the second row.
                        return if (position == 0) SPAN_SIZE else 1
                    }
                }
            }
            // Hides the filter button while scrolling down and shows it again when scrolling up
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Compares the first visible position with the previous one. For example,
                    // moving from 4 to 7 while the button is shown hides it, and moving from 7 to
                    // 4 while it is hidden shows it. An unchanged position leaves the button as it
                    // is.
                    val firstVisible =
                        (this@apply.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                    if (firstVisible > firstVisibleInList && filterButtonShown) {
                        applyFilterButtonTransition(false)
                    } else if (firstVisible < firstVisibleInList && !filterButtonShown) {
                        applyFilterButtonTransition(true)
                    }
                    firstVisibleInList = firstVisible
                }
            })
        }

        typedBinding.swipeContainer.apply {
            val resourceManager = ResourceManager(context.applicationContext)
            setColorSchemeColors(
                resourceManager.getColor(R.color.purply_blue),
                resourceManager.getColor(R.color.mango)
            )
            setOnRefreshListener {
                // The spinner is switched off right after the refresh is requested, not when the
                // data arrives.
                refreshAllData()
                this@BrowseFragment.typedBinding.swipeContainer.isRefreshing = false
            }
        }
    }


    internal fun applyFilterButtonTransition(show: Boolean) {
        filterButtonShown = show
        // Showing scales from 0 to 1 and hiding from 1 to 0, around the button's centre over 200
        // ms. fillAfter keeps the final scale after the animation ends.
        val startScale = if (show) 0f else 1f
        val endScale = 1f - startScale
        val duration: Long = 200
        ScaleAnimation(
            startScale,
            endScale,
            startScale,
            endScale,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.duration = duration
            fillAfter = true
            // Clickability turns on when a show starts and off only when a hide ends, so a
            // shrinking button can still be tapped during the animation.
            setAnimationListener(object : AnimationListenerWrapper() {
                override fun onAnimationEnd(animation: Animation) {
                    super.onAnimationEnd(animation)
                    if (!show) typedBinding.filterButton.isClickable = false
                }

                override fun onAnimationStart(animation: Animation) {
                    super.onAnimationStart(animation)
                    if (show) typedBinding.filterButton.isClickable = true
                }
            })
        }.also { typedBinding.filterButton.startAnimation(it) }
    }

    private fun initObservers() {
        // A full-data event replaces both lists and the boost flag in the adapter.
        viewModel.getNotifyAllData.observe(viewLifecycleOwner, Observer {
            browseAdapter.notifyAllData(
                viewModel.lastFetchedSpotlightUsers,
                viewModel.lastFetchedBrowseUsers,viewModel.canBoostProfile
            )
        })
        viewModel.getNotifySpotlightData.observe(viewLifecycleOwner, Observer {
            // When nextSpotlightPage equals 1, the spotlight items are replaced, together with the
            // boost flag. Otherwise the last fetched page is appended.
            if (viewModel.nextSpotlightPage == 1) {
                browseAdapter.setSpotLightItems(viewModel.lastFetchedSpotlightUsers,viewModel.canBoostProfile)
            } else {
                browseAdapter.addMoreSpotLightItem(viewModel.lastFetchedSpotlightUsers)
            }
        })
        viewModel.getInsufficientCreditLiveData.observe(viewLifecycleOwner, Observer {
            activity?.let {
                StoreBottomSheet(it).show()
            }
        })
        viewModel.getBoostLogicDataFetched.observe(viewLifecycleOwner, Observer {
            // Unlike the other observers, this one skips the update when browseAdapter has not
            // been created.
            if(::browseAdapter.isInitialized)
            browseAdapter.notifyAllData(
                viewModel.lastFetchedSpotlightUsers,
                viewModel.lastFetchedBrowseUsers,viewModel.canBoostProfile
            )
        })
        // Appends the last fetched page of browse users.
        viewModel.getNotifyMoreBrowseUser.observe(viewLifecycleOwner, Observer {
            browseAdapter.addMoreBrowseItem(viewModel.lastFetchedBrowseUsers)
        })
    }

    /**
     * The first visible position last seen by the scroll listener. It starts at 0, the top of the
     * list.
     */
    internal var firstVisibleInList = 0

    private fun checkHasStoryAndOpenActivity(hasStory: Int, id: String) {
        // Any hasStory value other than NO_STORY opens the story player. Otherwise the profile
        // opens through startWithProfileResult on the hosting activity.
        if (hasStory != StoryViewType.NO_STORY) ProfileActivity.startStoryPlayer(requireContext(), id)
        else ProfileActivity.startWithProfileResult(requireActivity(), id)
    }


    companion object {
        /**
         * The grid's column count, also used as the span of the full-width spotlight row.
         */
        const val SPAN_SIZE = 3
    }
}
