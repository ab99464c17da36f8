/*
 * Lists the reactions of one type on one photo and loads further pages as the user scrolls to the
 * end. The fragment serves as its own ReactionsDependencyProvider, giving the view model and
 * adapter the current user id and lazily built repositories. Once the view model exists, the
 * fragment requests the first page and starts observing the repository's LiveData. Each emission
 * hides the progress bar and, when its type matches this page, appends users to the adapter and
 * advances pagination. Reaching the last row asks for the next page, which the view model ignores
 * while a request is pending or no pages remain.
 */
package com.evviren.hola.app.mvvm.reactions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentReactionsListingBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil
import timber.log.Timber

class ReactionsListingFragment :
    BaseFragment<ReactionsListingViewModel>(),
    ReactionsDependencyProvider {
    /**
     * Kept in the arguments that newInstance sets, so a page the pager restores after a
     * recreation lists the same photo and reaction.
     */
    val photoId: String
        get() = requireArguments().getString(PHOTO_ID)!!
    /**
     * The !! throws if the key is missing, so the fragment must be created through newInstance.
     */
    val currentUserId: String
        get() = requireArguments().getString(CURRENT_USER_ID)!!
    /**
     * May be null. It is passed as-is to the view model and compared with the type carried by each
     * emission.
     */
    val reactionType: String?
        get() = requireArguments().getString(REACTION_TYPE)

    override val user: String
        get() = currentUserId

    /**
     * Built on first use, because requireContext only succeeds once the fragment is attached.
     */
    val _resourceManager: ResourceManager by lazy { ResourceManager(requireContext()) }
    override val resourceManager: ResourceManager
        get() = _resourceManager

    /**
     * One instance per fragment. The view model reads its LiveData from this same instance when it
     * is constructed.
     */
    val _reactionsRepository: ReactionsRepository by lazy {
        ReactionsRepository()
    }
    override val reactionsRepository: ReactionsRepository
        get() = _reactionsRepository

    val _photoSliderRepository: ProfilePhotoSliderRepository by lazy {
        ProfilePhotoSliderRepository()
    }
    override val sliderRepository: ProfilePhotoSliderRepository
        get() = _photoSliderRepository

    val reactionsListingAdapter: ReactionsListAdapter by lazy { ReactionsListAdapter(this) }

    override val layoutResId: Int
        get() = R.layout.fragment_reactions_listing

    /**
     * ViewModelProvider calls the factory only when no ReactionsListingViewModel is stored for
     * this fragment, so a retained view model keeps its page and hasMore.
     */
    override val viewModel: ReactionsListingViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            ReactionsListingViewModel(this, reactionType)
        }).get(ReactionsListingViewModel::class.java)
    }

    override val viewModelBinder: DefaultViewModelBinder<FragmentReactionsListingBinding> by lazy {
        DefaultViewModelBinder<FragmentReactionsListingBinding>(
            { requireView() }
        )
    }

    /**
     * Cast from the base binding on first access, which happens in onViewCreated once the view
     * exists.
     */
    private val fragmentBinding: FragmentReactionsListingBinding by lazy {
        binding as FragmentReactionsListingBinding
    }

    lateinit var reactionsRecyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reactionsRecyclerView = fragmentBinding.reactionListingRecyclerView
        reactionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        reactionsRecyclerView.adapter = reactionsListingAdapter

        val dividerItemDecoration = DividerItemDecoration(
            reactionsRecyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        // The divider drawable comes from DrawableUtil with a 2f argument, replacing the
        // decoration's default drawable.
        dividerItemDecoration.setDrawable(
            DrawableUtil.getVerticalSeparator(
                reactionsRecyclerView.context,
                2f
            )
        )
        reactionsRecyclerView.addItemDecoration(dividerItemDecoration)

        // rvOnScrollListener is declared lower down, but as a property it is already initialised
        // before any view is created.
        reactionsRecyclerView.addOnScrollListener(rvOnScrollListener)
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        // Runs on every view model creation or restore. A restored view model that has a request
        // in flight or no more pages returns without fetching.
        viewModel.retrieveReactions(photoId)
        initializeObservers()
    }

    fun initializeObservers() {
        // Every emission hides the progress bar, but only emissions whose first element equals
        // this page's reactionType change the list.
        viewModel.reactionListingLiveData.observe(this, {
            viewModel.progressBarVisibilityObservableField.set(false)
            Timber.i("Updating fragment for: $reactionType")
            if (reactionType == it.first) {
                reactionsListingAdapter.updateList(it.second.data.users)
                // The page counter advances once per matching emission, so the next request asks
                // for the following page.
                viewModel.updatePaginationAtributes(it.second.data.hasMore)
            }
        })
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // This check fires on each scroll callback while the last row is visible, and relies
            // on the view model's guard to drop the repeated calls.
            if (recyclerView.isLastItemDisplaying()) {
                Timber.d("Load more")
                viewModel.retrieveReactions(photoId)
            }
        }
    }

    companion object {
        private const val PHOTO_ID = "PHOTO_ID"
        private const val CURRENT_USER_ID = "CURRENT_USER_ID"
        private const val REACTION_TYPE = "REACTION_TYPE"

        /**
         * The values go into the arguments bundle, where the getters above read them back.
         * reactionType may be null.
         */
        fun newInstance(
            photoId: String,
            currentUserId: String,
            reactionType: String?
        ) =
            ReactionsListingFragment().apply {
                arguments = bundleOf(
                    PHOTO_ID to photoId,
                    CURRENT_USER_ID to currentUserId,
                    REACTION_TYPE to reactionType
                )
            }
    }
}
