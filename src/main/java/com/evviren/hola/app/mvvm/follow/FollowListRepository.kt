/*
 * Loads a user's follower or following list page by page from ApiService and sends follow
 * requests. Each page is appended to the list already held in the caller's LiveData, and the
 * combined list is posted back. The page counter and hasMore flag are shared by getFollower and
 * getFollowing, so one repository instance tracks a single paging position across both. A
 * successful follow posts the row position to a LiveData that callers read through
 * getChangeFollowStateWithPositionLiveData.
 */
package com.evviren.hola.app.mvvm.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.Follow
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FollowListRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Zero-based page index sent with each list request. It advances by one only after a page
     * succeeds, so after a failure the next call asks for the same page again.
     */
    var page = 0
    private val limit = 20
    /**
     * Set from the server's response and checked before each list request. Once it is false,
     * neither list method makes any further request.
     */
    var hasMore = true

    init {
        // Fills the lateinit apiService, which must happen before any request is made.
        HolaApp.appComponent.inject(this)
    }

    private val changeFollowStateWithPositionLiveData = MutableLiveData<Int>()

    fun getFollower(followListLiveData: MutableLiveData<ArrayList<Follow>>) {
        if (!hasMore) return
        compositeDisposable.add(
            apiService.getFollowers(page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val list = arrayListOf<Follow>()
                    // Builds a new list from the items already shown plus the new page. For
                    // example, 20 held and 20 received posts 40. A null current value or null page
                    // adds nothing.
                    followListLiveData.value?.apply {
                        list.addAll(this)
                    }
                    response.data.follower?.apply {
                        list.addAll(this)
                    }

                    followListLiveData.postValue(list)
                    hasMore = response.data.hasMore
                    page += 1
                }, {
                    Timber.e("Get follower list error: $it")
                })
        )
    }

    fun getFollowing(followListLiveData: MutableLiveData<ArrayList<Follow>>) {
        if (!hasMore) return
        compositeDisposable.add(
            apiService.getFollowings(page, limit).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    val list = arrayListOf<Follow>()
                    followListLiveData.value?.apply {
                        list.addAll(this)
                    }
                    response.data.following?.apply {
                        list.addAll(this)
                    }

                    followListLiveData.postValue(list)
                    hasMore = response.data.hasMore
                    page += 1
                }, {
                    Timber.e("Get follower list error: $it")
                })
        )
    }

    fun followUser(withId: String, position: Int) {
        compositeDisposable.add(
            apiService.followUser(withId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status.success) {
                        // Only a successful status posts the position, but the "follow" event is
                        // sent in either case.
                        changeFollowStateWithPositionLiveData.postValue(position)
                    }
                    EventManager.sendEvent("follow")
                }, {
                    Timber.e("Follow user error: $it")
                })
        )
    }

    /**
     * Exposes the position stream as read-only LiveData.
     */
    fun getChangeFollowStateWithPositionLiveData(): LiveData<Int> = changeFollowStateWithPositionLiveData

}
