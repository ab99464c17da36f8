/*
 * Shows a paged list of profile views with two sort tabs, driven by ProfileViewsViewModel.
 * onCreate registers the observers, which start the first fetch, then the click listeners and a
 * scroll listener that asks for the next page while the view model's isLoading is false and
 * hasMore is true. Each batch from profileViewsLiveData goes to the adapter if it is not empty,
 * and the observer clears isLoading so paging can continue. Choosing a tab clears the adapter,
 * resets paging, stores the sort type and fetches again. Reveal events go to the adapter, and
 * credit events open a StoreBottomSheet.
 */
package com.evviren.hola.app.mvvm.profile.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.safedk.android.utils.Logger
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityProfileViewsBinding
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.ui.DebouncedOnClickListener
import com.evviren.hola.app.ui.PaginationScrollListener

class ProfileViewsActivity : BaseActivity<ProfileViewsViewModel>(), ProfileViewsDependencyProvider {

    override val profileViewsRepository: ProfileViewsRepository = ProfileViewsRepository()

    /**
     * A new ResourceManager is built on every read of this getter; it is not cached.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(this)

    /**
     * The activity itself is passed to the view model constructor, and it implements
     * ProfileViewsDependencyProvider, so the view model reads the repository and resource manager
     * from it.
     */
    override val viewModel: ProfileViewsViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            ProfileViewsViewModel(this)
        })[ProfileViewsViewModel::class.java]
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityProfileViewsBinding> by lazy {
        ActivityViewModelBinder(this, R.layout.activity_profile_views, BR.viewModel)
    }

    /**
     * Created with the activity, so it lasts as long as the screen and keeps items across tab
     * changes until clearList is called.
     */
    private val profileViewsListAdapter: ProfileViewsListAdapter = ProfileViewsListAdapter(
        this
    )

    private val activityBinding: ActivityProfileViewsBinding by lazy {
        // Casts the base class binding, so this throws if the binder inflates any other binding
        // type.
        binding as ActivityProfileViewsBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initializeObservers also starts the first fetch, so the observers exist before any data
        // can arrive.
        initializeObservers()
        initializeClickListeners()

        activityBinding.profileViewsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        with(activityBinding.profileViewsRecyclerView) {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = profileViewsListAdapter

            addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
                override fun loadMoreItems() {
                    // Set before fetching so the scroll listener does not ask for the same page
                    // again until the observer clears the flag.
                    viewModel.isLoading = true
                    viewModel.retrieveProfileViews()
                }

                override val isLastPage: Boolean
                    get() = !viewModel.hasMore

                override val isLoading: Boolean
                    get() = viewModel.isLoading
            })
        }
    }

    private fun initializeObservers() {
        viewModel.profileViewsLiveData.observe(this) {
            // itemCount is read before updateList, so the empty view shows only when this batch
            // and the list are both empty; for example, an empty batch after 10 items keeps the
            // list visible.
            activityBinding.groupProfileViewsEmpty.visible = it.size + profileViewsListAdapter.itemCount == 0

            if (it.isNotEmpty()) {
                profileViewsListAdapter.updateList(it)
            }

            // Cleared for empty batches too, so a final empty page still releases the pagination
            // lock.
            viewModel.isLoading = false
        }

        viewModel.revealLiveData.observe(this) {
            profileViewsListAdapter.reveal(it)
        }

        viewModel.creditBottomSheetLiveData.observe(this) {
            if (it) {
                StoreBottomSheet(this).show()
            }
        }

        viewModel.retrieveProfileViews()
    }

    private fun initializeClickListeners() {
        activityBinding.btnGetStarted.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                openRandomCall()
            }
        })

        activityBinding.tvRecent.setOnClickListener {
            tabSelected(it, "recent")
        }

        activityBinding.tvMost.setOnClickListener {
            tabSelected(it, "most")
        }
    }

    /**
     * Moves the highlight frame onto the tapped tab by pinning all four of its edges to that view,
     * recolors both tabs, and restarts paging with the new sort.
     */
    private fun tabSelected(view: View, sortType: String) {
        val layoutParams = activityBinding.flSelectedTab.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = view.id
        layoutParams.startToStart = view.id
        layoutParams.endToEnd = view.id
        layoutParams.bottomToBottom = view.id
        activityBinding.flSelectedTab.layoutParams = layoutParams

        activityBinding.tvRecent.setTextColor(Color.parseColor("#7a75a7"))
        activityBinding.tvMost.setTextColor(Color.parseColor("#7a75a7"))

        (view as TextView).setTextColor(Color.parseColor("#3EC6AB"))

        // Begins after the layout params change, which animates the frame's move on the next
        // layout pass.
        TransitionManager.beginDelayedTransition(activityBinding.flSelectedTab.parent as ViewGroup)

        // The adapter is cleared before the fetch so items from the new sort are not mixed with
        // the old ones.
        profileViewsListAdapter.clearList()

        viewModel.resetPageAndHasMore()
        viewModel.currentSortType = sortType
        viewModel.retrieveProfileViews()
    }

    private fun openRandomCall() {
        // Does nothing while CallHeadService reports an active call.
        if (!CallHeadService.isActive) {
            RandomCallActivity.start(this, SharedPrefRepository().getGiftRequestThreshold().toLong())
        }
    }

    companion object {
        fun start(context: Context) {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                context,
                Intent(
                    context,
                    ProfileViewsActivity::class.java
                )
            )
        }

        // Logs the call and skips a null intent before starting the activity.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

}
