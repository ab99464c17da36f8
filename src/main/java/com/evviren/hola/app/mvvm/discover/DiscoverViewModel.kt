/*
 * Forwards the discover screen's actions and data streams to the repository held by
 * discoverDependencyProvider, and keeps only two flags of its own. Nearly every method calls
 * straight through to discoverRepository, so the LiveData getters hand out the repository's own
 * streams and observers see whatever the repository posts. refreshLists drives a full reload in a
 * fixed order: it marks data as not loaded, resets paging, starts fetching discover items, clears
 * spotlight data and then fetches the first data. onCleared releases the repository before the
 * base class cleanup runs.
 */
package com.evviren.hola.app.mvvm.discover

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.BrowseUser
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.mvvm.core.BaseViewModel

class DiscoverViewModel(
    private val discoverDependencyProvider: DiscoverDependencyProvider
) : BaseViewModel() {

    /**
     * Starts false and is set to true by retrieveDiscoverItems; nothing in this class sets it back
     * to false.
     */
    val progressVisibilityLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Data-binding flag that stays false from refreshLists until a caller passes true to
     * setDataLoaded.
     */
    val dataLoadedObservableField: ObservableField<Boolean> = ObservableField(false)

    fun refreshLists() {
        dataLoadedObservableField.set(false)
        // Paging is reset before retrieveDiscoverItems runs, so that fetch works against the reset
        // paging state rather than the old one.
        resetPagination()
        retrieveDiscoverItems()
        discoverDependencyProvider.discoverRepository.resetSpotlightData()
        discoverDependencyProvider.discoverRepository.fetchFirstInitialData()
    }

    private fun resetPagination() {
        discoverDependencyProvider.discoverRepository.resetPagination()
    }

    fun retrieveDiscoverItems() {
        // postValue rather than setValue, so this can be called off the main thread; observers get
        // true on a later main-thread pass.
        progressVisibilityLiveData.postValue(true)
        discoverDependencyProvider.discoverRepository.retrieveDiscoverItems()
    }

    /**
     * Returns Unit after setting the field; ObservableField then notifies the views bound to it.
     */
    fun setDataLoaded(loaded: Boolean) = dataLoadedObservableField.set(loaded)

    fun onClickShareStory() {
        discoverDependencyProvider.discoverRepository.onClickShareStory()
    }

    fun reportPhoto(photoId: String) {
        discoverDependencyProvider.discoverRepository.reportPhoto(photoId)
    }

    override fun onCleared() {
        // The repository is released before super.onCleared, while this view model still holds it.
        discoverDependencyProvider.discoverRepository.onClear()
        super.onCleared()
    }

    fun getDiscoverLiveData(): LiveData<ArrayList<Any>> {
        return discoverDependencyProvider.discoverRepository.getDiscoverLiveData()
    }

    fun getRefreshLiveData(): LiveData<Boolean> = discoverDependencyProvider.discoverRepository.getRefreshLiveData()

    fun getSendGiftLiveData(): LiveData<String> = discoverDependencyProvider.discoverRepository.getSendGiftLiveData()

    fun getPlayGameLiveData(): LiveData<String> = discoverDependencyProvider.discoverRepository.getPlayGameLiveData()

    fun getDisplayPhotoLiveData(): LiveData<HashMap<String, Any>> = discoverDependencyProvider.discoverRepository.getDisplayPhotoLiveData()

    fun getDisplayProfileLiveData(): LiveData<String> = discoverDependencyProvider.discoverRepository.getDisplayProfileLiveData()

    fun getDisplayShareStoryLiveData(): LiveData<Boolean> = discoverDependencyProvider.discoverRepository.getDisplayShareStoryLiveData()

    fun getDisplayPhotoMenuLiveData(): LiveData<Pair<String, String>> = discoverDependencyProvider.discoverRepository.getDisplayPhotoMenuLiveData()

    fun getDisplayInstagramMenuLiveData(): LiveData<String> = discoverDependencyProvider.discoverRepository.getDisplayInstagramMenuLiveData()

    fun getPhotoReportNotificationLiveData(): LiveData<Boolean> = discoverDependencyProvider.discoverRepository.getPhotoReportNotificationLiveData()

    fun getNotifyAllData(): LiveData<Boolean> = discoverDependencyProvider.discoverRepository.getNotifyAllData

    /**
     * A getter, not a stored copy: each read asks the repository again and returns its list at
     * that moment; lastFetchedBrowseUsers works the same way.
     */
    val lastFetchedSpotlightUsers: ArrayList<Users>
        get() = discoverDependencyProvider.discoverRepository.getLastFetchedSpotlightUsers()

    fun getNotifySpotlightData(): LiveData<Boolean> = discoverDependencyProvider.discoverRepository.getNotifySpotlightData

    fun getNextSpotlightPage(): Int = discoverDependencyProvider.discoverRepository.getNextSpotlightPage()

    fun getCanBoostProfile(): Boolean = discoverDependencyProvider.discoverRepository.getCanBoostProfile()

    fun getBoostLogicDataFetched(): LiveData<Boolean> = discoverDependencyProvider.discoverRepository.getBoostLogicDataFetched

    fun getBoostLogicData() {
        discoverDependencyProvider.discoverRepository.getBoostLogicData()
    }

    val lastFetchedBrowseUsers: ArrayList<BrowseUser>
        get() = discoverDependencyProvider.discoverRepository.getLastFetchedBrowseUsers()

    fun getInsufficientCredit(): LiveData<Boolean> = discoverDependencyProvider.discoverRepository.getInsufficientCreditLiveData

    fun postSpotlight(){
        discoverDependencyProvider.discoverRepository.postSpotlight()
    }

    fun checkAndGetMoreSpotlight(){
        discoverDependencyProvider.discoverRepository.checkAndGetMoreSpotlight()
    }

    fun refreshAllData(){
        discoverDependencyProvider.discoverRepository.refreshAllData()
    }
}
