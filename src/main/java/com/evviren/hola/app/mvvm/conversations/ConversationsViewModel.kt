/*
 * Tracks the loading state of the conversations screen and forwards each data request and user
 * action to the conversations repository. A reload first clears four flags, then asks for either
 * popular users or call histories, chosen by a preference, and also for conversations. The screen
 * reports each result back through onCallsLoaded, onPopularUsersLoaded and onLoaded. Once both
 * halves have loaded, four observable fields choose among the empty message, the no-result
 * message, the list and the progress indicator. The data itself reaches the screen through
 * LiveData taken straight from the repository.
 */
package com.evviren.hola.app.mvvm.conversations

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.response.CallHistory
import com.evviren.hola.app.data.network.response.Conversation
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.core.BaseViewModel
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class ConversationsViewModel(private val conversationsDependencyProvider: ConversationsDependencyProvider) :
    BaseViewModel(), DIAware {

    /**
     * A load has two halves: conversations, and either users or calls. The screen counts as loaded
     * only when both of these flags are true.
     */
    private var conversationsLoaded = false
    private var usersOrCallsLoaded = false
    val listEmptyObservableField = ObservableField(true)
    val noResultObservableField = ObservableField(false)
    val listVisibilityObservableField = ObservableField(false)
    val progressVisibility = ObservableField(false)
    /**
     * Kodein container taken from the application instance, from which preferenceProvider is
     * resolved on first use.
     */
    override val di: DI by di(HolaApp.appInstance)
    private var conversationListEmpty = true
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * The current search text. Any non-empty value keeps the list visible even when both halves
     * are empty.
     */
    private var searchName = ""
    private var usersOrCallsEmpty = true

    /**
     * Signals for the view to act on. postValue lets them be raised from any thread, and the value
     * is delivered on the main thread.
     */
    val callLiveData = MutableLiveData(false)
    val filterLiveData = MutableLiveData(false)

    /**
     * onLoad runs first so the flags are cleared and progress shows before any response arrives.
     * Pagination is reset in the repository before the new requests go out.
     */
    fun retrieveAllLists() {
        onLoad()
        resetPagination()
        if (preferenceProvider.getShowPopularUsers()) {
            getMorePopularUsers()
        } else {
            retrieveCallHistories()
        }
        retrieveConversations()
    }

    fun retrieveConversations() {
        conversationsDependencyProvider.conversationsRepository.retrieveConversations()
    }

    private fun retrieveCallHistories() {
        conversationsDependencyProvider.conversationsRepository.retrieveCallHistories()
    }

    fun getCallHistoriesLiveData(): LiveData<ArrayList<CallHistory>> =
        conversationsDependencyProvider.conversationsRepository.getCallHistoriesLiveData()

    fun getDeleteConversationLiveData(): LiveData<String> =
        conversationsDependencyProvider.conversationsRepository.getDeleteConversationLiveData()

    fun getMorePopularUsers() {
        conversationsDependencyProvider.conversationsRepository.getPopularUsers()
    }

    private fun resetPagination() {
        conversationsDependencyProvider.conversationsRepository.resetPagination()
    }

    fun resetConversationPagination() {
        conversationsDependencyProvider.conversationsRepository.resetConversationPagination()
    }

    fun startCall() {
        callLiveData.postValue(true)
    }

    fun displayFilterDialog() {
        filterLiveData.postValue(true)
    }

    fun unmatch(withId: String) {
        conversationsDependencyProvider.conversationsRepository.unmatch(withId)
    }

    /**
     * Without a reason, the report is sent with the NO_REASON value.
     */
    fun report(withId: String, reason: String = ReportReasonType.NO_REASON.allowedValue) {
        conversationsDependencyProvider.conversationsRepository.reportUser(withId, reason)
    }

    fun applyFilter(gender: String, local: Boolean, followed: Boolean) {
        conversationsDependencyProvider.conversationsRepository.applyFilter(gender, local, followed)
    }

    fun searchName(name: String) {
        searchName = name
        conversationsDependencyProvider.conversationsRepository.searchWithName(name)
    }

    fun searchCleared() {
        searchName = ""
        conversationsDependencyProvider.conversationsRepository.searchCleared()
    }


    /**
     * Example: not filtered, both halves loaded and empty, and no search shows only the empty
     * message. Filtered in the same state shows only the no-result message. With search text "ab",
     * both messages are hidden and the list stays visible. Progress shows whenever either half is
     * still missing.
     */
    private fun updateViewVisibilities() {
        val filtered = conversationsDependencyProvider.conversationsRepository.isFiltered()
        listEmptyObservableField.set(!filtered && isLoaded() && isEmpty() && !hasSearch())
        noResultObservableField.set(filtered && isLoaded() && isEmpty() && !hasSearch())
        listVisibilityObservableField.set(isLoaded() && (!isEmpty() || hasSearch()))
        progressVisibility.set(!isLoaded())
    }

    /**
     * Marks both halves unloaded and empty, then shows progress at once, because
     * updateViewVisibilities is called here without the isLoaded check.
     */
    private fun onLoad() {
        usersOrCallsLoaded = false
        usersOrCallsEmpty = true
        conversationsLoaded = false
        conversationListEmpty = true
        updateViewVisibilities()
    }

    /**
     * Records the calls half only. Visibilities change once conversations have also arrived, so
     * progress stays visible until then.
     */
    fun onCallsLoaded(callListEmpty: Boolean) {
        usersOrCallsEmpty = callListEmpty
        usersOrCallsLoaded = true
        if (isLoaded()) {
            updateViewVisibilities()
        }
    }

    // A null argument leaves the conversation state as is and only refreshes the visibilities
    fun onLoaded(conversationListEmpty: Boolean? = null) {
        if (conversationListEmpty != null) {
            this.conversationListEmpty = conversationListEmpty
            conversationsLoaded = true
        }
        if (isLoaded()) {
            updateViewVisibilities()
        }
    }

    /**
     * Popular users always count as non-empty, so while this state holds a loaded screen shows
     * neither the empty message nor the no-result message.
     */
    fun onPopularUsersLoaded() {
        usersOrCallsLoaded = true
        usersOrCallsEmpty = false
        if (isLoaded()) {
            updateViewVisibilities()
        }
    }

    /**
     * Delegates clearing to the repository. The load flags and search text here are left
     * unchanged.
     */
    fun onClear() {
        conversationsDependencyProvider.conversationsRepository.onClear()
    }

    /**
     * Empty only when both halves are empty. For example, no conversations but three calls counts
     * as not empty.
     */
    private fun isEmpty() = conversationListEmpty && usersOrCallsEmpty

    private fun isLoaded() = conversationsLoaded && usersOrCallsLoaded

    private fun hasSearch() = searchName.isNotEmpty()

    fun getConversationsLiveData(): LiveData<ArrayList<Conversation>> =
        conversationsDependencyProvider.conversationsRepository.getConversationsLiveData()

    fun getRefreshLiveData(): LiveData<Boolean> = conversationsDependencyProvider.conversationsRepository.getRefreshLiveData()
    fun getRefreshConversationsLiveData(): LiveData<Boolean> =
            conversationsDependencyProvider.conversationsRepository.getRefreshConversationsLiveData()
    fun getReportDialogLiveData(): LiveData<String> = conversationsDependencyProvider.conversationsRepository.getReportDialogLiveData()
    fun getPopularUsersLiveData(): LiveData<ArrayList<PopularUser>> = conversationsDependencyProvider.conversationsRepository.getPopularUsersLiveData
}
