/*
 * Shows the user's blocked accounts as a paged list and lets them unblock one. onCreate wires the
 * toolbar back button, attaches the adapter, subscribes to the view model's list and count
 * LiveData, and then requests both. Each list goes to the adapter, and the count drives the
 * subtitle and the placeholder flag. Each unblock reported by the adapter either lowers the cached
 * count or repeats both requests.
 */
package com.evviren.hola.app.mvvm.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.safedk.android.utils.Logger
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityBlockedUsersBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.isNullOrZero
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.DrawableUtil
import timber.log.Timber

class BlockedUsersActivity : BaseActivity<BlockedUsersViewModel>(), BlockedUsersDependencyProvider,
    BlockedUsersRVAdapter.BlockedUsersRecyclerListener {

    companion object {
        /**
         * Opens this screen with an explicit intent through the logging wrapper below.
         */
        fun start(context: Context) {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                context,
                Intent(context, BlockedUsersActivity::class.java)
            )
        }

        // Logs the call and skips it when there is no intent
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * Holds the last count from the count LiveData. It is null until the first reply, or when a
     * reply has no data, and drops by one on each local unblock.
     */
    private var blockedUserCount: Int? = null
    /**
     * One repository per activity, handed to the view model through the provider interface.
     */
    override val blockedUsersRepository: BlockedUsersRepository = BlockedUsersRepository()

    private val blockedUsersListAdapter: BlockedUsersRVAdapter by lazy {
        BlockedUsersRVAdapter(this)
    }

    /**
     * The factory builds the view model with this activity as its argument, so it can reach the
     * repository and resource manager.
     */
    override val viewModel: BlockedUsersViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { BlockedUsersViewModel(this) }
        )[BlockedUsersViewModel::class.java]
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityBlockedUsersBinding> by lazy {
        ActivityViewModelBinder(this, R.layout.activity_blocked_users, BR.viewModel)
    }

    /**
     * Cast on first access; onCreate first touches it after super.onCreate.
     */
    private val activityBinding: ActivityBlockedUsersBinding by lazy {
        binding as ActivityBlockedUsersBinding
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Each scroll callback in which the last row shows asks the view model for another
            // page.
            if (recyclerView.isLastItemDisplaying()) {
                Timber.d("Load more user")
                viewModel.loadMore()
            }
        }
    }

    fun getLayoutResId() = R.layout.activity_blocked_users

    /**
     * Builds a new ResourceManager on every read.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(applicationContext)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding.blockedUsersToolbar.setNavigationOnClickListener { finish() }
        initObservers()
    }

    private fun initRecyclerView() {
        activityBinding.rvBlockedUsers.apply {
            layoutManager = LinearLayoutManager(this@BlockedUsersActivity)
            adapter = blockedUsersListAdapter
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(DrawableUtil.getVerticalSeparator(context, 2f))
            addItemDecoration(itemDecoration)
            addOnScrollListener(rvOnScrollListener)
        }
    }

    private fun updatePlaceHolder(count: Int?) {
        // Null or zero sets the flag false and shows the plain subtitle; a count such as 3 sets it
        // true and shows "3 " before the count subtitle.
        if (count.isNullOrZero()) {
            viewModel.placeHolderVisibilityObservableField.set(false)
            activityBinding.tvBlockedUsersSubtitle.text = getString(R.string.blocked_users_subtitle)
        } else {
            viewModel.placeHolderVisibilityObservableField.set(true)
            activityBinding.tvBlockedUsersSubtitle.text = "$count ${getString(R.string.blocked_users_count_subtitle)}"
        }
    }

    private fun initObservers() {
        // Set up first so the adapter is attached before any list reaches it.
        initRecyclerView()

        viewModel.getBlockedUsersLiveData().observe(this@BlockedUsersActivity) {
            blockedUsersListAdapter.updateList(it)
        }

        viewModel.getBlockedUsersCountLiveData().observe(this@BlockedUsersActivity) {
            // A reply without data stores null, which updatePlaceHolder treats like zero.
            blockedUserCount = it.data?.count
            updatePlaceHolder(blockedUserCount)
        }

        viewModel.getBlockedUsers()
        viewModel.getBlockedUsersCount()
    }

    // After a deletion the known count is decremented locally; without one everything is reloaded
    override fun fetchBlockedUsers() {
        // Example: a count of 2 becomes 1 and the subtitle starts with "1 "; at 1 it becomes 0 and
        // the plain subtitle returns; an unblock at 0 reloads both.
        if (blockedUserCount.isNullOrZero().not()) {
            blockedUserCount = blockedUserCount!! - 1
            updatePlaceHolder(blockedUserCount)
        } else {
            viewModel.getBlockedUsers()
            viewModel.getBlockedUsersCount()
        }
    }

    override fun deleteUser(id: String) {
        viewModel.deleteUser(id)
    }
}
