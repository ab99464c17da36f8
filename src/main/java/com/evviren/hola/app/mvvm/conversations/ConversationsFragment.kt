/*
 * Shows one list that mixes conversations, call history and popular users, taking each part from
 * the view model's LiveData. Loads start on first visibility, on every resume, on swipe, on
 * refresh signals and on activity results; the view model fetches and posts, and the observers
 * push each result into the adapter and report back whether it was empty. Scrolling down to the
 * end asks for more conversations. The report/unmatch and filter bottom sheets are single
 * instances created with the fragment and reused on every display.
 */
package com.evviren.hola.app.mvvm.conversations

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CallHistory
import com.evviren.hola.app.data.network.response.Conversation
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentConversationsBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationActivity
import com.evviren.hola.app.mvvm.main.MainBaseViewPagerFragment
import com.evviren.hola.app.mvvm.main.calls.PopularUsersEventsWrapper
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.provider.helper.ApplicationHelper
import com.evviren.hola.app.provider.model.constants.IntentCodes

import timber.log.Timber

class ConversationsFragment : MainBaseViewPagerFragment<ConversationsViewModel>(),
    ConversationsDependencyProvider, ConversationAdapterDependencyProvider,
    ViewPagerFocusChangeListener {

    /**
     * Exposed through ConversationsDependencyProvider; the view model below is built with this
     * fragment as its only argument.
     */
    override val conversationsRepository: ConversationsRepository = ConversationsRepository()

    /**
     * ViewModelProvider keeps the instance in this fragment's store, so the factory lambda runs
     * only when no ConversationsViewModel exists there yet.
     */
    override val viewModel: ConversationsViewModel by lazy {
        val factory = BaseViewModelFactory { ConversationsViewModel(this) }
        ViewModelProvider(this, factory).get(ConversationsViewModel::class.java)
    }

    // Made on each read, so the binding is that of the current view, also a recreated one.
    override val viewModelBinder: DefaultViewModelBinder<FragmentConversationsBinding>
        get() = DefaultViewModelBinder<FragmentConversationsBinding>({ requireView() })

    /**
     * The cast throws unless binding holds a FragmentConversationsBinding, so read this only while
     * a view is bound.
     */
    private val fragmentBinding: FragmentConversationsBinding
        get() {
            return binding as FragmentConversationsBinding
        }

    /**
     * Lazy so that requireContext() is not called while the fragment is being constructed. This
     * fragment fills both leading parameters, and page requests from the adapter go to
     * onLoadMorePopularUsers.
     */
    private val conversationListAdapter: ConversationsRVAdapter by lazy {
        ConversationsRVAdapter(
            this,
            this,
            PopularUsersEventsWrapper(requireContext()),
            ::onLoadMorePopularUsers
        )
    }

    /**
     * Created once per fragment and reused; the isAdded checks when showing keep an instance from
     * being shown twice.
     */
    private val conversationBottomSheetDialogFragment = ConversationBottomSheetDialogFragment()
    private val filterBottomSheetDialogFragment = FilterBottomSheetDialogFragment()

    /**
     * Gates scroll-driven loads so that consecutive scroll events at the end do not all send a
     * request.
     */
    private var getConversationsWhenScroll = true

    override val layoutResId: Int get() {
        return R.layout.fragment_conversations
    }

    override fun startProfileActivity(withId: String) {
        ProfileActivity.start(requireActivity(), withId)
    }

    override fun startChatActivity(withId: String) {
        startActivity(ConversationChatActivity.getIntent(requireContext(), withId))
    }

    override fun openConversationFilter() {
        displayFilterBottomSheetDialog()
    }

    /**
     * Any event that fails the test sets the flag back to true. For three downward events with the
     * last item showing, the first requests conversations, the second only resets the flag and the
     * third requests again.
     */
    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0 && recyclerView.isLastItemDisplaying(true) && getConversationsWhenScroll) {
                getConversationsWhenScroll = false
                viewModel.retrieveConversations()
            } else {
                getConversationsWhenScroll = true
            }
        }
    }

    override fun searchUserName(name: String) {
        viewModel.searchName(name)
    }

    override fun searchCleared() {
        viewModel.searchCleared()
    }

    /**
     * A new ResourceManager on the application context is built on every read.
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(requireActivity().applicationContext)

    /**
     * Focus changes are only logged.
     */
    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    // RECYCLER VIEW
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarMenuClickListeners(fragmentBinding.conversationsToolbar.menu)

        fragmentBinding.conversationsRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = conversationListAdapter
            // Removes any listener already on the RecyclerView so rvOnScrollListener is the only
            // one attached.
            clearOnScrollListeners()
            addOnScrollListener(rvOnScrollListener)
        }

        val conversationsSwipeLayout: SwipeRefreshLayout =
            fragmentBinding.conversationsSwipeLayout

        conversationsSwipeLayout.setColorSchemeColors(
            resourceManager.getColor(R.color.purply_blue),
            resourceManager.getColor(R.color.mango)
        )

        // The spinner is hidden as soon as the reload is requested, not when data arrives.
        conversationsSwipeLayout.setOnRefreshListener {
            refreshList()
            conversationsSwipeLayout.isRefreshing = false
        }

        initializeObservers()
    }

    /**
     * Each resume clears the adapter and reloads all lists, so returning from another screen shows
     * fresh data.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    private fun setToolbarMenuClickListeners(menu: Menu) {
        // If the item has no action view, or the fragment has no parent fragment, the tap does
        // nothing.
        menu.findItem(R.id.menu_item_inapp_notification).actionView?.setOnClickListener {
            parentFragment?.let {
                InAppNotificationActivity.start(it)
            }
        }

        initializeStreamMenuItem(menu)
    }

    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        // RecyclerView.Adapter throws if stable ids are changed once it has observers, so this
        // must run before onViewCreated attaches the adapter.
        conversationListAdapter.setHasStableIds(true)
    }

    // OBSERVERS
    private fun initializeObservers() {
        // REFRESH CONVERSATIONS LIVE DATA
        SharedLiveData.refreshConversationsLiveData.observe(viewLifecycleOwner) { isLocationGranted ->
            if (isLocationGranted) {
                // this checks if fragment initialized with binding, so this is ready to perform operation
                if (isInitialized) {
                    // The signal may arrive before the binding exists; the refresh is then
                    // skipped, but the discover flag below is still posted.
                    refreshList()
                }
                SharedLiveData.refreshDiscoverLiveData.postValue(false)
            }
        }

        //CONVERSATIONS LIVE DATA
        viewModel.getConversationsLiveData().observe(
            viewLifecycleOwner,
            { convos: ArrayList<Conversation> ->

                conversationListAdapter.updateConversationList(convos)

                // Tells the view model whether the delivered conversation list was empty.
                viewModel.onLoaded(convos.isEmpty())
            })


        // CALL HISTORY AND POPULAR USERS LIVE DATA
        viewModel.getCallHistoriesLiveData().observe(
            viewLifecycleOwner,
            { callHistory: ArrayList<CallHistory> ->
                conversationListAdapter.updateCallHistoryList(callHistory)
                viewModel.onCallsLoaded(callHistory.isEmpty())
            })

        viewModel.getPopularUsersLiveData().observe(
            viewLifecycleOwner,
            { popularUsers: ArrayList<PopularUser> ->
                conversationListAdapter.updatePopularUserList(popularUsers)
                viewModel.onPopularUsersLoaded()
            })

        // Only true starts a call; false is ignored.
        viewModel.callLiveData.observe(
            viewLifecycleOwner,
            { isStartingNewCall: Boolean ->
                if (isStartingNewCall) startRandomCall()
            })

        //FILTERLIVEDATA
        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            if (it) {
                displayFilterBottomSheetDialog()
            }
        }

        // Full reload: the whole adapter is cleared and every list is requested again.
        viewModel.getRefreshLiveData().observe(viewLifecycleOwner) {
            if (it) {
                refreshList()
            }
        }

        // Conversations only: the other lists in the adapter stay as they are.
        viewModel.getRefreshConversationsLiveData().observe(viewLifecycleOwner) {
            if (it) {
                refreshConversationList()
            }
        }

        viewModel.getReportDialogLiveData().observe(viewLifecycleOwner) {
            displayBottomSheetDialog(it)
        }

        // Removes the row locally by id without reloading the list.
        viewModel.getDeleteConversationLiveData().observe(viewLifecycleOwner) { id ->
            conversationListAdapter.removeConversationWith(id)
        }

        // A count of 0 hides the badge; a count of 3 shows it with the text "3".
        SharedLiveData.inAppNotificationCountLiveData.observe(viewLifecycleOwner) {
            val toolbarView = fragmentBinding.conversationsToolbar
            toolbarView.menu.findItem(R.id.menu_item_inapp_notification).actionView
            val toolbarCountTextView =
                toolbarView.findViewById<TextView>(R.id.tv_notification_badge)
            toolbarCountTextView.visible = it > 0
            toolbarCountTextView.text = it.toString()
        }
    }

    /**
     * The first time the page becomes visible, all lists are requested.
     */
    override fun onFirstVisibilityEvent() {
        super.onFirstVisibilityEvent()
        retrieveData()
    }

    override fun retrieveData() {
        super.retrieveData()
        viewModel.retrieveAllLists()
    }

    /**
     * Delegates to the view model, which chooses the next page itself.
     */
    private fun onLoadMorePopularUsers(pagination: Int) {
        viewModel.getMorePopularUsers()
    }

    private fun refreshList() {
        conversationListAdapter.clearList()
        viewModel.retrieveAllLists()
    }

    /**
     * Pagination is reset before the request so that it fetches the first page into the emptied
     * list.
     */
    private fun refreshConversationList() {
        conversationListAdapter.clearConversationList()
        viewModel.resetConversationPagination()
        viewModel.retrieveConversations()
    }

    private fun startRandomCall() {
        RandomCallActivity.start(requireActivity())
    }

    /**
     * The listeners are set again on each call, so their buttons act on the id given here; each
     * action also dismisses the sheet.
     */
    private fun displayBottomSheetDialog(withID: String) {
        val reportButtonOnClickListener = View.OnClickListener {
            displayReportDialog(withID)
            conversationBottomSheetDialogFragment.dismiss()
        }

        val unmatchButtonOnClickListener = View.OnClickListener {
            unmatch(withID)
            conversationBottomSheetDialogFragment.dismiss()
        }

        conversationBottomSheetDialogFragment.setReportClickListener(reportButtonOnClickListener)
        conversationBottomSheetDialogFragment.setUnmatchClickListener(unmatchButtonOnClickListener)

        if (!conversationBottomSheetDialogFragment.isAdded) {
            // With no fragment manager the sheet is not shown, though its listeners are already
            // set.
            fragmentManager?.let {
                conversationBottomSheetDialogFragment.show(
                    it,
                    conversationBottomSheetDialogFragment.tag
                )
            }
        }
    }

    private fun displayFilterBottomSheetDialog() {
        // Apply reads the selections from FilterBottomSheetDialogFragment's companion values and
        // applies them first; when save is false the selections are then reset, so the next
        // opening starts from defaults.
        filterBottomSheetDialogFragment.setOnApplyListener {
            onApplyClicked(
                FilterBottomSheetDialogFragment.selectedGender,
                FilterBottomSheetDialogFragment.selectedLocal,
                FilterBottomSheetDialogFragment.selectedFollowing
            )
            if (!FilterBottomSheetDialogFragment.save) {
                filterBottomSheetDialogFragment.performReset()
            }
            filterBottomSheetDialogFragment.dismiss()
        }
        if (!filterBottomSheetDialogFragment.isAdded) {
            fragmentManager?.let {
                filterBottomSheetDialogFragment.show(
                    it,
                    filterBottomSheetDialogFragment.tag
                )
            }
        }
    }

    private fun onApplyClicked(gender: String, local: Boolean, following: Boolean) {
        viewModel.applyFilter(gender, local, following)
    }

    /**
     * After the report is sent, the conversations are reloaded from their first page and then the
     * adapter is cleared and every list is requested.
     */
    private fun displayReportDialog(withID: String) {
        requireContext().getReportDialog(
            { reportReasonAllowedValue ->
                viewModel.report(withID, reportReasonAllowedValue)
                refreshConversationList()
                refreshList()
            }
        ).show()
    }

    private fun unmatch(withID: String) {
        viewModel.unmatch(withID)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is told to clear itself when the fragment, not just its view, is
        // destroyed.
        viewModel.onClear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks run separately. A banned result from the profile screen restarts the
        // application, and the refresh request code reloads all lists whatever the result code.
        if (requestCode == IntentCodes.PROFILE_REQUEST_CODE && resultCode == IntentCodes.PROFILE_BANNED_RESULT_CODE) {
            ApplicationHelper.triggerRestart(requireActivity())
        }
        if (requestCode == IntentCodes.REFRESH_REQUEST_CODE) {
            refreshList()
        }
    }
}
