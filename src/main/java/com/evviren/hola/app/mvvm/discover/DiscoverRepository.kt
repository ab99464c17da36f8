/*
 * Serves a dating app's discover, spotlight and browse screens by calling ApiService through
 * RxJava and publishing the results and UI events through LiveData and ObservableField values.
 * Discover requests page through a query map whose per-type date cursors are rewritten from each
 * response, and each page is mapped into screen models before it is posted. Spotlight and browse
 * keep their own page counters and last-fetched user lists, updated as side effects inside the
 * request observables, so each reset must run before the observable for page 0 is built. Most
 * requests share one CompositeDisposable, which refreshAllData and onClear clear, while the boost
 * request keeps its own Disposable.
 */
package com.evviren.hola.app.mvvm.discover

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.PhotoReactionRequest
import com.evviren.hola.app.data.network.response.BrowseResponse
import com.evviren.hola.app.data.network.response.BrowseUser
import com.evviren.hola.app.data.network.response.CanBoostProfileResponse
import com.evviren.hola.app.data.network.response.PricesResponse
import com.evviren.hola.app.data.network.response.SpotlightResponse
import com.evviren.hola.app.data.network.response.Users
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.discover.model.BrowseFilterModel
import com.evviren.hola.app.mvvm.discover.model.ConnectedInstagram
import com.evviren.hola.app.mvvm.discover.model.LatestWinners
import com.evviren.hola.app.mvvm.discover.model.MayLike
import com.evviren.hola.app.mvvm.discover.model.Photo
import com.evviren.hola.app.mvvm.discover.model.PopularUsers
import com.evviren.hola.app.mvvm.discover.model.Story
import com.evviren.hola.app.mvvm.discover.model.Winner
import com.evviren.hola.app.mvvm.profile.ReactionType
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import com.evviren.hola.app.provider.model.enums.DiscoverItemType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class DiscoverRepository : DIAware {

    /**
     * The DI container comes from the application instance; preferenceProvider is resolved from it
     * lazily on first access.
     */
    override val di: DI by di(HolaApp.appInstance)
    internal val preferenceProvider: PreferenceProvider by instance()

    /**
     * Set only by the appComponent inject call in init, so it is ready before any request method
     * can run.
     */
    @Inject
    lateinit var apiService: ApiService
    /**
     * Shared by discover, photo, reaction, report, spotlight and browse requests; clearing it
     * cancels every pending one of them at once.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        HolaApp.appComponent.inject(this)
    }

    /** Discover **/

    private val _discoverLiveData = MutableLiveData<ArrayList<Any>>()
    private val _refreshLiveData = MutableLiveData<Boolean>()
    private val _sendGiftLiveData = MutableLiveData<String>()
    private val _playGameLiveData = MutableLiveData<String>()
    /**
     * Payload keys are "userId" and "photoId"; displayPhoto is the only method here that fills it.
     */
    internal val _displayPhotoLiveData = MutableLiveData<HashMap<String, Any>>()
    private val _displayProfileLiveData = MutableLiveData<String>()
    private val _displayShareStoryDialogLiveData = MutableLiveData<Boolean>()
    /**
     * Carries userId first and photoId second.
     */
    private val _displayPhotoMenuLiveData = MutableLiveData<Pair<String, String>>()
    private val _displayInstagramMenuLiveData = MutableLiveData<String>()
    private val _photoReportNotificationLiveData = MutableLiveData<Boolean>()

    /**
     * Guards retrieveDiscoverItems; it starts true and resetDiscoverPagination sets it back to
     * true.
     */
    private var hasMoreDiscover = true
    private var discoverPage = 0
    /**
     * Sent with every discover request: "page" plus one cursor key per item type (for example
     * "lastStoryDate"), which the response handler overwrites.
     */
    private var discoverQuery: HashMap<String, String> = hashMapOf("page" to discoverPage.toString())

    fun displayProfile(userId: String) {
        _displayProfileLiveData.postValue(userId)
    }

    /**
     * Each successful call posts only that page's items, so appending them to earlier pages is
     * left to the observer of getDiscoverLiveData.
     */
    fun retrieveDiscoverItems() {
        if (!hasMoreDiscover) return

        compositeDisposable.add(
            apiService.getDiscover(discoverQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    val filterList = res.data.items.filter {
                        // POPULAR_USERS entries with a null or empty list are dropped, and
                        // RECEIVED_GIFT entries are always dropped; every other type is kept.
                        when (it.type) {
                            DiscoverItemType.POPULAR_USERS -> {
                                !it.popularUsers.isNullOrEmpty()
                            }
                            DiscoverItemType.RECEIVED_GIFT -> {
                                false
                            }
                            else -> true
                        }
                    }

                    // Cursor keys are written once for each matching item, so the last item of
                    // each type in the page sets the value used for the next request.
                    val items = filterList.map {
                        when (it.type) {
                            DiscoverItemType.STORY_ITEM -> {
                                val storyItem = it.story!!
                                discoverQuery["lastStoryDate"] =
                                    getLastItemDateString(storyItem.createdAt)

                                // When the story has no photo, both image URLs fall back to the
                                // video thumbnail.
                                Story(
                                    id = storyItem.id,
                                    storyImageUrl = storyItem.photo?.url ?: storyItem.video?.thumbnailURL!!,
                                    storyDisplayUrl = storyItem.photo?.displayUrl ?: storyItem.video?.thumbnailURL!!,
                                    userProfilePhotoDisplayUrl = it.user!!.photo.displayUrl,
                                    username = it.user.username,
                                    userId = it.user.id,
                                    popular = false,
                                    boosted = storyItem.boost != null,
                                    viewed = it.user.hasStory == StoryViewType.VIEWED,
                                    createdAt = storyItem.createdAt
                                )
                            }
                            DiscoverItemType.BOOSTED_PHOTO -> {
                                // The boosted-photo cursor uses the item's expiry time, not its
                                // creation time.
                                discoverQuery["lastBoostedPhotoDate"] =
                                    getLastItemDateString(it.expiresAt!!)

                                Photo(
                                    id = it.boostedPhoto!!.id,
                                    url = it.boostedPhoto.url,
                                    displayUrl = it.boostedPhoto.displayUrl,
                                    profilePhotoUrl = it.user!!.photo.url,
                                    profilePhotoDisplayUrl = it.user.photo.displayUrl,
                                    username = it.user.username,
                                    userId = it.user.id,
                                    reaction = it.boostedPhoto.reaction,
                                    boosted = true,
                                    hasStory = it.user.hasStory
                                )
                            }
                            DiscoverItemType.FEATURED_PHOTOS -> {
                                // Featured photos carry only url, displayUrl and userId; id,
                                // profile photo and username are left empty, and no cursor is
                                // updated for this type.
                                MayLike(it.featuredPhotos!!.map { photo ->
                                    Photo(
                                        id = "",
                                        url = photo.url,
                                        displayUrl = photo.displayUrl,
                                        profilePhotoUrl = "",
                                        username = "",
                                        userId = photo.userId
                                    )
                                } as ArrayList<Photo>)
                            }
                            DiscoverItemType.NEW_PHOTO -> {
                                // createdAt is passed through as the response gives it, without
                                // going through getLastItemDateString.
                                discoverQuery["lastNewPhotoDate"] = it.newPhoto!!.createdAt!!

                                Photo(
                                    id = it.newPhoto.id,
                                    url = it.newPhoto.url,
                                    displayUrl = it.newPhoto.displayUrl,
                                    profilePhotoUrl = it.user!!.photo.url,
                                    profilePhotoDisplayUrl = it.user.photo.displayUrl,
                                    username = it.user.username,
                                    userId = it.user.id,
                                    reaction = it.newPhoto.reaction,
                                    newPhoto = true,
                                    hasStory = it.user.hasStory
                                )
                            }
                            DiscoverItemType.CONNECTED_INSTAGRAM -> {
                                discoverQuery["lastConnectedInstagramDate"] =
                                    getLastItemDateString(it.lastDate!!)

                                val user = it.user!!
                                ConnectedInstagram(
                                    userId = user.id,
                                    username = user.username,
                                    profilePhotoUrl = user.photo.displayUrl,
                                    photos = it.instagramPhotos!!.map { photo ->
                                        Photo(
                                            id = photo.id,
                                            url = photo.url,
                                            displayUrl = photo.displayUrl,
                                            profilePhotoUrl = user.photo.url,
                                            profilePhotoDisplayUrl = user.photo.displayUrl,
                                            username = user.username,
                                            userId = user.id
                                        )
                                    } as ArrayList<Photo>
                                )
                            }
                            DiscoverItemType.LATEST_WINNERS -> {
                                // Set last date
                                it.latestWinners!!.lastOrNull()?.date?.let { lastDate ->
                                    discoverQuery["lastLatestWinnersDate"] =
                                        getLastItemDateString(lastDate)
                                }
                                // Each winner's photo prefers displayUrl and falls back to url.
                                LatestWinners(it.latestWinners.map { winner ->
                                    Winner(
                                        userId = winner.user.id,
                                        photoUrl = winner.user.photo.displayUrl ?: winner.user.photo.url,
                                        gameType = winner.gameType
                                    )
                                } as ArrayList<Winner>)
                            }
                            DiscoverItemType.POPULAR_USERS -> {
                                PopularUsers(it.popularUsers)
                            }
                            DiscoverItemType.STREAM_ITEM -> {
                                it.stream!!
                            }
                            else -> Timber.e("Unacceptable item type on discover")
                        }
                    }

                    // A new ArrayList is posted, so the list the observer receives is not the one
                    // built by map.
                    _discoverLiveData.postValue(ArrayList(items))

                    // The page advances only on success; after an error the next call asks for the
                    // same page with the same cursors.
                    discoverPage++
                    discoverQuery["page"] = discoverPage.toString()
                }, {
                    Timber.e("Error on retrieveDiscoverItems: $it")
                })
        )
    }

    fun resetPagination() {
        resetDiscoverPagination()
    }

    /**
     * The map is cleared before "page" is put back, which removes every date cursor; the next
     * request therefore starts from the newest items.
     */
    private fun resetDiscoverPagination() {
        hasMoreDiscover = true
        discoverPage = 0
        discoverQuery.clear()
        discoverQuery["page"] = discoverPage.toString()
    }

    /**
     * With instagramPhotoId the event is posted at once; otherwise the id is looked up by matching
     * photoUrl among the user's profile photos.
     */
    fun displayPhoto(photoUrl: String? = null, userId: String, instagramPhotoId: String? = null) {
        if (instagramPhotoId != null) {
            _displayPhotoLiveData.postValue(
                hashMapOf(
                    Pair("userId", userId),
                    Pair("photoId", instagramPhotoId)
                )
            )
            return
        }

        // Get user photos
        compositeDisposable.add(apiService
            .getProfileDetail(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                val photos = res.data.user.photos.filter {
                    // A photo counts only if it is not deleted and is uploaded; a null deleted is
                    // read as not deleted, and a null uploaded as not uploaded.
                    !(it.deleted ?: false) && it.uploaded ?: false
                }.map { photo -> photo.url }

                // The id comes from the same filtered list at the index of photoUrl. Example:
                // photos A (deleted), B and C (uploaded) filter to [B, C]; if photoUrl is C's url,
                // the index is 1 and C's id is posted.
                _displayPhotoLiveData.postValue(
                    hashMapOf(
                        Pair("userId", userId),
                        Pair("photoId", res.data.user.photos.filter {
                            !(it.deleted ?: false) && it.uploaded ?: false
                        }[photos.indexOf(photoUrl)].id)
                    )
                )
            }, {
                Timber.e("Error on display photo - getProfileDetail: $it")
            })
        )
    }

    fun sendGameRequest(userId: String) {
        _playGameLiveData.postValue(userId)
    }

    fun sendGift(userId: String) {
        _sendGiftLiveData.postValue(userId)
    }

    fun displayPhotoMenu(userId: String, photoId: String) {
        _displayPhotoMenuLiveData.postValue(userId to photoId)
    }

    fun displayInstagramMenu(userId: String) {
        _displayInstagramMenuLiveData.postValue(userId)
    }

    /**
     * The listener hears back in both outcomes: the server's reaction type on success, or null on
     * error.
     */
    fun sendPhotoReaction(photoId: String, reactionType: ReactionType, userId: String, reactionOnSuccessListener: ReactionOnSuccessListener) {
        compositeDisposable.add(
            apiService.sendPhotoReaction(
                photoId = photoId,
                photoReactionRequest = PhotoReactionRequest(
                    type = reactionType.value,
                    withId = userId
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                reactionOnSuccessListener.onSuccess(photoId, res.data?.message?.photoReaction?.type)
                // The analytics event reads the stored user's gender, and the non-null assertion
                // requires a saved user.
                EventManager.sendReactionEvent(preferenceProvider.getUser()!!.isUserFemale)
            }, {
                reactionOnSuccessListener.onSuccess(photoId, null)
                Timber.e("Error on sendPhotoReaction: $it")
            })
        )
    }

    /**
     * The report notification carries true on success and false on error, so one observer handles
     * both.
     */
    fun reportPhoto(photoId: String) {
        compositeDisposable.add(
            apiService.reportPhoto(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _photoReportNotificationLiveData.postValue(true)
                    EventManager.sendReportEvent("photo")
                }, {
                    Timber.e("Error on reportPhoto: $it")
                    _photoReportNotificationLiveData.postValue(false)
                })
        )
    }

    fun onClickShareStory() {
        _displayShareStoryDialogLiveData.postValue(true)
    }

    /**
     * Besides the shared requests, this also stops the boost-data request, which refreshAllData
     * leaves running.
     */
    fun onClear() {
        compositeDisposable.clear()
        canBoostProfileDisposable?.dispose()
    }

    /**
     * Formats with the app-wide date format so that cursor strings match the format the server
     * expects back.
     */
    private fun getLastItemDateString(date: Date): String {
        return HolaAppUtils.getDateFormat().format(date)
    }

    fun getUserId(): String? {
        return preferenceProvider.getUser()?.id
    }

    fun getDiscoverLiveData(): LiveData<ArrayList<Any>> {
        return _discoverLiveData
    }

    fun getRefreshLiveData(): LiveData<Boolean> {
        return _refreshLiveData
    }

    fun getSendGiftLiveData(): LiveData<String> {
        return _sendGiftLiveData
    }

    fun getPlayGameLiveData(): LiveData<String> {
        return _playGameLiveData
    }

    fun getDisplayPhotoLiveData(): LiveData<HashMap<String, Any>> {
        return _displayPhotoLiveData
    }

    fun getDisplayProfileLiveData(): LiveData<String> {
        return _displayProfileLiveData
    }

    fun getDisplayShareStoryLiveData(): LiveData<Boolean> {
        return _displayShareStoryDialogLiveData
    }

    fun getDisplayPhotoMenuLiveData(): LiveData<Pair<String, String>> {
        return _displayPhotoMenuLiveData
    }

    fun getDisplayInstagramMenuLiveData(): LiveData<String> {
        return _displayInstagramMenuLiveData
    }

    fun getPhotoReportNotificationLiveData(): LiveData<Boolean> {
        return _photoReportNotificationLiveData
    }


    /** Spotlight **/

    private var canBoostProfileDisposable: Disposable? = null
    /**
     * Stays false until a canBoostProfile response arrives.
     */
    private var canBoostProfile = false
    /**
     * Stays 0 until a prices response arrives; it is public and mutable.
     */
    var spotlightPrice = 0

    private val insufficientCreditLiveData = MutableLiveData<Boolean>()
    val getInsufficientCreditLiveData: LiveData<Boolean> = insufficientCreditLiveData

    private val notifySpotlightData = MutableLiveData<Boolean>()

    val getNotifySpotlightData: LiveData<Boolean> = notifySpotlightData

    /**
     * Starts false, so checkAndGetMoreSpotlight does nothing until a first page reports more.
     */
    private var hasMoreSpotlight: Boolean = false
    private var nextSpotlightPage: Int = 0

    fun getNextSpotlightPage(): Int = nextSpotlightPage

    fun getCanBoostProfile() = canBoostProfile

    private var lastFetchedSpotlightUsers: ArrayList<Users> = arrayListOf()

    fun getLastFetchedSpotlightUsers(): ArrayList<Users> {
        return lastFetchedSpotlightUsers
    }

    /**
     * Runs both requests in parallel on io threads, and toList waits until both have completed
     * before the fetched event is posted; the results themselves arrive through the doOnNext side
     * effects.
     */
    fun getBoostLogicData() {
        val api: ArrayList<Observable<*>> = arrayListOf(
            canBoostProfile(),
            getSpotLightPrice()
        )
        // Held outside compositeDisposable, so refreshAllData does not dispose it. onClear does.
        canBoostProfileDisposable?.dispose()
        // Any earlier boost request is disposed first, so only one can be in flight.
        canBoostProfileDisposable =
            Observable.fromIterable(api).flatMap { it.subscribeOn(Schedulers.io()) }
                .subscribeOn(Schedulers.io())
                .toList().subscribe {
                    boostLogicDataFetched.postValue(true)
                }
    }

    private fun getSpotLightPrice(): Observable<PricesResponse> {
        // The doOnNext runs on an io thread when the response arrives and writes spotlightPrice as
        // a side effect.
        return apiService.getPrices().doOnNext {
            spotlightPrice = it.data.spotlight
        }
    }

    private fun canBoostProfile(): Observable<CanBoostProfileResponse> {
        return apiService.canBoostProfile().doOnNext {
            canBoostProfile = it.data.canBoostProfile
        }
    }

    fun postSpotlight() {
        compositeDisposable.add(
            apiService.postSpotlight()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After a successful post, the spotlight list is reloaded from page 0.
                    refreshSpotLightList()
                }, {
                    Timber.e(it)
                    // The error message is compared exactly with "INSUFFICIENT_CREDITS"; any other
                    // error is only logged.
                    if (it.message == "INSUFFICIENT_CREDITS") {
                        insufficientCreditLiveData.postValue(true)
                    }
                })
        )
    }

    private fun refreshSpotLightList() {
        // The reset must come first because getSpotlightsObservable reads nextSpotlightPage when
        // the observable is built.
        resetSpotlightData()
        getSpotLights()
    }

    private fun getSpotLights() {
        compositeDisposable.add(
            getSpotlightsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Observers are told to read getLastFetchedSpotlightUsers; the users are not
                    // carried in the event.
                    notifySpotlightData.postValue(true)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun getSpotlightsObservable(): Observable<SpotlightResponse> {
        // The page number is fixed when this method is called, not when the observable is
        // subscribed.
        return apiService.getSpotlight(nextSpotlightPage).doOnNext {
            // The list reference is replaced with the new page only, so earlier pages are not kept
            // here.
            lastFetchedSpotlightUsers = it.data.users
            hasMoreSpotlight = it.data.hasMore
            nextSpotlightPage++
        }
    }

    fun resetSpotlightData() {
        nextSpotlightPage = 0
        hasMoreSpotlight = false
        // This empties the list object that callers may still hold, whereas a fetch swaps in a new
        // list object.
        lastFetchedSpotlightUsers.clear()
    }

    fun checkAndGetMoreSpotlight() {
        if (hasMoreSpotlight) {
            getSpotLights()
        }
    }

    /** Browse **/

    private var hasMoreBrowse: Boolean = false
    private var nextBrowsePage: Int = 0
    private var filterModel: BrowseFilterModel? = null

    /**
     * This is posted by getBoostLogicData in the spotlight section, not by any browse request.
     */
    private val boostLogicDataFetched = MutableLiveData<Boolean>()

    val getBoostLogicDataFetched: LiveData<Boolean> = boostLogicDataFetched

    private var lastFetchedBrowseUsers: ArrayList<BrowseUser> = arrayListOf()

    /**
     * ObservableFields for data binding; fetchFirstInitialData sets them from io threads because
     * its chain has no observeOn.
     */
    val showLoading = ObservableField(false)
    val showNoDataView = ObservableField(false)

    private val notifyAllData = MutableLiveData<Boolean>()

    val getNotifyAllData: LiveData<Boolean> = notifyAllData

    fun getLastFetchedBrowseUsers(): ArrayList<BrowseUser> {
        return lastFetchedBrowseUsers
    }

    fun setFilterModel(filterModel: BrowseFilterModel?) {
        this.filterModel = filterModel
    }

    fun getFilterModel(): BrowseFilterModel? {
        return filterModel
    }

    /**
     * Refresh all data, including spotlight and browse.
     */
    fun refreshAllData() {
        // This cancels pending discover, photo, reaction, report and spotlight requests, but not
        // the boost request.
        compositeDisposable.clear()
        resetSpotlightData()
        resetBrowseData()
        // This runs after both resets, so both observables are built for page 0.
        fetchFirstInitialData()
    }

    /**
     * fetch initial data from different observables.
     */
    fun fetchFirstInitialData() {
        // Spotlight page and browse page are fetched in parallel, and the callbacks run only after
        // both complete; an error in either one skips the success path.
        showLoading.set(true)
        val api: ArrayList<Observable<*>> = arrayListOf(
            getSpotlightsObservable(),
            getBrowseItemsObservable()
        )
        compositeDisposable.add(
            Observable.fromIterable(api).flatMap { it.subscribeOn(Schedulers.io()) }
                .subscribeOn(Schedulers.io()).toList()
                .subscribe({
                    showLoading.set(false)
                    // The empty view depends on browse users only; an empty spotlight does not
                    // affect it.
                    showNoDataView.set(lastFetchedBrowseUsers.isEmpty())
                    // postValue is used because this callback runs on a background thread.
                    notifyAllData.postValue(true)
                }, {
                    showLoading.set(false)
                    Timber.e(it)
                })
        )
    }

    private fun getBrowseItemsObservable(): Observable<BrowseResponse> {
        // Defaults are both genders with neither popular-only nor VIP-only filtering, and they
        // apply while filterModel is null.
        var callGenderPref: String =
            CallGenderPreferenceTypes.BOTH.value
        var onlyPopular: Int = 0
        var onlyVip: Int = 0
        filterModel?.let { model ->
            callGenderPref = CallGenderPreferenceTypes.values()[model.genderIndex].value
            onlyPopular = if (model.onlyPopular) 1 else 0
            onlyVip = if (model.onlyVip) 1 else 0
        }

        // The limit comes from BrowseViewModel, and nextBrowsePage is read now, when the
        // observable is built.
        return apiService.getBrowse(
            callGenderPref,
            BrowseViewModel.LIMIT,
            onlyPopular,
            onlyVip,
            nextBrowsePage
        ).doOnNext { browseResponse ->
            lastFetchedBrowseUsers = browseResponse.data.users
            // hasMoreBrowse is stored here but never read in this class.
            hasMoreBrowse = browseResponse.data.hasMore
            nextBrowsePage++
        }
    }

    /**
     * Called by refreshAllData before the page-0 request is built, so that request starts from the
     * first page.
     */
    private fun resetBrowseData() {
        nextBrowsePage = 0
        hasMoreBrowse = false
        lastFetchedBrowseUsers.clear()
    }
}
