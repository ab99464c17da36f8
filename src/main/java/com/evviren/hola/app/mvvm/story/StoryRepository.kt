/*
 * Wraps the story-related ApiService calls (stories, views, boosts, highlights, gifts, follows,
 * reports, credits) and publishes their results to the public MutableLiveData fields and one
 * PublishSubject that callers observe. Each call runs its request on the io scheduler and handles
 * the result on the main thread. Results are pushed with postValue. Failures are mostly only
 * logged, but some server error messages are turned into Boolean flag fields. Methods that return
 * a Disposable leave disposal to the caller, while followUser and reportUser add theirs to the
 * base class's compositeDisposable. apiService is injected in init, so it is ready before any
 * method runs.
 */
package com.evviren.hola.app.mvvm.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.request.GiftRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.DiscoverItem
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.data.network.response.GetStoryData
import com.evviren.hola.app.data.network.response.GetStoryHistoryPreviewData
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.data.network.response.ListingCount
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.StoryViewsList
import com.evviren.hola.app.data.network.response.UserStoriesViewModel
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.provider.model.data.Photo
import com.evviren.hola.app.provider.model.enums.DiscoverItemType

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

/**
 * Holds no cache of its own beyond the LiveData fields, so each LiveData keeps only the last value
 * posted to it.
 */
class StoryRepository : BaseRepository(), DIAware {

    /**
     * preferenceProvider is resolved from this application-level DI container through a delegate,
     * on first access rather than at construction.
     */
    override val di by di(HolaApp.appInstance)
    val preferenceProvider: PreferenceProvider by instance()

    /**
     * Filled by HolaApp.appComponent.inject in init; reading it before injection would throw,
     * because the property is lateinit.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * The Pair carries the requested userId with the data, so observers can tell which user's
     * stories arrived. The single-story and multi-story loads post to separate fields so their
     * observers do not receive each other's results.
     */
    val userStoriesLiveData = MutableLiveData<Pair<String, UserStoriesViewModel>>()
    val userMultiStoriesLiveData = MutableLiveData<Pair<String, UserStoriesViewModel>>()

    val storyLiveData = MutableLiveData<GetStoryData>()
    val selfUserLiveData = MutableLiveData<LoginUser>()
    val selfUserProfilePhotoLiveData = MutableLiveData<Photo>()
    /**
     * Nullable because the error path posts null, and a success whose data is null or has no
     * availableGames also posts null.
     */
    val gameListLiveData = MutableLiveData<Array<GameInfo>?>()
    val storyViewsLiveData = MutableLiveData<StoryViewsList>()
    val storyViewsCountLiveData = MutableLiveData<ListingCount>()
    val storyCountLiveData = MutableLiveData<ListingCount>()
    /**
     * This flag and the two below are only ever posted true here; nothing in this class resets
     * them to false.
     */
    val subscriptionRequiredLiveData = MutableLiveData<Boolean>()
    val insufficientCreditsLiveData = MutableLiveData<Boolean>()
    val userNotFoundLiveData = MutableLiveData<Boolean>()
    /**
     * Carries back the StoryActionType that was passed to sendStoryMessage, so the observer knows
     * which action the sent message belonged to.
     */
    val messageSentLiveData = MutableLiveData<StoryActionType>()
    val followIconClickableLiveData = MutableLiveData<Boolean>()
    val storyHistoryPreviewData = MutableLiveData<GetStoryHistoryPreviewData>()
    /**
     * Set true before a boostStory or getStoryHistoryPreview request and false in both its success
     * and error callbacks.
     */
    val progressBarVisibilityData = MutableLiveData<Boolean>()
    val giftSentLiveData = MutableLiveData<Boolean>()

    val updatedStoryLiveData = MutableLiveData<Story>()
    /**
     * A PublishSubject does not replay, so unlike the LiveData fields, a subscriber only gets gift
     * lists emitted after it subscribes.
     */
    val availableGiftsPublishSubject: PublishSubject<List<GiftInfo>> = PublishSubject.create()
    val moreStoryIdsLiveData = MutableLiveData<ArrayList<String>>()
    /**
     * null here means getMoreStories found no story item to continue paging from.
     */
    val lastStoryDateLiveData = MutableLiveData<String?>()
    val banUserResponseLiveData = MutableLiveData<Boolean>()
    val creditDataLiveData = MutableLiveData<CreditData>()
    val canMakePrivateCallLiveData = MutableLiveData<Boolean>()

    /**
     * Only this class writes the mutable field; outside code sees the read-only boostStoryLiveData
     * view.
     */
    private val _boostStoryMutableLiveData = MutableLiveData<Boolean>()
    val boostStoryLiveData: LiveData<Boolean>
        get() = _boostStoryMutableLiveData

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * postValue is asynchronous, so selfUserLiveData.value is not updated until the main thread
     * runs the posted task. viewProfile relies on that value.
     */
    fun getSelfUser() {
        selfUserLiveData.postValue(preferenceProvider.getUser())
    }

    /**
     * subscribeOn affects the upstream subscription wherever it appears in the chain, so the
     * request still runs on io even though it is listed after observeOn.
     */
    fun getSelfUserProfilePhoto(): Disposable {
        return apiService.getProfilePhoto()
                .observeOn(mainThread())
                .subscribeOn(io())
                .subscribe({
                    if (it.status.success) {
                        selfUserProfilePhotoLiveData.postValue(it.data.photo)
                    }
                }, {
                    Timber.e("Get current user error! $it")
                })
    }

    /**
     * On success this posts the action type, asks conversation lists to refresh, and sends an
     * analytics event. That event needs a stored user, because getUser() is dereferenced with !!.
     */
    fun sendStoryMessage(sendMessageRequest: SendMessageRequest, type: StoryActionType) {
        apiService.sendStoryMessage(sendMessageRequest)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        messageSentLiveData.postValue(type)
                        SharedLiveData.refreshConversationsLiveData.postValue(true)
                        EventManager.sendSendMessageEvent(preferenceProvider.getUser()!!.isUserFemale)
                    }
                }, {
                    // Server error codes are recognised only by an exact match on the throwable's
                    // message text. Any other error is logged without raising a flag.
                    if (it.message == "INSUFFICIENT_CREDITS") {
                        insufficientCreditsLiveData.postValue(true)
                    }
                    if (it.message == "SUBSCRIPTION_REQUIRED") {
                        subscriptionRequiredLiveData.postValue(true)
                    }
                    Timber.e(it)
                })
    }

    /**
     * Viewing your own profile is skipped by comparing against the cached self user. If
     * getSelfUser has not posted yet, the cached id is null, never equals withId, and the request
     * is sent.
     */
    fun viewProfile(withId: String) {
        if (withId == selfUserLiveData.value?.id) {
            return
        }
        apiService.viewProfile(withId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    Timber.d("viewProfile request is sent")
                }, {
                    Timber.e("viewProfile request error: $it")
                })
    }

    /**
     * Posts to userStoriesLiveData. getMultiStoriesByUserId calls the same endpoint but posts to
     * the multi-story field.
     */
    fun getStoriesByUserId(userId: String): Disposable {
        return apiService.getStoriesByUserId(userId)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                if (it.status.success) {
                    Timber.d("getStoriesByUserId userStoriesLiveData post")
                    userStoriesLiveData.postValue(Pair(userId, it.data))
                }
            }, {
                Timber.e(it)
                if (it.message == "USER_NOT_FOUND") {
                    userNotFoundLiveData.postValue(true)
                }
            })
    }

    /**
     * userId is not sent to the server; it only tags the result Pair. Unlike the by-user load, a
     * failure here never raises the not-found flag.
     */
    fun getStoriesByDate(userId: String, dateString: String): Disposable {
        return apiService.getStoriesByDate(dateString)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        Timber.d("getStoriesByDate userStoriesLiveData post")
                        userStoriesLiveData.postValue(Pair(userId, it.data))
                    }
                }, {
                    Timber.e(it)
                })
    }

    /**
     * Same request and error handling as getStoriesByUserId; only the target LiveData differs.
     */
    fun getMultiStoriesByUserId(userId: String): Disposable {
        return apiService.getStoriesByUserId(userId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        Timber.d("getStoriesByUserId userMultiStoriesLiveData post")
                        userMultiStoriesLiveData.postValue(Pair(userId, it.data))
                    }
                }, {
                    Timber.e(it)
                    if (it.message == "USER_NOT_FOUND") {
                        userNotFoundLiveData.postValue(true)
                    }
                })
    }

    /**
     * Mirrors getStoriesByDate but posts to the multi-story field.
     */
    fun getMultiStoriesByDate(userId: String, dateString: String): Disposable {
        return apiService.getStoriesByDate(dateString)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        Timber.d("getMultiStoriesByDate userMultiStoriesLiveData post")
                        userMultiStoriesLiveData.postValue(Pair(userId, it.data))
                    }
                }, {
                    Timber.e(it)
                })
    }

    /**
     * A non-success response posts nothing, so observers see no change.
     */
    fun getStoryById(storyId: String): Disposable {
        return apiService.getStoryById(storyId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        storyLiveData.postValue(it.data)
                    }
                }, {
                    // Every error is logged; only USER_NOT_FOUND is also surfaced.
                    Timber.e(it)
                    if (it.message == "USER_NOT_FOUND") {
                        userNotFoundLiveData.postValue(true)
                    }
                })
    }

    /**
     * The second argument is passed as the fixed string "regular". On error, null is posted so
     * observers can clear any list they already show.
     */
    fun getAvailableGames(withId: String): Disposable {
        return apiService.getAvailableGames(withId, "regular")
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        val data = it.data
                        gameListLiveData.postValue(data?.availableGames)
                    }
                }, {
                    Timber.e(it)
                    gameListLiveData.postValue(null)
                })
    }

    /**
     * Failures are dropped without logging, and success only logs; nothing is posted for
     * observers.
     */
    fun sendView(storyId: String): Disposable {
        return apiService.sendStoryView(storyId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        Timber.d("Story view sent for storyId: %s", storyId)
                    }
                }, {
                })
    }

    /**
     * Both outcomes only log, and nothing is posted, so callers cannot observe whether the delete
     * worked.
     */
    fun deleteStory(storyId: String): Disposable {
        return apiService.deleteStory(storyId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    Timber.d("Story is deleted with storyId: $storyId")
                }, {
                    Timber.e("Story is deleted with storyId: $storyId")
                })
    }

    /**
     * The progress flag is posted before the request starts, so it is pending even if the returned
     * Disposable is disposed at once; in that case neither callback would clear it.
     */
    fun boostStory(storyId: String): Disposable {
        progressBarVisibilityData.postValue(true)
        return apiService.boostStory(storyId)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                progressBarVisibilityData.postValue(false)
                if (it.status.success) {
                    // The boosted story from the response replaces the caller's copy through
                    // updatedStoryLiveData. highlightStory uses the same field.
                    updatedStoryLiveData.postValue(it.data.story)
                    // Runs only when status.success is true, as do the log and the true posted
                    // below.
                    sendBoostStoryEvent()
                    Timber.d("Story is boosted with storyId: $storyId")
                    _boostStoryMutableLiveData.postValue(true)
                } else {
                    _boostStoryMutableLiveData.postValue(false)
                }
            }, {
                progressBarVisibilityData.postValue(false)
                Timber.e("Story is not boosted with storyId: $storyId")
                // An insufficient-credits failure raises that flag as well as posting false below.
                if (it.message == "INSUFFICIENT_CREDITS") {
                    insufficientCreditsLiveData.postValue(true)
                }
                // false is posted when the request itself fails, as well as when the server
                // reports no success.
                _boostStoryMutableLiveData.postValue(false)
            })
    }

    /**
     * The event name depends on the stored user's isUserFemale; a missing user would make !!
     * throw.
     */
    private fun sendBoostStoryEvent() {
        val stringId = if (preferenceProvider.getUser()!!.isUserFemale) {
            "female_boost_story"
        } else "male_boost_story"
        EventManager.sendEvent(stringId)
    }

    /**
     * Only a successful response posts the updated story; a failure is just logged.
     */
    fun highlightStory(storyId: String): Disposable {
        return apiService.highlightStory(storyId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        updatedStoryLiveData.postValue(it.data.story)
                    }
                }, {
                    Timber.e(it)
                })
    }

    /**
     * The report event fires on any success emission without checking status, and errors are
     * ignored entirely.
     */
    fun reportStory(storyId: String): Disposable {
        return apiService.reportStory(storyId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    EventManager.sendReportEvent("story")
                }, {

                })
    }

    fun getStoryViews(storyId: String, date: String): Disposable {
        return apiService.getStoryViews(storyId, date)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        storyViewsLiveData.postValue(it.data)
                    }
                }, {
                    Timber.e(it)
                })
    }

    /**
     * Errors are ignored, so the count keeps its last posted value.
     */
    fun getStoryViewCount(storyId: String): Disposable {
        return apiService.getStoryViewsCount(storyId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        storyViewsCountLiveData.postValue(it.data)
                    }
                }, {
                })
    }

    /**
     * Same pattern as getStoryViewCount, for the user's overall story count.
     */
    fun getStoryCount(): Disposable {
        return apiService.getStoryCount()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        storyCountLiveData.postValue(it.data)
                    }
                }, {
                })
    }

    /**
     * The follow event is sent only after the request succeeds. followIconClickableLiveData is
     * posted true on success only, so a failed follow leaves it unchanged.
     */
    fun followUser(withId: String) {
        compositeDisposable.add(apiService.followUser(withId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    followIconClickableLiveData.postValue(true)
                    EventManager.sendEvent("follow")
                }, {
                    Timber.e("Follow error: $it")
                })
        )
    }

    /**
     * Unlike followUser, the follow event is sent before the request and regardless of its
     * outcome, and the subscription is not kept in compositeDisposable.
     */
    fun followUserAndForget(withId: String){
        EventManager.sendEvent("follow")
        apiService.followUser(withId)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribeAndForget()
    }

    /**
     * Same show-then-hide progress pattern as boostStory, with the flag cleared on both outcomes.
     */
    fun getStoryHistoryPreview(date: String): Disposable {
        progressBarVisibilityData.postValue(true)
        return apiService.getStoryHistoryPreview(date)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                progressBarVisibilityData.postValue(false)
                if (it.status.success) {
                    storyHistoryPreviewData.postValue(it.data)
                }
            }, {
                progressBarVisibilityData.postValue(false)
                Timber.e("StoryHistoryPreview error: $it")
            })
    }

    /**
     * Emits only when data is non-null; the items collection is copied into a List before
     * emitting.
     */
    fun getAvailableGifts(withId: String) {
        apiService.getAvailableGifts(withId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    val data = it.data
                    if (data != null) {
                        availableGiftsPublishSubject.onNext(data.items.toList())
                    }
                }, {
                    Timber.e("Error on getAvailableGifts: $it")
                })
    }

    fun getCreditsAmount() {
        apiService.getUserCredits()
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    val data = it.data
                    if (data != null) {
                        creditDataLiveData.postValue(data)
                    }
                }, {
                    Timber.e(it)
                })
    }

    /**
     * Success posts giftSentLiveData true without checking status.success, and a failure only
     * raises the insufficient-credits flag.
     */
    fun sendGift(withId: String, giftType: String) {
        val request = GiftRequest(withId, giftType)
        apiService.sendGift(request)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    EventManager.sendSendGiftEvent(giftType)
                    giftSentLiveData.postValue(true)
                }, {
                    Timber.e("Error on sendGift: $it")
                    if (it.message == "INSUFFICIENT_CREDITS") {
                        insufficientCreditsLiveData.postValue(true)
                    }
                })
    }

    /**
     * The second argument is passed as the fixed value -1.
     */
    fun getMoreStories(lastStoryDate: String): Disposable{
        return apiService.getMoreStories(lastStoryDate, -1)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    val list = arrayListOf<String>()
                    var story: Story? = null
                    // Collects the ids of STORY_ITEM entries in order, and leaves story as the
                    // last such entry. For example, items [story a, other, story b] give list [a,
                    // b] and a date taken from b's createdAt. A STORY_ITEM whose story is null
                    // would make !! throw.
                    it.data.items.forEach { item: DiscoverItem ->
                        if (item.type == DiscoverItemType.STORY_ITEM){
                            list.add(item.story!!.id)
                            story = item.story
                        }

                    }

                    // For an empty page, null is posted here and again below. LiveData delivers
                    // only the latest pending postValue, so observers see one null.
                    if (it.data.items.size == 0){
                        lastStoryDateLiveData.postValue(null)
                    }
                    // Ids are posted before the next date, so the list observer can run before the
                    // paging key changes.
                    moreStoryIdsLiveData.postValue(list)
                    if (story != null){
                        // The date is formatted with HolaAppUtils.getDateFormat(), presumably the
                        // form the next getMoreStories call expects as lastStoryDate.
                        lastStoryDateLiveData.postValue(HolaAppUtils.getDateFormat().format(story!!.createdAt))
                    }else{
                        lastStoryDateLiveData.postValue(null)
                    }

                }, {
                    Timber.e(it)
                })
    }

    /**
     * Always sends ReportReasonType.NO_REASON. The result goes to banUserResponseLiveData as true
     * or false, but a request error posts nothing.
     */
    fun reportUser(withId: String) {
        compositeDisposable.add(
            apiService.reportUser(
                withId,
                ReportRequest(ReportReasonType.NO_REASON.allowedValue)
            )
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    if (it.status.success) {
                        Timber.d("report user successful")
                        banUserResponseLiveData.postValue(true)
                    } else {
                        banUserResponseLiveData.postValue(false)
                    }
                }, {
                    Timber.e("report user error: $it")
                })
        )
    }

    /**
     * Posts data.canMakePrivateCall without checking status.success, so a response without data
     * would fail inside the success callback.
     */
    fun getCanMakePrivateCall(withId: String) {
        apiService.canMakePrivateCall(withId)
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                canMakePrivateCallLiveData.postValue(it.data.canMakePrivateCall)
            }, {
                Timber.e(it)
            })
    }
}
