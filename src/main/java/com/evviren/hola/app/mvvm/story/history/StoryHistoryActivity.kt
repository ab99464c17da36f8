/*
 * Shows the signed-in user's story history as a paged grid, with a story count subtitle and an
 * add-story button. onCreate attaches the observers and then asks the view model for the self user
 * and profile photo. When the repository publishes the user, the id is stored and the count and
 * first page are requested. Each page result sets hasMore and goes to the adapter. Scrolling to
 * the last item asks for the next page, keyed by that item's createdAt. The view model is built
 * with this activity as its dependency provider.
 */
package com.evviren.hola.app.mvvm.story.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StoryHistoryPreviewData
import com.evviren.hola.app.databinding.ActivityStoryHistoryBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.mvvm.story.StoryRepository
import com.evviren.hola.app.provider.model.constants.IntentCodes
import com.evviren.hola.app.provider.model.data.Photo

class StoryHistoryActivity : BaseActivity<StoryHistoryViewModel>(), StoryHistoryDependencyProvider {

    companion object {
        val ITEM_PER_ROW = 3

        fun start(context: Context) {
            context.startActivity(Intent(context, StoryHistoryActivity::class.java))
        }
    }

    /**
     * Set only by the self user observer, so reading selfUserId before that emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    /**
     * Stays false until a page result arrives, so the scroll listener sends no paging request
     * before the first page.
     */
    private var hasMore: Boolean = false

    override val storyRepository: StoryRepository
            by lazy { StoryRepository() }
    override val resourceManager: ResourceManager
            by lazy { ResourceManager(activity) }

    private val storyHistoryListAdapter: StoryHistoryListAdapter
            by lazy {
                StoryHistoryListAdapter(
                    this@StoryHistoryActivity
                )
            }

    // Requests the next page once the last item is shown and more stories are available
    private val rvOnScrollListener =
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (recyclerView.isLastItemDisplaying() && hasMore) {
                            // The adapter is the same StoryHistoryListAdapter set in onCreate, and
                            // its last loaded story serves as the cursor for the next page.
                            val adapter: StoryHistoryListAdapter =
                                recyclerView.adapter as StoryHistoryListAdapter
                            val data: StoryHistoryPreviewData =
                                adapter.list.last()
                            viewModel.getMoreStoryPreview(data.createdAt)
                        }
                    }
                }

    /**
     * Created on first access through the factory, which hands this activity to the view model as
     * its dependency provider.
     */
    override val viewModel: StoryHistoryViewModel
            by lazy {
                ViewModelProvider(this,
                    BaseViewModelFactory {
                        StoryHistoryViewModel(
                            this@StoryHistoryActivity
                        )
                    }).get(StoryHistoryViewModel::class.java)
            }
    override val viewModelBinder: ActivityViewModelBinder<ActivityStoryHistoryBinding>
            by lazy {
                ActivityViewModelBinder<ActivityStoryHistoryBinding>(
                    this,
                    R.layout.activity_story_history,
                    BR.viewModel
                )
            }

    private val storyBinding: ActivityStoryHistoryBinding
            by lazy { binding as ActivityStoryHistoryBinding }

    override val selfUserId: String
        get() = userId

    override val activity: StoryHistoryActivity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeObservers()
        viewModel.getSelfUserProfilePhoto()
        viewModel.getSelfUser()
        // Shows ITEM_PER_ROW columns, so 7 stories fill two full rows and one story on a third.
        storyBinding.storyViewsRecyclerView.layoutManager =
            GridLayoutManager(this, ITEM_PER_ROW)
        storyBinding.storyViewsRecyclerView.adapter = storyHistoryListAdapter
        storyBinding.storyViewsRecyclerView.addOnScrollListener(rvOnScrollListener)
        storyBinding.storyViewsToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initializeObservers() {
        viewModel.addStoryButtonClickLiveData.observe(this, Observer { isClicked ->
            if (isClicked) {
                ShareStoryDialogActivity.startShareStoryDialog(
                    this@StoryHistoryActivity,
                    this@StoryHistoryActivity
                )
                // Resetting to false keeps the dialog from reopening when the observer receives
                // the stored true again, for example after it becomes active again.
                viewModel.addStoryButtonClickLiveData.postValue(false)
            }
        })
        // Every user emission reloads the count and the first page. The refresh after
        // onActivityResult relies on this path too.
        storyRepository.selfUserLiveData.observe(this, Observer { user ->
            userId = user.id
            viewModel.getStoryCount()
            viewModel.getStoryPreview()
        })
        storyRepository.selfUserProfilePhotoLiveData.observe(this, Observer { photo: Photo ->
            Glide.with(storyBinding.storyHistoryAddStoryProfileImageView)
                .load(photo.displayUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(storyBinding.storyHistoryAddStoryProfileImageView)
        })
        storyRepository.storyHistoryPreviewData.observe(this, Observer { data ->
            hasMore = data.hasMore
            storyHistoryListAdapter.updateList(data.stories)
        })
        storyRepository.progressBarVisibilityData.observe(this, Observer { isVisible ->
            if (isVisible)
                viewModel.progressBarVisibilityObservableField.set(View.VISIBLE)
            else
                viewModel.progressBarVisibilityObservableField.set(View.GONE)
        })
        // Fills the subtitle text from the count and makes it visible only once a count arrives.
        storyRepository.storyCountLiveData.observe(this, Observer { count ->
            viewModel.listingCountObservableField
                .set(getString(R.string.story_history_count, count.count))
            viewModel.subtitleVisibilityObservableField.set(View.VISIBLE)
        })
        storyHistoryListAdapter.listSizeLiveData.observe(this, Observer { listSize ->
            if (listSize == null || listSize != 0)
                viewModel.listVisibilityObservableField.set(true)
            else
                viewModel.listVisibilityObservableField.set(false)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for either request code triggers a reload. The adapter is cleared first,
        // and the user fetch then re-runs the observer that requests the count and first page.
        if (requestCode == 123 || requestCode == IntentCodes.REFRESH_REQUEST_CODE) {
            storyHistoryListAdapter.resetList()
            viewModel.getSelfUser()
        }
    }
}
