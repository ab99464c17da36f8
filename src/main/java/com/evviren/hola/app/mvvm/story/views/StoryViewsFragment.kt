/*
 * Shows who viewed one story and pages through them as the user scrolls. When the view model is
 * created, the fragment shows the spinner, asks for the view count and the first page of views,
 * and then observes both results. A count fills the subtitle and hides the spinner. Each page is
 * appended to the adapter and sets hasMore, which the scroll listener checks before it asks for
 * the next page. The fragment also serves as the dependency provider for the view model and the
 * list rows, so it must be built through newInstance for storyId to resolve.
 */
package com.evviren.hola.app.mvvm.story.views

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentStoryViewsBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.StoryRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil
import timber.log.Timber

class StoryViewsFragment :
    BaseFragment<StoryViewsViewModel>(), StoryViewsDependencyProvider,
    BackPressable {

    /**
     * Created once per fragment instance on first access, then shared with the view model and
     * every row through the provider interface.
     */
    private val _storyRepository: StoryRepository by lazy { StoryRepository() }
    /**
     * Lazy because requireContext throws until the fragment is attached, so this must not be read
     * before then.
     */
    private val _resourceManager: ResourceManager by lazy {
        ResourceManager(requireContext())
    }

    override val storyRepository: StoryRepository
        get() = _storyRepository

    override val resourceManager: ResourceManager
        get() = _resourceManager

    /**
     * Built when the fragment is constructed, but rows read the repository only when a follow
     * button is tapped, so the lazy fields are resolved late enough.
     */
    private val storyViewsListAdapter = StoryViewsListAdapter(this)

    /**
     * Kept in the arguments that newInstance sets, so a list the system recreates shows the same
     * story.
     */
    val storyId: String
        get() = requireArguments().getString(STORY_ID)!!
    /**
     * Stays false until the first page arrives, so no paging is attempted before then.
     */
    private var hasMore = false

    /**
     * The factory runs only when this fragment's ViewModelStore holds no instance yet; a retained
     * view model keeps the provider it was first built with.
     */
    override val viewModel: StoryViewsViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            StoryViewsViewModel(this)
        }).get(StoryViewsViewModel::class.java)
    }

    override val viewModelBinder: ViewModelBinder<ViewDataBinding> by lazy {
        DefaultViewModelBinder<FragmentStoryViewsBinding>(
            {
                // Resolved only when the binder asks for it, so binding works only while the
                // fragment's view exists.
                requireView()
            },
            // Binding variable id
            BR.viewModel
        )
    }

    /**
     * Both requests run whether or not the view model was restored, and the observers are attached
     * after them; LiveData hands any latest value to a new observer.
     */
    override fun onViewModelCreated(isViewModelRestored: Boolean) {
        super.onViewModelCreated(isViewModelRestored)
        viewModel.progressBarVisibilityObservableField.set(View.VISIBLE)
        viewModel.getStoryViewCount(storyId)
        viewModel.getStoryViews(storyId)
        initializeObservers()
    }

    private fun initializeObservers() {
        // For example, a count of 5 is passed to the story_view_count format string, which then
        // becomes the subtitle.
        viewModel.storyViewsCountLiveData.observe(this, Observer { listingCount ->
            viewModel.listingCountObservableField.set(
                requireContext().getString(
                    R.string.story_view_count,
                    listingCount.count
                )
            )
            // Only the count hides the spinner; a page of views arriving alone leaves it visible.
            viewModel.subtitleVisibilityObservableField.set(View.VISIBLE)
            viewModel.progressBarVisibilityObservableField.set(View.GONE)
        })
        // Pages go through updateList, which appends them, so the adapter's list grows page by
        // page while hasMore follows the latest page.
        viewModel.storyViewsLiveData.observe(this, Observer { storyViewsList ->
            storyViewsListAdapter.updateList(storyViewsList.storyViews)
            hasMore = storyViewsList.hasMore
        })
    }

    /**
     * Casts the base class binding; it is valid only after the view is created.
     */
    private val fragmentBinding: FragmentStoryViewsBinding by lazy {
        (binding as FragmentStoryViewsBinding)
    }

    override val layoutResId: Int
        get() = R.layout.fragment_story_views

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(fragmentBinding.storyViewsRecyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = storyViewsListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation
                ).apply {
                    // A separator drawable is used instead of the default divider, built by
                    // DrawableUtil with 2.0f.
                    setDrawable(
                        DrawableUtil.getVerticalSeparator(
                            context,
                            2.0f
                        )
                    )
                }
            )
            // The listener property is initialized when the fragment is constructed, so it already
            // exists here even though it is declared further down.
            addOnScrollListener(rvOnScrollListener)
        }

        // Toolbar navigation takes the same path as the system back action.
        fragmentBinding.storyViewsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Paging uses the last shown item's storyId and createdAt as the cursor, and if either
            // is null no page is requested. A request is asked for on every scroll event while the
            // last item is visible and hasMore holds; the view model sends none while a page is on
            // its way.
            if (recyclerView.isLastItemDisplaying() && hasMore) {
                Timber.d("Load more")

                (recyclerView.adapter as StoryViewsListAdapter).apply {
                    val lastItem = list.last()
                    lastItem.storyId?.let { storyId ->
                        lastItem.createdAt?.let { createdAt ->
                            viewModel.getMoreStoryViews(
                                storyId,
                                createdAt
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val STORY_ID = "STORY_ID"

        /**
         * Puts storyId into the arguments bundle that the storyId getter reads back with a
         * non-null assertion.
         */
        fun newInstance(
            storyId: String
        ): StoryViewsFragment {
            return StoryViewsFragment().apply {
                arguments = bundleOf(STORY_ID to storyId)
            }
        }
    }

    /**
     * Pops the back stack itself rather than leaving that to the caller, and then returns false.
     */
    override fun onBackPressed(): Boolean {
        fragmentManager?.popBackStack()
        return false
    }
}
