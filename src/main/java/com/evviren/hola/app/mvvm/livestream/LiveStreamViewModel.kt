/*
 * Drives the live stream screens: starting, listing, viewing, pausing, resuming and boosting
 * streams, plus gifts, follows, reports, ratings, screenshot status and chat replay. Calls whose
 * results feed the UI subscribe on the IO scheduler, post into LiveData and are tied to
 * compositeDisposable. Other calls return an Observable, and the caller must subscribe to it. Chat
 * replay works in two parts. checkAndGetMessages is called with the playback position, pages
 * messages into the replayMessages buffer and emits that position on messagePublisher. Subscribers
 * of getMessagePublisher then drain the buffered messages that are due.
 */
package com.evviren.hola.app.mvvm.livestream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.GiftRequest
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.BoostStreamResponse
import com.evviren.hola.app.data.network.response.ConvertGiftResponse
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.data.network.response.GiftResponse
import com.evviren.hola.app.data.network.response.LiveStreamStartResponse
import com.evviren.hola.app.data.network.response.ReceivedGift
import com.evviren.hola.app.data.network.response.ReportResponse
import com.evviren.hola.app.data.network.response.StreamInfoResponse
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.StreamModel
import com.evviren.hola.app.data.network.response.UserFollowResponse
import com.evviren.hola.app.data.network.response.ViewStreamData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.rx.RxBus
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import javax.inject.Inject

class LiveStreamViewModel @Inject constructor(
    private val repository: LiveStreamRepository,
    private val developerAuthenticationProvider: DeveloperAuthenticationProvider,
) : BaseViewModel() {

    /**
     * Created lazily on first access and exposed read-only through the getter.
     */
    private val _startResponse by lazy { MutableLiveData<LiveStreamStartResponse>() }
    val startResponse: LiveData<LiveStreamStartResponse> get() = _startResponse

    private val _streamList by lazy { MutableLiveData<List<StreamModel>>() }
    val streamList: LiveData<List<StreamModel>> get() = _streamList

    private val _viewStreamData by lazy { MutableLiveData<ViewStreamData>() }
    val viewStreamData: LiveData<ViewStreamData> get() = _viewStreamData

    private val _availableGifts by lazy { MutableLiveData<List<GiftInfo>>() }
    val availableGifts: LiveData<List<GiftInfo>> get() = _availableGifts

    private val _ssRequestFilePath = MutableLiveData<String>()
    val ssRequestFilePath: LiveData<String> = _ssRequestFilePath

    /**
     * Set to true only when starting fails with the exact message "DISALLOWED_ACTION"; nothing
     * here resets it to false.
     */
    private val _couldNotStartStream = MutableLiveData<Boolean>()
    val couldNotStartStream: LiveData<Boolean> = _couldNotStartStream

    private val _lastGifts = MutableLiveData<List<ReceivedGift>>()
    val lastGifts: LiveData<List<ReceivedGift>> = _lastGifts

    private val _tipMessages = MutableLiveData<List<StreamMessage>>()
    val tipMessages: LiveData<List<StreamMessage>> = _tipMessages

    /**
     * Latest playback position in milliseconds, compared against message dates. The fetch callback
     * reads it so it can re-check against the newest position after a page arrives.
     */
    private var replayTime: Long = 0
    /**
     * Keeps only one page request in flight; it is cleared on both success and error.
     */
    private var fetchingMessages: Boolean = false
    /**
     * Index of the next page to request; it advances once per successful page.
     */
    private var messagesPageIndex = 0

    private val _showStore = MutableLiveData<Boolean>()
    val showStore: LiveData<Boolean> = _showStore

    /**
     * Buffer of fetched messages not yet shown, kept in date order for the drain logic. Access is
     * synchronized because fetch callbacks add to it on an IO thread.
     */
    private val replayMessages = ArrayList<StreamMessage>()

    /**
     * Turns false once a page reports no more messages, which stops further fetches.
     */
    private var hasMoreMessage = true

    /**
     * Carries replay positions. Being a PublishSubject, only subscribers already present when a
     * position is emitted receive it.
     */
    private val messagePublisher: PublishSubject<Long> = PublishSubject.create()

    companion object {
        // Page size passed to every message request.
        private const val MESSAGE_LIMIT = 10
    }

    fun startLiveStream(language: String) {
        repository.startLiveStream(language)
            .doOnError {
                Timber.e(it)
                // Matches the error message text exactly; any other failure is only logged.
                if (it.message == "DISALLOWED_ACTION") {
                    _couldNotStartStream.postValue(true)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe {
                _startResponse.postValue(it)
            }.addTo(compositeDisposable)
    }

    fun getStreamList() {
        repository.getStreamList()
            .subscribeOn(Schedulers.io())
            .subscribe {
                _streamList.postValue(it)
            }.addTo(compositeDisposable)
    }

    fun viewStream(streamId: String) {
        repository.viewStream(streamId)
            .subscribeOn(Schedulers.io())
            .subscribe {
                _viewStreamData.postValue(it.data)
            }.addTo(compositeDisposable)
    }

    fun getLastGifts(streamId: String) {
        repository.getReceivedGifts(streamId, 0, 3)
            .subscribeOn(Schedulers.io())
            .subscribe {
                _lastGifts.postValue(it.data.gifts)
            }.addTo(compositeDisposable)
    }

    fun sendStreamMessage(streamId: String, text: String) {
        // The response is ignored; only the request matters.
        repository.sendMessage(streamId, text).subscribeOn(Schedulers.io()).subscribe()
                .addTo(compositeDisposable)
    }

    fun pauseStream(streamId: String): Observable<BaseResponse> {
        // Not subscribed here, so nothing runs until the caller subscribes; the work then runs on
        // IO.
        return repository.pauseStream(streamId).subscribeOn(Schedulers.io())
    }

    fun resumeStream(streamId: String): Observable<BaseResponse> {
        return repository.resumeStream(streamId).subscribeOn(Schedulers.io())
    }

    fun boostStream(streamId: String): Observable<BoostStreamResponse> {
        return repository.boostStream(streamId).subscribeOn(Schedulers.io())
    }

    fun getAvailableGifts(withId: String) {
        repository.getAvailableGifts(withId)
            .subscribeOn(Schedulers.io())
            .subscribe {
                _availableGifts.postValue(it)
            }.addTo(compositeDisposable)
    }

    fun sendGift(withId: String, streamId: String, giftType: String): Observable<GiftResponse> {
        return repository.sendGift(GiftRequest(withId, giftType, streamId))
            .doOnError {
                Timber.e(it)
                // Insufficient credits asks the UI to open the store. The error still reaches the
                // caller's subscriber.
                if (it.message == "INSUFFICIENT_CREDITS") {
                    _showStore.postValue(true)
                }
            }
            .subscribeOn(Schedulers.io())
    }


    fun getFollowInfo(withId: String): LiveData<UserFollowResponse> {
        // The flow runs on the IO dispatcher, and asLiveData collects it only while the LiveData
        // is observed.
        return repository.getFollowInfo(withId)
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    fun followUser(withId: String, streamId: String) {
        repository.followUser(withId, streamId)
            .subscribeOn(Schedulers.io())
            .subscribe {
                // Other screens learn about the follow through RxBus, keyed by the followed user's
                // id.
                RxBus.publish(OnUserFollowedEvent(withId))
            }.addTo(compositeDisposable)
    }


    fun sendStreamRating(streamId: String, streamRating: Int? = null, streamerRating: Int? = null) {

        // A null rating is passed to the repository unchanged.
        repository.sendStreamRating(streamId, streamRating, streamerRating)
                .subscribeOn(Schedulers.io()).subscribe().addTo(compositeDisposable)
    }

    fun getS3TokenForUpload(filePath: String) {
        repository.getS3Token().doOnNext {
            val data = it.data
            // Credentials are stored on the provider and refreshed in doOnNext, which runs before
            // the subscribe lambda. The file path is therefore posted only after the credentials
            // are in place.
            developerAuthenticationProvider.setIdentityId(data.IdentityId)
            developerAuthenticationProvider.setToken(data.Token)
            developerAuthenticationProvider.refresh()
        }
                .subscribeOn(Schedulers.io())
                .subscribe() {
                    _ssRequestFilePath.postValue(filePath)
                }.addTo(compositeDisposable)
    }

    fun setScreenshotStatus(userId: String, filename: String, faceDetected: Boolean, screenshotRequestId: String) {
        // Failures are only logged.
        repository.setScreenshotStatus(SetScreenshotStatusRequest(userId, filename, faceDetected, screenshotRequestId))
                .doOnError {
                    Timber.e(it)
                }.subscribeOn(Schedulers.io()).subscribe().addTo(compositeDisposable)
    }

    fun sendReport(streamId: String): Observable<BaseResponse> {
        return repository.sendReport(streamId).doOnError {
            Timber.e(it)
        }.subscribeOn(Schedulers.io())
    }

    fun reportUser(withId: String, reason: String, streamId: String?): Observable<ReportResponse> {
        return repository.reportUser(withId, reason, streamId)
            .subscribeOn(Schedulers.io())
    }

    fun convertGiftObservable(giftId: String): Observable<ConvertGiftResponse> {
        return repository.convertGift(giftId)
            .subscribeOn(Schedulers.io())
    }

    fun reactMessage(reaction: String, messageId: String) {
        repository.reactMessage(reaction, messageId)
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
            .addTo(compositeDisposable)
    }

    fun getStreamInfo(id: String): Observable<StreamInfoResponse> {
        return repository.getStreamInfo(id).subscribeOn(Schedulers.io())
    }


    fun getModelAtPosition(position: Int): StreamModel {
        // Requires streamList to have been posted and position to be within range; otherwise this
        // throws.
        return _streamList.value!![position]
    }

    fun getStreamTipMessages() {
        repository.getStreamTipMessages()
            .subscribeOn(Schedulers.io())
            .subscribe {
                _tipMessages.postValue(it.data.streamMessages)
            }.addTo(compositeDisposable)
    }

    private fun showMessagesOnTime(replayTime: Long) {
        // Emits only when something is buffered, so empty drains are skipped.
        if (!replayMessages.isEmpty()) {
            messagePublisher.onNext(replayTime)
        }
    }

    fun getMessagePublisher(): Observable<ArrayList<StreamMessage>> {
        // Each emitted position triggers one drain. The drain compares against the replayTime
        // field at run time, not against the emitted value.
        return messagePublisher.flatMap {
            // Takes out the buffered messages whose date has been reached by the replay position
            Observable.fromCallable {
                val returnedItems = ArrayList<StreamMessage>()
                synchronized(replayMessages) {
                val iterator = replayMessages.iterator()

                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // Drains from the front and stops at the first future message. Example: with
                    // dates of 1000, 2000 and 5000 ms and replayTime 2500, it returns the first
                    // two and keeps 5000. A null date throws.
                    if (item.date!!.getTime() <= replayTime) {
                        returnedItems.add(item)
                        iterator.remove()
                    } else {
                        break
                    }
                }
                }

                returnedItems
            }
        }.subscribeOn(Schedulers.io())
    }

    fun checkAndGetMessages(streamId: String, replayTime: Long) {
        // Stored first so the drain and any later fetch callback see this position.
        this.replayTime = replayTime
        showMessagesOnTime(replayTime)
        // A page is fetched only when none is in flight and the server reported more messages.
        if (!fetchingMessages && hasMoreMessage) {
            // If the newest buffered message is still ahead of the position, the buffer is enough.
            // Example: last date 5000 and position 2500 returns here, while position 6000 fetches
            // the next page.
            if (synchronized(replayMessages) { !replayMessages.isEmpty() && replayMessages.last().date!!.time > replayTime })
                return
            getStreamMessages(streamId)
        }
    }


    private fun getStreamMessages(streamId: String) {
        fetchingMessages = true
        // Requests MESSAGE_LIMIT messages for the current page index.
        repository.getStreamMessages(MESSAGE_LIMIT, messagesPageIndex, streamId)
                .doOnNext {
                    it.data.run {
                        hasMoreMessage = hasMore
                        // The index advances before the messages are appended, so the next request
                        // asks for the following page.
                        messagesPageIndex++
                        synchronized(replayMessages) { replayMessages.addAll(messages) }
                    }
                    fetchingMessages = false
                    // Shows any fetched messages that are already due for the stored position.
                    showMessagesOnTime(replayTime)
                    // Re-checks right away. Pages keep being fetched until the buffer reaches past
                    // the position or no more pages exist. For example, a page of ten messages all
                    // at or before the position triggers another fetch.
                    checkAndGetMessages(streamId, replayTime)
                }.doOnError {
                    // The page index is not advanced on error, so the next checkAndGetMessages
                    // call requests the same page again.
                    fetchingMessages = false
                    Timber.e(it)
                }.subscribeOn(Schedulers.io())
                .subscribe()
                .addTo(compositeDisposable)

    }
}
