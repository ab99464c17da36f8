/*
 * Pages through a stream's viewers, received gifts and motivators, adding each fetched page to a
 * private list and posting that page alone through LiveData. Each list keeps its own page counter
 * and more-pages flag. The follow and convert calls take a position in those lists, which joins
 * all pages in arrival order.
 */
package com.evviren.hola.app.mvvm.livestream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.ConvertGiftResponse
import com.evviren.hola.app.data.network.response.ReceivedGift
import com.evviren.hola.app.data.network.response.StreamMotivator
import com.evviren.hola.app.data.network.response.StreamViewer
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.rx.RxBus

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ViewersAndGiftsViewModel @Inject constructor(private val repository: LiveStreamRepository) :
    BaseViewModel() {

    /**
     * Holds every viewer page received so far. It is locked while being filled and while being
     * searched by id.
     */
    private val allViewers = ArrayList<StreamViewer>()
    private val allGifts = ArrayList<ReceivedGift>()
    private val allMotivators = ArrayList<StreamMotivator>()

    private val _lastFetchedViewers = MutableLiveData<List<StreamViewer>>()
    val lastFetchedViewers: LiveData<List<StreamViewer>> = _lastFetchedViewers

    private val _lastFetchedGifts = MutableLiveData<List<ReceivedGift>>()
    val lastFetchedGifts: LiveData<List<ReceivedGift>> = _lastFetchedGifts

    private val _lastFetchedMotivators = MutableLiveData<List<StreamMotivator>>()
    val lastFetchedMotivators: LiveData<List<StreamMotivator>> = _lastFetchedMotivators

    /**
     * Holds the next page to request. It goes up when a request is subscribed and back down when
     * that request fails.
     */
    var currentViewersPage = 0
        private set
    var currentGiftsPage = 0
        private set
    var currentMotivatorsPage = 0
        private set

    /**
     * Set from each response, so callers can tell whether asking for another page will return
     * anything.
     */
    var hasMoreViewers = true
        private set
    var hasMoreGifts = true
        private set
    var hasMoreMotivators = true
        private set

    /**
     * The page number is read before the increment runs, so the first call asks for page 0 and
     * leaves the counter at 1. A failure puts it back so the same page is asked for again.
     */
    fun getViewers(streamId: String) {
        repository.getStreamViewers(streamId, currentViewersPage, PAGE_LIMIT)
            .doOnSubscribe { currentViewersPage++ }
            .doOnError {
                Timber.e(it)
                currentViewersPage--
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                val viewersData = it.data
                hasMoreViewers = viewersData.hasMore

                // The lock matches the one in getViewerPositionById, because this runs on an io
                // thread while that search can run elsewhere.
                synchronized(allViewers) { allViewers.addAll(viewersData.viewers) }
                // Uses postValue because this runs off the main thread. Observers get only the new
                // page, not the whole list.
                _lastFetchedViewers.postValue(viewersData.viewers)
            }).addTo(compositeDisposable)
    }

    fun getReceivedGifts(streamId: String) {
        repository.getReceivedGifts(streamId, currentGiftsPage, PAGE_LIMIT)
            .doOnSubscribe { currentGiftsPage++ }
            .doOnError {
                Timber.e(it)
                currentGiftsPage--
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                val giftsData = it.data
                hasMoreGifts = giftsData.hasMore

                allGifts.addAll(giftsData.gifts)
                _lastFetchedGifts.postValue(giftsData.gifts)
            }).addTo(compositeDisposable)
    }

    fun getMotivators(streamId: String) {
        repository.getMotivators(streamId, currentMotivatorsPage, PAGE_LIMIT)
            .doOnSubscribe { currentMotivatorsPage++ }
            .doOnError {
                Timber.e(it)
                currentMotivatorsPage--
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                val motivatorsData = it.data
                hasMoreMotivators = motivatorsData.hasMore

                allMotivators.addAll(motivatorsData.motivators)
                _lastFetchedMotivators.postValue(motivatorsData.motivators)
            }).addTo(compositeDisposable)
    }

    /**
     * Returns a cold Single, so nothing is sent until the caller subscribes.
     */
    fun followViewerObservable(position: Int, streamId: String): Single<BaseResponse> {
        return repository.followUser(
            allViewers[position].with.id,
            streamId
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * The gift is looked up when this method is called, not when the caller subscribes.
     */
    fun convertGiftObservable(position: Int): Observable<ConvertGiftResponse> {
        val gift = allGifts[position].gift
        return repository.convertGift(gift.id)
            .doOnNext {
                // Each emission publishes the gift's diamonds on the bus and marks the stored gift
                // as converted, so later reads of the list show the new state.
                RxBus.publish(ConvertGiftEvent(gift.diamonds))
                allGifts[position].gift.state = "converted"
            }
            .subscribeOn(Schedulers.io())
    }

    fun getViewerAtPosition(position: Int): StreamViewer = allViewers[position]

    /**
     * Scans the list in order and returns the index of the first viewer with this id, or -1 if
     * there is none.
     */
    fun getViewerPositionById(userId: String): Int {
        var position = 0
        synchronized(allViewers) {
            for (viewer in allViewers) {
                if (viewer.with.id == userId) {
                    return position
                }
                position++
            }
        }
        return -1
    }

    companion object {
        /**
         * Number of items asked for in each page request.
         */
        private const val PAGE_LIMIT = 10
    }
}
