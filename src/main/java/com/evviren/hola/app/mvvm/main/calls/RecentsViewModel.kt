/*
 * Keeps two paged call histories, one for all calls and one for missed calls, and merges each with
 * groups of popular users into one list for display. A fetch for the current tab loads a page of
 * calls, appends it to that tab's list, then requests popular users and stores them as groups, and
 * only after both succeed is a change posted through the notify LiveData. The page size of the
 * last fetch is shared by both tabs and decides how the next popular-user response is grouped.
 * Deleting a call depends on a call first being set through the click handler.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.CallsItem
import com.evviren.hola.app.data.network.response.PopularUser
import com.evviren.hola.app.data.network.response.PopularUsersResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class RecentsViewModel @Inject constructor(
    private val apiService: ApiService
): BaseViewModel() {
    companion object {
        private const val FILTER_TYPE_MISSED = "missed"
        private const val PAGE_SIZE = 10
    }

    /**
     * Null means this tab has not been fetched since creation or the last clear, which is what
     * setCurrentTabPosition checks.
     */
    private var allCallList: ArrayList<CallsItem>? = null
    private var allPageIndex = 0
    private var allHasMore = false

    private var missedCallList: ArrayList<CallsItem>? = null
    private var missedPageIndex = 0
    private var missedHasMore = false

    private var currentTabPosition = ALL

    /**
     * Shared by both tabs, so it always holds the size of the most recent page from either tab.
     */
    private var lastFetchedCallsSize = 0

    /**
     * Each inner list is one group, placed after every fifth call by getRecentItemList.
     */
    private val allTabPopularUsers = ArrayList<ArrayList<PopularUser>>()

    private val missedTabPopularUsers = ArrayList<ArrayList<PopularUser>>()

    private val _notifyDataChanged = MutableLiveData<Boolean>()
    val getNotifyDataChanged: LiveData<Boolean> = _notifyDataChanged

    private val _clickedCall = MutableLiveData<CallsItem?>()
    val getClickedCall: LiveData<CallsItem?> = _clickedCall

    fun getCalls() {
        if (currentTabPosition == ALL) {
            getAllCalls()
        } else {
            getMissedCalls()
        }
    }

    private fun getAllCalls() {
        // Calls are appended in doOnNext before popular users are requested, so a failed
        // popular-user request leaves the page stored but posts no change.
        compositeDisposable.add(
            apiService.getCalls(PAGE_SIZE, allPageIndex, null)
                .doOnNext {
                    lastFetchedCallsSize = it.data.calls.size
                    allHasMore = it.data.hasMore
                    if (allCallList == null) {
                        allCallList = ArrayList()
                    }
                    allCallList?.addAll(it.data.calls.filterNotNull())
                }.flatMap {
                    return@flatMap apiService.getPopularUsers()
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    addPopularUsersToList(it)
                    _notifyDataChanged.postValue(true)
                }, {
                    Timber.e(it)
                })
        )
    }

    // Splits the fetched popular users into groups of five for a full page, or keeps them whole for the last page
    private fun addPopularUsersToList(resp: PopularUsersResponse) {
        if (resp.data.users.isEmpty()) {
            return
        }
        // The target list is chosen by the tab current when the response arrives.
        val allTabPopularUsers: ArrayList<ArrayList<PopularUser>>

        if (currentTabPosition == ALL) {
            allTabPopularUsers = this.allTabPopularUsers
        } else {
            allTabPopularUsers = this.missedTabPopularUsers
        }

        // For example, a full page with 12 users adds two groups of users 0 to 4 and 5 to 9, with
        // 7 users only one group, and a page of 3 calls adds all 12 as one group.
        if (lastFetchedCallsSize < PAGE_SIZE) {
            allTabPopularUsers.add(resp.data.users)
        } else {
            if (resp.data.users.size >= 5) {
                allTabPopularUsers.add(ArrayList(resp.data.users.subList(0, 5)))
            }
            if (resp.data.users.size >= 10) {
                allTabPopularUsers.add(ArrayList(resp.data.users.subList(5, 10)))
            }
        }
    }

    private fun getMissedCalls() {
        compositeDisposable.add(
            apiService.getCalls(PAGE_SIZE, missedPageIndex, FILTER_TYPE_MISSED)
                .doOnNext {
                    lastFetchedCallsSize = it.data.calls.size
                    missedHasMore = it.data.hasMore
                    if (missedCallList == null) {
                        missedCallList = ArrayList()
                    }
                    missedCallList?.addAll(it.data.calls.filterNotNull())
                }.flatMap {
                    return@flatMap apiService.getPopularUsers()
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    addPopularUsersToList(it)
                    _notifyDataChanged.postValue(true)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun getMorePopularUser(listIndex: Int) {
        compositeDisposable.add(
            apiService.getPopularUsers()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val allTabPopularUsers: ArrayList<ArrayList<PopularUser>>

                    if (currentTabPosition == ALL) {
                        allTabPopularUsers = this.allTabPopularUsers
                    } else {
                        allTabPopularUsers = this.missedTabPopularUsers
                    }

                    // The listIndex must name an existing group of the current tab; the new users
                    // extend that group.
                    allTabPopularUsers[listIndex].addAll(it.data.users)
                    _notifyDataChanged.postValue(true)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun getRecentItemList(): List<RecentListItem> {
        val shownCallList: List<CallsItem>?
        val popularUserList:  ArrayList<ArrayList<PopularUser>>
        if (currentTabPosition == ALL) {
            shownCallList = allCallList
            popularUserList = allTabPopularUsers
        } else {
            shownCallList = missedCallList
            popularUserList = missedTabPopularUsers
        }

        val arrayList = ArrayList<RecentListItem>()

        if (shownCallList.isNullOrEmpty()) {
            return arrayList
        }

        // For example, 12 calls with 3 groups put group 0 after index 4, group 1 after index 9 and
        // group 2 after the last call at index 11.
        var popularUserInsertIndex = 0
        shownCallList.forEachIndexed { index, it ->
            arrayList.add(RecentListItem.CallItem(it))

            if (popularUserList.size > popularUserInsertIndex) {    // if insert popularUser is possible
                if ((index + 1) % 5 == 0 || (index == shownCallList.size - 1)) {
                    arrayList.add(RecentListItem.PopularUsersItem(popularUserInsertIndex, popularUserList[popularUserInsertIndex]))
                    popularUserInsertIndex++
                }
            }
        }

        return arrayList
    }

    fun onItemClicked(call: CallsItem) {
        _clickedCall.postValue(call)
    }

    fun checkHasMoreAndFetch() {
        if (currentTabPosition == ALL && allHasMore) {
            // The page index is advanced before the fetch, so the new page is appended after the
            // loaded ones.
            allPageIndex += 1
            getCalls()
        } else if (currentTabPosition == MISSED && missedHasMore) {
            missedPageIndex += 1
            getCalls()
        }
    }

    fun setCurrentTabPosition(position: Int) {
        currentTabPosition = position
        // A tab that already holds calls is only redrawn, not fetched again.
        if ((if (currentTabPosition == ALL) allCallList else missedCallList) == null) {
            getCalls()
        } else {
            _notifyDataChanged.postValue(true)
        }
    }

    fun deleteCallObservable(): Observable<BaseResponse> {
        return if (_clickedCall.value != null) {
            val callId = _clickedCall.value!!.id
            // Nothing is sent until the caller subscribes.
            apiService.deleteCall(callId)
                .doOnNext {
                    // The call is removed from both lists, since one call can appear in both tabs.
                    allCallList?.removeIf { it.id == callId }
                    missedCallList?.removeIf { it.id == callId }
                    _notifyDataChanged.postValue(true)
                }.doOnError {
                    Timber.e(it)
                }.subscribeOn(Schedulers.io())
        } else {
            Observable.empty()
        }
    }

    fun getFirstPopularUserList(): List<PopularUser> {
        val popularUserList:  ArrayList<ArrayList<PopularUser>>
        if (currentTabPosition == ALL) {
            popularUserList = allTabPopularUsers
        } else {
            popularUserList = missedTabPopularUsers
        }
        return if (popularUserList.isNotEmpty()) {
            popularUserList[0]
        } else {
            emptyList()
        }
    }

    fun clearDataForReFetch() {
        // Clearing the disposables cancels fetches still in flight, so they cannot append to the
        // emptied lists; the tab position and last page size are kept and no fetch is started
        // here.
        compositeDisposable.clear()
        allCallList = null
        allPageIndex = 0
        allHasMore = false

        missedCallList = null
        missedPageIndex = 0
        missedHasMore = false

        allTabPopularUsers.clear()
        missedTabPopularUsers.clear()
    }
}
