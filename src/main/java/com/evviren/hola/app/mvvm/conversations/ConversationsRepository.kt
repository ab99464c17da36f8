/*
 * Loads call histories and conversations from the API one page at a time and exposes each page,
 * along with refresh, delete and report signals, as LiveData. The stored search name, filter
 * fields and per-list date cursors decide which endpoint each fetch calls and where the next page
 * starts. Socket events, filter changes and search changes never fetch anything themselves. They
 * only post refresh flags, and the fetch is left to whoever observes those flags. A fresh first
 * page needs resetPagination or resetConversationPagination first, because the cursors otherwise
 * stay at the end of the last page received. Reporting chains two requests: the id returned by the
 * report is passed to the report-reason request.
 */
package com.evviren.hola.app.mvvm.conversations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.response.CallHistory
import com.evviren.hola.app.data.network.response.Conversation
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.HolaAppUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * One instance holds the paging, filter and search state shared by both lists, so a filter or
 * search change affects call histories and conversations alike.
 */
class ConversationsRepository : BaseRepository() {
    @Inject
    lateinit var apiService: ApiService
    /**
     * True unless the last applyFilter call used gender "both", local true and followed false.
     * When true, the filtered endpoints are used, but only while no search name is set.
     */
    private var filtered: Boolean = false
    /**
     * Stored as 1 or 0 because the filtered API calls take these flags as integers.
     */
    private var local: Int = 0
    private var followed: Int = 0
    private val conversationsMutableLiveData: MutableLiveData<ArrayList<Conversation>> =
            MutableLiveData()
    private val refreshMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val refreshConversationsMutableLiveData = MutableLiveData<Boolean>()
    private val reportDialogMutableLiveData = MutableLiveData<String>()
    private val deleteConversationMutableLiveData = MutableLiveData<String>()

    private val popularUsersMutableLiveData: MutableLiveData<ArrayList<PopularUser>> = MutableLiveData()
    val getPopularUsersLiveData: LiveData<ArrayList<PopularUser>> = popularUsersMutableLiveData

    private val callHistoriesMutableLiveData: MutableLiveData<ArrayList<CallHistory>> =
            MutableLiveData()

    /**
     * Cursor for call-history paging. It starts at construction time, moves to the endDate of the
     * last call in each page, and is pushed forward again by resetPagination.
     */
    private var lastCallItemDate: Date = Calendar.getInstance().time
    private var lastConversationItemDate: Date = Calendar.getInstance().time
    private val messageDateFormat: SimpleDateFormat
    /**
     * Copied from the server's hasMore. Once it is false, retrieveCallHistories returns without a
     * request until resetPagination sets it back to true.
     */
    private var hasMoreCall: Boolean = true
    private var hasMoreConversation: Boolean = true
    private val conversationsPageSize = 10
    private val callHistoriesPageSize = 10
    /**
     * Together with local on and followed off, the value "both" is what leaves filtered false.
     */
    private var gender = "both"
    /**
     * An empty string means no search is active. The response handlers compare this against the
     * value captured when the request was sent.
     */
    private var name = ""

    /**
     * Injection has to run before any call to apiService. The socket subscriptions start here, so
     * refresh flags can be posted from construction until onClear clears them.
     */
    init {
        HolaApp.appComponent.inject(this)
        listenSocketEvents()
        messageDateFormat = HolaAppUtils.getDateFormat()
    }

    /**
     * A conversation event posts only the conversations-refresh flag. The other three events post
     * the general screen refresh flag.
     */
    fun listenSocketEvents() {
        socketCompositeDisposable.add(
                SocketSubjects.conversationPublishSubject.subscribe({
                    reloadConversations()
                })
        )
        socketCompositeDisposable.add(
                SocketSubjects.deleteCallHistoryPublishSubject.subscribe({
                    reloadConversationScreen()
                })
        )
        socketCompositeDisposable.add(
                SocketSubjects.updateCallHistoryPublishSubject.subscribe({
                    reloadConversationScreen()
                })
        )
        socketCompositeDisposable.add(
                SocketSubjects.deleteConversationPublishSubject.subscribe({
                    reloadConversationScreen()
                })
        )
    }

    fun getCallHistoriesLiveData(): LiveData<ArrayList<CallHistory>> {
        return callHistoriesMutableLiveData
    }

    /**
     * Branch precedence is search, then filter, then the plain list. For example, with name "ann"
     * and filtered true, only getCallHistoryWithName is called and the filter fields are not sent.
     */
    fun retrieveCallHistories() {
        if (!hasMoreCall) {
            return
        }

        // The cursor is sent as text in the format returned by HolaAppUtils.getDateFormat.
        val date = messageDateFormat.format(lastCallItemDate)
        // responses for an outdated search term are ignored
        val scopeName = name

        if (hasSearch()) {
            compositeDisposable.add(
                    apiService.getCallHistoryWithName(callHistoriesPageSize, date, name)
                            .subscribeOn(
                                    Schedulers.io()
                            )
                            .observeOn(
                                    AndroidSchedulers.mainThread()
                            )
                            .subscribe({ response ->
                                if (scopeName == name) {
                                    // Posts only the new page and replaces the LiveData value. It
                                    // does not append to earlier pages.
                                    callHistoriesMutableLiveData.postValue(response.data?.calls as ArrayList<CallHistory>)
                                    // An empty page leaves the cursor where it was, but hasMore is
                                    // still taken from the response.
                                    response.data.calls.lastOrNull()?.let { lastCallItemDate = it.endDate }
                                    hasMoreCall = response.data.hasMore
                                }
                            }, { e ->
                                Timber.e("error on getCallHistory: $e")
                            })
            )
        } else if (filtered) {
            // Sends the stored gender together with the 1/0 local and followed flags.
            compositeDisposable.add(
                    apiService.getCallHistory(callHistoriesPageSize, date, gender, local, followed)
                            .subscribeOn(
                                    Schedulers.io()
                            )
                            .observeOn(
                                    AndroidSchedulers.mainThread()
                            )
                            .subscribe({ response ->
                                if (scopeName == name) {
                                    callHistoriesMutableLiveData.postValue(response.data?.calls as ArrayList<CallHistory>)
                                    response.data.calls.lastOrNull()?.let { lastCallItemDate = it.endDate }
                                    hasMoreCall = response.data.hasMore
                                }
                            }, { e ->
                                Timber.e("error on getCallHistory: $e")
                            })
            )
        } else {
            // With no search and no filter, only the page size and cursor are sent.
            compositeDisposable.add(
                    apiService.getCallHistory(callHistoriesPageSize, date)
                            .subscribeOn(
                                    Schedulers.io()
                            )
                            .observeOn(
                                    AndroidSchedulers.mainThread()
                            )
                            .subscribe({ response ->
                                if (scopeName == name) {
                                    callHistoriesMutableLiveData.postValue(response.data?.calls as ArrayList<CallHistory>)
                                    response.data.calls.lastOrNull()?.let { lastCallItemDate = it.endDate }
                                    hasMoreCall = response.data.hasMore
                                }
                            }, { e ->
                                Timber.e("error on getCallHistory: $e")
                            })
            )
        }
    }

    /**
     * Same structure and branch precedence as retrieveCallHistories, but it uses the conversation
     * cursor and each conversation's date.
     */
    fun retrieveConversations() {
        if (!hasMoreConversation) {
            return
        }

        val date = messageDateFormat.format(lastConversationItemDate)
        // responses for an outdated search term are ignored
        val scopeName = name

        if (hasSearch()) {
            compositeDisposable.add(
                    apiService.getConversationListWithName(conversationsPageSize, date, name)
                            .subscribeOn(
                                    Schedulers.io()
                            )
                            .observeOn(
                                    AndroidSchedulers.mainThread()
                            )
                            .subscribe({ response ->
                                if (scopeName == name) {
                                    // Like the call pages, each conversation page replaces the
                                    // LiveData value rather than extending it.
                                    conversationsMutableLiveData.postValue(response.data?.conversations as ArrayList<Conversation>)
                                    // The date of the last conversation becomes the cursor for the
                                    // next request.
                                    response.data.conversations.lastOrNull()?.let {
                                        lastConversationItemDate = it.date
                                    }
                                    hasMoreConversation = response.data.hasMore
                                }
                            }, { e ->
                                Timber.e("error on getConversations: $e")
                            })
            )
        } else if (filtered) {
            compositeDisposable.add(
                    apiService.getConversationList(
                            conversationsPageSize,
                            date,
                            gender,
                            local,
                            followed
                    )
                            .subscribeOn(
                                    Schedulers.io()
                            )
                            .observeOn(
                                    AndroidSchedulers.mainThread()
                            )
                            .subscribe({ response ->
                                if (scopeName == name) {
                                    conversationsMutableLiveData.postValue(response.data?.conversations as ArrayList<Conversation>)
                                    response.data.conversations.lastOrNull()?.let {
                                        lastConversationItemDate = it.date
                                    }
                                    hasMoreConversation = response.data.hasMore
                                }
                            }, { e ->
                                Timber.e("error on getConversations: $e")
                            })
            )
        } else {
            compositeDisposable.add(
                    apiService.getConversationList(conversationsPageSize, date)
                            .subscribeOn(
                                    Schedulers.io()
                            )
                            .observeOn(
                                    AndroidSchedulers.mainThread()
                            )
                            .subscribe({ response ->
                                if (scopeName == name) {
                                    conversationsMutableLiveData.postValue(response.data?.conversations as ArrayList<Conversation>)
                                    response.data.conversations.lastOrNull()?.let {
                                        lastConversationItemDate = it.date
                                    }
                                    hasMoreConversation = response.data.hasMore
                                }
                            }, { e ->
                                Timber.e("error on getConversations: $e")
                            })
            )
        }
    }

    /**
     * Re-enables both lists and moves both cursors one minute past now. For example, a reset at
     * 10:00:00 sets both cursors to 10:01:00.
     */
    fun resetPagination() {
        hasMoreCall = true
        hasMoreConversation = true
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 1)
        lastCallItemDate = calendar.time
        lastConversationItemDate = calendar.time
    }

    /**
     * Resets only the conversation cursor and flag, so call-history paging continues from where it
     * stopped.
     */
    fun resetConversationPagination() {
        hasMoreConversation = true
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 1)
        lastConversationItemDate = calendar.time
    }

    /**
     * postValue can be called from a background thread, which lets socket callbacks use it
     * whatever thread they run on.
     */
    private fun reloadConversationScreen() {
        refreshMutableLiveData.postValue(true)
    }

    /**
     * Signals a reload of the conversation list alone, separate from the whole-screen refresh
     * flag.
     */
    private fun reloadConversations() {
        refreshConversationsMutableLiveData.postValue(true)
    }

    /**
     * The conversation is removed only after the server confirms the unmatch. On error, nothing is
     * posted and the error is only logged.
     */
    fun unmatch(withId: String) {
        compositeDisposable.add(
                apiService.unmatchUser(withId)
                        .subscribeOn(
                                Schedulers.io()
                        )
                        .observeOn(
                                AndroidSchedulers.mainThread()
                        )
                        .subscribe({ response ->
                            Timber.d("unmatch successful")
                            // Posts the other user's id so observers can drop that conversation.
                            deleteConversation(withId)
                        }, { e ->
                            Timber.e("unmatch error: $e")
                        })
        )
    }

    private fun deleteConversation(withId: String) {
        // Posts the id of the conversation to delete for the observer to act on.
        deleteConversationMutableLiveData.postValue(withId)
    }

    fun getDeleteConversationLiveData(): LiveData<String> {
        return deleteConversationMutableLiveData
    }

    /**
     * Makes no request; it only posts the user's id so an observer can show the report dialog.
     */
    fun displayReportDialog(withId: String) {
        reportDialogMutableLiveData.postValue(withId)
    }

    /**
     * Each step after the report runs only if the report succeeds: the analytics event, the shared
     * refresh, the reason request and the banned-user signal. If the report fails, nothing is
     * posted.
     */
    fun reportUser(withId: String, reason: String) {
        compositeDisposable.add(
                apiService.reportUser(withId, ReportRequest(reason))
                        .subscribeOn(
                                Schedulers.io()
                        )
                        .observeOn(
                                AndroidSchedulers.mainThread()
                        )
                        .subscribe({ response ->
                            EventManager.sendReportEvent("profile")
                            SharedLiveData.updateRefresh(true)
                            // The reason request needs the id the server assigned to the new
                            // report, so it can only start inside this success handler.
                            sendReportReason(response.data.id, reason, withId = withId)
                            // Publishes the reported user's id through shared LiveData.
                            SharedLiveData.userBannedLiveData.postValue(withId)
                            Timber.d("report user successful")
                        }, { e ->
                            Timber.e("report user error: $e")
                        })
        )
    }

    /**
     * The message parameter has a default but sits before withId, so callers must pass withId by
     * name.
     */
    private fun sendReportReason(
            reportId: String,
            reason: String,
            message: String = "",
            withId: String
    ) {
        // The result is only logged. A failure here does not undo the report that has already
        // succeeded.
        compositeDisposable.add(
                apiService.sendReportReason(
                        ReportReasonRequest(
                                reportId,
                                reason,
                                message,
                                withId
                        )
                )
                        .subscribeOn(
                                Schedulers.io()
                        )
                        .observeOn(
                                AndroidSchedulers.mainThread()
                        )
                        .subscribe({ response ->
                            Timber.d("report reason sent")
                        }, { e ->
                            Timber.e("report reason error: $e")
                        })
        )
    }

    /**
     * Stores the filter and derives filtered. For example, ("both", true, false) gives filtered
     * false, while ("both", false, false) gives filtered true and local 0.
     */
    fun applyFilter(gender: String, local: Boolean, followed: Boolean) {
        this.gender = gender
        this.local = if (local) 1 else 0
        this.followed = if (followed) 1 else 0
        filtered = gender != "both" || !local || followed

        // The filter is stored but pagination is not reset here. The refresh flag leaves any
        // reload to its observer.
        reloadConversationScreen()
    }

    /**
     * A new name makes responses for any older name be dropped when they arrive, because of the
     * scopeName check.
     */
    fun searchWithName(name: String) {
        this.name = name
        reloadConversationScreen()
    }

    /**
     * Clearing the name returns fetches to the filtered or plain branch, depending on filtered.
     */
    fun searchCleared() {
        this.name = ""
        reloadConversationScreen()
    }

    /**
     * Any non-empty name counts as a search, whitespace included.
     */
    private fun hasSearch(): Boolean {
        return name.isNotEmpty()
    }

    /**
     * The base class clears its own state first, and then the socket subscriptions are stopped.
     */
    override fun onClear() {
        super.onClear()

        socketCompositeDisposable.clear()
    }

    fun getConversationsLiveData(): LiveData<ArrayList<Conversation>> {
        return conversationsMutableLiveData
    }

    fun getRefreshLiveData(): LiveData<Boolean> {
        return refreshMutableLiveData
    }

    fun getRefreshConversationsLiveData(): LiveData<Boolean> {
        return refreshConversationsMutableLiveData
    }

    /**
     * Emits the id of the user the report dialog is for.
     */
    fun getReportDialogLiveData(): LiveData<String> = reportDialogMutableLiveData

    /**
     * Reports whether the last applyFilter call left a non-default filter in place.
     */
    fun isFiltered() = filtered

    /**
     * Unlike the paged lists, each successful call appends the received users to the list already
     * held.
     */
    fun getPopularUsers() {
        compositeDisposable.add(
                apiService.getPopularUsers()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            val currentArray = popularUsersMutableLiveData.value ?: arrayListOf()

                            currentArray.addAll(response.data.users)
                            // Direct assignment is possible because observeOn delivers this
                            // callback on the main thread.
                            popularUsersMutableLiveData.value = currentArray
                        }, { error ->
                            Timber.e(error)
                        })
        )
    }
}
