/*
 * Shows either the follower list or the following list, picked by an intent extra, in a
 * RecyclerView fed by FollowListViewModel. onCreate reads the extras and then wires the toolbar,
 * the list, the LiveData observers and the start button, and onStart asks the view model for the
 * list each time the activity starts. Each emitted list either refills the adapter or switches to
 * the empty-state views, and each emitted position flips one row's follow state. Scrolling to the
 * last item calls loadMore. The activity also hands its FollowListRepository to the adapter's view
 * holders through FollowListDependencyProvider.
 */
package com.evviren.hola.app.mvvm.follow

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Follow
import com.evviren.hola.app.databinding.ActivityFollowListBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.evviren.hola.app.provider.model.constants.IntentCodes
import timber.log.Timber

class FollowListActivity :
    BaseActivity<FollowListViewModel>(),
    FollowListDependencyProvider {

    companion object {
        private const val EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE"
        private const val EXTRA_COUNT = "EXTRA_COUNT"
        const val TYPE_FOLLOWING = "TYPE_FOLLOWING"
        const val TYPE_FOLLOWER = "TYPE_FOLLOWER"

        /**
         * listType should be TYPE_FOLLOWER or TYPE_FOLLOWING, and count is shown only as the
         * toolbar subtitle. The list type extra is required, because getExtras dereferences it
         * with !!.
         */
        fun getIntent(context: Context, listType: String, count: Int): Intent {
            val intent = Intent(context, FollowListActivity::class.java)
            intent.putExtra(EXTRA_LIST_TYPE, listType)
            intent.putExtra(EXTRA_COUNT, count)
            return intent
        }
    }

    /**
     * A single repository is created per activity, and every view holder reaches it through the
     * provider interface to send follow requests with a row position.
     */
    override val followListRepository: FollowListRepository = FollowListRepository()
    /**
     * This must be set by getExtras before init reads it, so the activity has to be launched with
     * the extras built by getIntent.
     */
    private lateinit var listType: String
    private var totalFollowCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getExtras runs first because init reads listType and totalFollowCount to pick texts and
        // visibility.
        getExtras()
        init()
    }

    override fun onStart() {
        super.onStart()
        // Returning to this screen refetches the list. Results arrive through the observers
        // registered once in onCreate.
        viewModel.getFollowList(listType)
    }

    private fun getExtras() {
        val extras = intent.extras
        extras?.let {
            // A missing list type extra throws here instead of leaving listType unset.
            listType = it.getString(EXTRA_LIST_TYPE)!!
            totalFollowCount = it.getInt(EXTRA_COUNT)
        }
    }

    private fun init() {
        activityBinding.toolbarFollowList.setNavigationOnClickListener {
            finish()
        }
        // Any value other than TYPE_FOLLOWER, including TYPE_FOLLOWING, gets the following title.
        activityBinding.tvToolbarTitle.text = if (listType == TYPE_FOLLOWER) {
            getString(R.string.follower_camel_case)
        } else {
            getString(R.string.following_camel_case)
        }
        // The subtitle formats the count passed in the intent, not the size of the loaded list.
        activityBinding.tvToolbarSubtitle.text = getString(
            R.string.people_count,
            totalFollowCount
        )

        activityBinding.tvNoFollow.text = if (listType == TYPE_FOLLOWER) {
            getString(R.string.no_follower_text)
        } else {
            getString(R.string.no_following_text)
        }

        activityBinding.rvFollowList.apply {
            layoutManager = LinearLayoutManager(this@FollowListActivity, RecyclerView.VERTICAL, false)
            adapter = followListAdapter
            val orientation = RecyclerView.VERTICAL
            val dividerItemDecoration = DividerItemDecoration(this.context, orientation)
            val dividerDrawable = DrawableUtil.getVerticalSeparator(this.context, 2f)
            dividerItemDecoration.setDrawable(dividerDrawable)
            this.addItemDecoration(dividerItemDecoration)
            this.addOnScrollListener(rvOnScrollListener)
        }

        // Each emission replaces the whole adapter list rather than appending, so load-more
        // results must arrive as the full list.
        viewModel.followsMutableLiveData.observe(this) {
            updateFollowList(it)
        }

        // The emitted Int is an adapter position, and the flipped state returned by the adapter is
        // ignored here.
        viewModel.changeFollowStateWithPosition.observe(this) {
            updateFollowWithPosition(it)
        }

        // A left-to-right two-colour gradient is built in code. It gets a 21.5 dp corner radius
        // converted to pixels for this screen's density.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(this, R.color.weird_green),
                ContextCompat.getColor(this, R.color.greeny_blue)
            )
        )
        drawable.cornerRadius = DisplayUtils.dpToPx(21.5f, this)
        activityBinding.buttonTapToStart.background = drawable
        activityBinding.buttonTapToStart.setOnClickListener {
            // The activity finishes with a result code and no data, so the caller can tell this
            // button apart from back navigation.
            this.setResult(IntentCodes.FOLLOWERS_START_CALL_RESULT_CODE)
            finish()
        }
    }

    /**
     * For an empty follower list, the image, text, message and start button all show. For an empty
     * following list, only the image and text show. A non-empty list hides all empty-state views
     * and replaces the adapter contents.
     */
    private fun updateFollowList(follows: ArrayList<Follow>) {
        if (follows.isEmpty()) {
            activityBinding.rvFollowList.visibility = View.GONE
            activityBinding.ivNoFollow.visibility = View.VISIBLE
            activityBinding.tvNoFollow.visibility = View.VISIBLE
            activityBinding.noFollowMessage.visibility = if (listType == TYPE_FOLLOWER) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The followers message is set whatever the type, but it is visible only for
            // TYPE_FOLLOWER.
            activityBinding.noFollowMessage.text = getString(R.string.no_followers_message)
            activityBinding.buttonTapToStart.visibility = if (listType == TYPE_FOLLOWER) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            activityBinding.rvFollowList.visibility = View.VISIBLE
            activityBinding.ivNoFollow.visibility = View.GONE
            activityBinding.tvNoFollow.visibility = View.GONE
            activityBinding.noFollowMessage.visibility = View.GONE
            activityBinding.buttonTapToStart.visibility = View.GONE
            followListAdapter.updateList(follows)
        }
    }

    private fun updateFollowWithPosition(position: Int) {
        followListAdapter.changeFollowStateAndGetCurrentState(position)
    }

    /**
     * The view model is created lazily on first access, and the factory passes this activity into
     * the FollowListViewModel constructor.
     */
    override val viewModel: FollowListViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { FollowListViewModel(this@FollowListActivity) }
        ).get(FollowListViewModel::class.java)
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityFollowListBinding> by lazy {
        ActivityViewModelBinder(this, R.layout.activity_follow_list, BR.viewModel)
    }

    /**
     * The base class's binding is cast to this screen's generated binding type.
     */
    private val activityBinding: ActivityFollowListBinding by lazy {
        binding as ActivityFollowListBinding
    }

    /**
     * The adapter gets this activity as its FollowListDependencyProvider.
     */
    private val followListAdapter: FollowListAdapter by lazy {
        FollowListAdapter(this)
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // onScrolled fires on every scroll step, so loadMore may be called many times while
            // the last item stays visible.
            if (recyclerView.isLastItemDisplaying()) {
                Timber.d("Load more user")
                viewModel.loadMore()
            }
        }
    }
}
