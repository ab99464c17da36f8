/*
 * Fetches the blocked-users list one page at a time, fetches the blocked-users count, and deletes
 * a block, all through the injected ApiService. Each request runs on the io scheduler and delivers
 * its result on the main thread. Each subscription is added to compositeDisposable from
 * BaseRepository. Paging state lives in page and hasMore, and only the list success handler moves
 * it forward. The init block fills in apiService before any method can run.
 */
package com.evviren.hola.app.mvvm.privacy

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.Ban
import com.evviren.hola.app.data.network.response.BlockedUsersCount
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class BlockedUsersRepository : BaseRepository() {
    /**
     * Index of the next page to request, starting at 0; it only advances after a successful
     * response, so a failed request is retried later with the same page.
     */
    private var page = 0
    /**
     * Once a response reports no more pages, later retrieveBlockedUsers calls send no request at
     * all.
     */
    private var hasMore = true
    private val limit = 10

    @Inject
    lateinit var apiService: ApiService


    init {
        HolaApp.appComponent.inject(this)
    }


    fun retrieveBlockedUsers(blockedUsersMutableLiveData: MutableLiveData<ArrayList<Ban>>) {
        if (hasMore) {
            val disposable = apiService
                    .getBlockedUsers(page, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Posts a new list made of the items already held followed by the new
                        // page, so with 10 shown and 10 returned observers receive one list of 20.
                        val finalList: ArrayList<Ban> = ArrayList()
                        blockedUsersMutableLiveData.value?.let {
                            finalList.addAll(it)
                        }
                        finalList.addAll(it.data.bans)
                        blockedUsersMutableLiveData.postValue(finalList)
                        hasMore = it.data.hasMore
                        page++
                    }, {
                        // Errors are only logged, leaving page and hasMore unchanged.
                        Timber.e("Get blocked users list error: $it")
                    })
            compositeDisposable.add(disposable)
        }
    }

    fun retrieveBlockedUsersCount(blockedUserCountMutableLiveData: MutableLiveData<BlockedUsersCount>) {
        val disposable = apiService.getBlockedUsersCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    blockedUserCountMutableLiveData.postValue(it)
                }, {
                    Timber.e("Get blocked users list error: $it")
                })
        compositeDisposable.add(disposable)
    }

    fun deleteBlockedUser(withId: String) {
        val disposable = apiService.deleteBlockedUser(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Timber.d("Blocked user is deleted with withId: $withId")
                }, {
                    Timber.e("Blocked user is not deleted, error occurred, withId:  $withId")
                })
        compositeDisposable.add(disposable)
    }

}
