/*
 * Fetches pages of profile views, sends reveal and follow requests, and publishes results and
 * socket count updates through LiveData. Paging is driven by page and hasMore: each successful
 * fetch advances page by one and takes hasMore from the response, while resetPageAndHasMore starts
 * again at page 0. Network calls run on the io scheduler and deliver on the main thread, and their
 * Disposables go back to the caller. Injection runs before the socket subscription, so apiService
 * is set once construction ends.
 */
package com.evviren.hola.app.mvvm.profile.views

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.ProfileViews
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ProfileViewsRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService
    /**
     * Zero-based page index sent along with limit.
     */
    private var page = 0

    private val profileViewsMutableLiveData: MutableLiveData<ArrayList<ProfileViews>> =
        MutableLiveData()

    private val profileViewCountMutableLiveData: MutableLiveData<Int> = MutableLiveData()

    private val revealMutableLiveData = MutableLiveData<String>()

    private val creditBottomSheetMutableLiveData = MutableLiveData<Boolean>()

    /**
     * Set false after the last page, after which retrieveProfileViews returns null without a
     * request.
     */
    var hasMore = true

    private val limit = 20

    init {
        HolaApp.appComponent.inject(this)
        initializeSocket()
    }

    private fun initializeSocket() {
        // postValue hands the count to the main thread, whatever thread the subject emits on.
        socketCompositeDisposable.add(
            SocketSubjects.profileViewCountPublishSubject
                .subscribe {
                    profileViewCountMutableLiveData.postValue(it)
                }
        )
    }

    /**
     * Returns null when no pages remain. Page advances only on success, so a failed fetch repeats
     * the same page on the next call.
     */
    fun retrieveProfileViews(sortType: String): Disposable? {
        if (!hasMore) {
            return null
        }
        return apiService.getProfileViews(page, limit, sortType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    profileViewsMutableLiveData.postValue(it.data.views)
                    hasMore = it.data.hasMore
                    page += 1
                }, {
                    Timber.e("Get profile view list error: $it")
                }
            )
    }

    /**
     * On success the revealed id is posted, which is the form the adapter's reveal(id) takes.
     */
    fun reveal(id: String): Disposable {
        return apiService.revealProfileView(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    EventManager.sendEvent("reveal_profile_view")
                    Timber.d("Reveal profile view")
                    revealMutableLiveData.postValue(id)
                },
                {
                    Timber.e("Error on reveal profile view: $it")
                    // Only this exact error message opens the credits sheet; other errors are just
                    // logged.
                    if (it.message == "INSUFFICIENT_CREDITS") {
                        creditBottomSheetMutableLiveData.postValue(true)
                    }

                }
            )
    }

    /**
     * Sends the same request whatever the row's current follow state; the adapter flips its icon
     * on its own.
     */
    fun followUser(userId: String): Disposable {
        return apiService.followUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Errors are only logged, so callers get no failure signal.
                EventManager.sendEvent("follow")
            }, {
                Timber.e("Error on follow user: $it")
            })
    }

    fun getProfileViewsLiveData(): LiveData<ArrayList<ProfileViews>> {
        return profileViewsMutableLiveData
    }

    fun getProfileViewCountLiveData(): LiveData<Int> {
        return profileViewCountMutableLiveData
    }

    fun getRevealLiveData(): LiveData<String> {
        return revealMutableLiveData
    }

    fun getCreditBottomSheetLiveData(): LiveData<Boolean> {
        return creditBottomSheetMutableLiveData
    }

    /**
     * Does not clear the LiveData, so the last posted page stays available to observers.
     */
    fun resetPageAndHasMore() {
        page = 0
        hasMore = true
    }
}
