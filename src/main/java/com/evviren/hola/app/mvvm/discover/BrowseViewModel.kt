/*
 * Drives a discover screen that pages through two user lists, a spotlight list and a filtered
 * browse list, and also loads the data needed to boost a profile. Each fetch is an ApiService
 * observable whose doOnNext stores the page's users and has-more flag and then advances the page
 * index, so the public properties change only once a response arrives. refreshAllData resets both
 * lists and requests both first pages together, and the checkAndGetMore methods ask for later
 * pages only when the last response said more exist. Completion is signalled through LiveData
 * booleans, and loading and empty state through ObservableFields.
 */
package com.evviren.hola.app.mvvm.discover

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.BrowseResponse
import com.evviren.hola.app.data.network.response.BrowseUser
import com.evviren.hola.app.data.network.response.CanBoostProfileResponse
import com.evviren.hola.app.data.network.response.PricesResponse
import com.evviren.hola.app.data.network.response.SpotlightResponse
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.discover.model.BrowseFilterModel
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class BrowseViewModel @Inject constructor(private val apiService: ApiService) : BaseViewModel() {

    companion object {
        /**
         * Page size sent with each browse request; the spotlight request is sent only a page
         * index.
         */
        const val LIMIT = 20
    }

    var spotlightPrice: Int = 0
        private set

    var canBoostProfile: Boolean = false
        private set

    /**
     * Page index for the next spotlight request, raised by one per received page; after a refresh
     * and two pages it is 2.
     */
    var nextSpotlightPage: Int = 0
        private set

    private var nextBrowsePage: Int = 0

    /**
     * Set from each response and false after a reset, so a more-fetch call made before any page
     * arrives does nothing.
     */
    private var hasMoreSpotlight: Boolean = false

    private var hasMoreBrowse: Boolean = false

    /**
     * Holds only the latest received page, replaced as a whole rather than appended to; observers
     * read it after a notify signal.
     */
    var lastFetchedSpotlightUsers: ArrayList<Users> = arrayListOf()
        private set

    var lastFetchedBrowseUsers: ArrayList<BrowseUser> = arrayListOf()
        private set

    /**
     * Read when a browse request is built, so a change applies to the next request only.
     */
    var filterModel: BrowseFilterModel? = null

    private var canBoostProfileDisposable: Disposable? = null

    private val notifyAllData = MutableLiveData<Boolean>()

    val getNotifyAllData: LiveData<Boolean>
        get() = notifyAllData

    private val notifySpotlightData = MutableLiveData<Boolean>()

    val getNotifySpotlightData: LiveData<Boolean>
        get() = notifySpotlightData

    private val notifyMoreBrowseUser = MutableLiveData<Boolean>()

    val getNotifyMoreBrowseUser: LiveData<Boolean>
        get() = notifyMoreBrowseUser

    private val boostLogicDataFetched = MutableLiveData<Boolean>()

    val getBoostLogicDataFetched: LiveData<Boolean>
        get() = boostLogicDataFetched

    //Other-Observable
    val showLoading = ObservableField(false)

    val showNoDataView = ObservableField(false)

    private val insufficientCreditLiveData = MutableLiveData<Boolean>()

    val getInsufficientCreditLiveData: LiveData<Boolean>
        get() = insufficientCreditLiveData

    fun refreshAllData() {
        // Disposing in-flight page requests first stops their doOnNext from writing into the
        // freshly reset state.
        compositeDisposable.clear()
        resetSpotlightData()
        resetBrowseData()
        fetchFirstInitialData()
    }

    fun getBoostLogicData() {
        // Disposing the previous subscription keeps a single pending boost request when this is
        // called repeatedly.
        canBoostProfileDisposable?.dispose()
        // Both requests run in parallel on io; toList waits for both, so the signal is posted only
        // after both values are stored.
        canBoostProfileDisposable = Observable.fromIterable(listOf(canBoostProfile(), getSpotLightPrice()))
            .flatMap { it.subscribeOn(Schedulers.io()) }
            .subscribeOn(Schedulers.io())
            .toList()
            .subscribe { _ ->
                boostLogicDataFetched.postValue(true)
            }
    }

    private fun resetSpotlightData() {
        nextSpotlightPage = 0
        hasMoreSpotlight = false
        lastFetchedSpotlightUsers.clear()
    }

    private fun resetBrowseData() {
        nextBrowsePage = 0
        hasMoreBrowse = false
        lastFetchedBrowseUsers.clear()
    }

    private fun fetchFirstInitialData() {
        showLoading.set(true)

        // Both first pages load in parallel; if either fails, the error branch runs and no notify
        // signal is posted.
        compositeDisposable.add(
            Observable.fromIterable(listOf(getSpotlightsObservable(), getBrowseItemsObservable()))
                .flatMap { it.subscribeOn(Schedulers.io()) }
                .subscribeOn(Schedulers.io())
                .toList()
                .subscribe({
                    showLoading.set(false)
                    // The empty view depends only on the browse results, not on the spotlight
                    // list.
                    showNoDataView.set(lastFetchedBrowseUsers.isEmpty())
                    notifyAllData.postValue(true)
                }, {
                    showLoading.set(false)
                    Timber.e(it)
                })
        )
    }

    private fun getSpotLightPrice(): Observable<PricesResponse> {
        return apiService.getPrices()
            .doOnNext {
                spotlightPrice = it.data.spotlight
            }
    }

    private fun getSpotlightsObservable(): Observable<SpotlightResponse> {
        return apiService.getSpotlight(nextSpotlightPage)
            .doOnNext { spotlightResponse ->
                spotlightResponse.data.let {
                    lastFetchedSpotlightUsers = it.users
                    hasMoreSpotlight = it.hasMore
                }

                // The index advances only after a successful emission, so a failed request leaves
                // it on the same page for the next call.
                nextSpotlightPage++
            }
    }

    private fun getBrowseItemsObservable(): Observable<BrowseResponse> {
        var preferenceId: String = CallGenderPreferenceTypes.BOTH.value
        var onlyPopular = 0
        var onlyVip = 0

        filterModel?.let {
            // genderIndex is taken as a position in the enum values, so an index outside that
            // range throws while the request is built.
            preferenceId = CallGenderPreferenceTypes.values()[it.genderIndex].value
            onlyPopular = if (it.onlyPopular) 1 else 0
            onlyVip = if (it.onlyVip) 1 else 0
        }

        // Filter values and page index are read now, when the observable is built, not when it is
        // subscribed.
        return apiService.getBrowse(preferenceId, LIMIT, onlyPopular, onlyVip, nextBrowsePage)
            .doOnNext { browseResponse ->
                browseResponse.data.let {
                    lastFetchedBrowseUsers = it.users
                    hasMoreBrowse = it.hasMore
                }
                nextBrowsePage++
            }
    }

    private fun canBoostProfile(): Observable<CanBoostProfileResponse> {
        return apiService.canBoostProfile()
            .doOnNext {
                canBoostProfile = it.data.canBoostProfile
            }
    }

    private fun refreshSpotLightList() {
        // Starting again from page 0 makes the reloaded list begin at its first page.
        resetSpotlightData()
        getSpotLights()
    }

    private fun getSpotLights() {
        compositeDisposable.add(
            getSpotlightsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    notifySpotlightData.postValue(true)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun getMoreBrowseItem() {
        compositeDisposable.add(
            getBrowseItemsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    notifyMoreBrowseUser.postValue(true)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun postSpotlight() {
        compositeDisposable.add(
            apiService.postSpotlight()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After a successful post the spotlight list is reloaded from its first page.
                    refreshSpotLightList()
                }) {
                    Timber.e(it)
                    // Insufficient credit is recognised only by this exact error message; any
                    // other error is only logged.
                    if (it.message == "INSUFFICIENT_CREDITS") insufficientCreditLiveData.postValue(true)
                }
        )
    }

    fun checkAndGetMoreSpotlight() {
        if (hasMoreSpotlight) getSpotLights()
    }

    fun checkAndGetMoreBrowseUser() {
        if (hasMoreBrowse) getMoreBrowseItem()
    }

    override fun onCleared() {
        super.onCleared()
        // This subscription is kept outside compositeDisposable, so it has to be disposed here
        // separately.
        canBoostProfileDisposable?.dispose()
    }
}
