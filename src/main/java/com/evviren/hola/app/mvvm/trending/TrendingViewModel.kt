/*
 * Loads four independently paginated trending feeds (users, photos, stories and streams) and
 * follows users. Each feed keeps an offset, a has-more flag, an accumulated list of everything
 * loaded, and a LiveData that receives only the newest page. Requests run on the io scheduler, and
 * results are handled on the main thread. followUser looks up the user by index in allUsers, and
 * resetPagination returns every feed to offset 0 so loading can restart.
 */
package com.evviren.hola.app.mvvm.trending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.TrendingPhoto
import com.evviren.hola.app.data.network.response.TrendingStory
import com.evviren.hola.app.data.network.response.TrendingStream
import com.evviren.hola.app.data.network.response.TrendingUser
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class TrendingViewModel @Inject constructor(
    private val repository: TrendingRepository,
) : BaseViewModel() {

    //users: Trending Accounts
    private var userCountForPagination = 0
    /**
     * Emits one page at a time, not the whole list, so observers are expected to append.
     */
    private val _users = MutableLiveData<List<TrendingUser>>()
    val users: LiveData<List<TrendingUser>> = _users
    /**
     * Carries the position of a user who was just followed successfully.
     */
    private val _hasFollowed = MutableLiveData<Int>()
    val hasFollowed: LiveData<Int> = _hasFollowed

    /**
     * Grows by each loaded page in arrival order. followUser treats list positions as indexes into
     * it.
     */
    val allUsers = mutableListOf<TrendingUser>()
    var hasMoreUsers: Boolean = true

    private var photoCountForPagination = 0
    private val _photos = MutableLiveData<List<TrendingPhoto>>()
    val photos: LiveData<List<TrendingPhoto>> = _photos
    val allPhotos = mutableListOf<TrendingPhoto>()
    private var hasMorePhotos = true

    private var storyCountForPagination = 0
    private val _stories = MutableLiveData<List<TrendingStory>>()
    val stories: LiveData<List<TrendingStory>> = _stories
    val allStories = mutableListOf<TrendingStory>()
    private var hasMoreStories = true

    private var streamCountForPagination = 0
    private val _streams = MutableLiveData<List<TrendingStream>>()
    val streams: LiveData<List<TrendingStream>> = _streams
    val allStreams = mutableListOf<TrendingStream>()
    private var hasMoreStreams = true

    fun getUsers(){
        // When the server has reported no more users, no further request is made.
        if (!hasMoreUsers) return

        compositeDisposable.add(
            repository.getUsers(
                PAGE_SIZE,userCountForPagination
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The offset grows by PAGE_SIZE, whatever number of items came back. It goes
                    // 0, then 5, then 10.
                    userCountForPagination += PAGE_SIZE
                    hasMoreUsers = it.data.hasMore
                    val users = it.data.trendingUsers

                    allUsers.addAll(users)
                    _users.postValue(users)
                }, {
                    // Errors are only logged. The offset and flag stay as they were, so the next
                    // call asks for the same page again.
                    Timber.e(it)
                })
        )
    }
    fun getPhotos() {
        if (!hasMorePhotos) return

        compositeDisposable.add(
            repository.getPhotos(
                PAGE_SIZE,
                photoCountForPagination
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    photoCountForPagination += PAGE_SIZE
                    // The server's hasMore decides whether later calls still fetch.
                    hasMorePhotos = it.data.hasMore
                    val photos = it.data.trendingPhotos

                    allPhotos += photos
                    // Like users, only the newly loaded photos are posted, while allPhotos keeps
                    // them all.
                    _photos.postValue(photos)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun getStories() {
        if (!hasMoreStories) return

        compositeDisposable.add(
            repository.getStories(
                PAGE_SIZE,
                storyCountForPagination
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    storyCountForPagination += PAGE_SIZE
                    // Once this becomes false, getStories returns early until resetPagination.
                    hasMoreStories = it.data.hasMore
                    val stories = it.data.trendingStories

                    allStories += stories
                    _stories.postValue(stories)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun getStreams() {
        if (!hasMoreStreams) return

        compositeDisposable.add(
            repository.getStreams(
                PAGE_SIZE,
                streamCountForPagination
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    streamCountForPagination += PAGE_SIZE
                    // Once this becomes false, getStreams returns early until resetPagination.
                    hasMoreStreams = it.data.hasMore
                    val streams = it.data.trendingStreams

                    allStreams += streams
                    _streams.postValue(streams)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun followUser(position: Int) {
        // Positions at or past the end of allUsers send no request.
        if (position < allUsers.size) {
            compositeDisposable.add(
                repository.followUser(
                    allUsers[position].userId
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A "follow" event is broadcast through EventManager before the position
                        // is posted.
                        EventManager.sendEvent("follow")
                        // Observers can use this position to update the matching row, for example
                        // through the adapter's updateIsFollowed.
                        _hasFollowed.postValue(position)
                    }, {
                        Timber.e(it)
                    })
            )
        }
    }

    /**
     * Clears the accumulated lists, offsets and flags, but not the LiveData, which keep their last
     * posted page.
     */
    fun resetPagination(){
        allUsers.clear()
        allPhotos.clear()
        allStories.clear()
        allStreams.clear()
        userCountForPagination = 0
        photoCountForPagination = 0
        storyCountForPagination = 0
        streamCountForPagination = 0

        hasMoreUsers = true
        hasMorePhotos = true
        hasMoreStories = true
        hasMoreStreams = true
    }

    companion object {
        /**
         * Number of items asked for per request, and also the step each offset advances by.
         */
        const val PAGE_SIZE = 5
    }
}
