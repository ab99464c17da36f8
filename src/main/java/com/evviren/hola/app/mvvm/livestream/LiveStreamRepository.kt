/*
 * A repository that turns live-stream calls into requests on the injected ApiService and returns
 * the resulting reactive streams for callers to subscribe to or collect. Each method builds a
 * request model from its arguments, and no other state is held. Most Rx-based methods log errors
 * with Timber and still pass them on. getStreamList and getAvailableGifts instead replace any
 * error with an empty list. getFollowInfo wraps its call in a Flow that logs failures and ends
 * without a value.
 */
package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.data.network.request.BaseStreamRequestModel
import com.evviren.hola.app.data.network.request.ConvertGiftRequest
import com.evviren.hola.app.data.network.request.GiftRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.request.StartStreamRequestModel
import com.evviren.hola.app.data.network.request.StreamFollowUserRequestModel
import com.evviren.hola.app.data.network.request.StreamMessageReactRequest
import com.evviren.hola.app.data.network.request.StreamRatingRequest
import com.evviren.hola.app.data.network.request.StreamSendMessageRequestModel
import com.evviren.hola.app.data.network.service.ApiService
import io.reactivex.Observable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import javax.inject.Inject

class LiveStreamRepository @Inject constructor(private val apiService: ApiService) {

    fun startLiveStream(language: String) = apiService.startStream(StartStreamRequestModel(language))

    /**
     * Unwraps the response to its stream list. After logging, an error becomes an empty list, so
     * callers see a failure the same way as having no streams.
     */
    fun getStreamList() = apiService.getStreamList()
            .map {
                it.data.streams
            }
            .doOnError { Timber.e(it) }
            .onErrorResumeNext(Observable.just(listOf()))

    fun viewStream(streamId: String) = apiService.viewStream(
            BaseStreamRequestModel(streamId))
            .doOnError {
                Timber.e(it)
            }

    fun sendMessage(streamId: String, text: String) = apiService.sendStreamMessage(
            StreamSendMessageRequestModel(streamId, text))
            .doOnError { Timber.e(it) }

    fun pauseStream(streamId: String) = apiService.pauseStream(BaseStreamRequestModel(streamId))
            .doOnError { Timber.e(it) }

    fun resumeStream(streamId: String) = apiService.resumeStream(BaseStreamRequestModel(streamId))
            .doOnError { Timber.e(it) }

    fun boostStream(streamId: String) = apiService.boostStream(BaseStreamRequestModel(streamId))
            .doOnError { Timber.e(it) }

    fun getAvailableGifts(withId: String) =
        apiService.getGifts(withId).map {
            // If data is null, the NullPointerException is turned into an empty list by the
            // onErrorResumeNext below, and nothing is logged. Items are sorted by ascending index,
            // and equal indexes keep their response order.
            it.data!!.items.toList().sortedBy { value ->
                value.index
            }
        }.onErrorResumeNext(Observable.just(listOf()))


    /**
     * The flow is cold, so the service call runs again on each collection.
     */
    fun getFollowInfo(withId: String) = flow {
        // catch handles only exceptions thrown here, upstream of it. A failure is logged and the
        // flow completes with nothing emitted.
        emit(apiService.getUserFollowInfo(withId))
    }.catch { cause ->
        Timber.e(cause)
    }

    fun followUser(withId: String, streamId: String) = apiService.followUser(withId, StreamFollowUserRequestModel(streamId))
        .doOnError { Timber.e(it) }

    fun convertGift(giftId: String) =
        apiService.convertGift(ConvertGiftRequest(giftId))
            .doOnError { Timber.e(it) }

    fun sendGift(giftRequest: GiftRequest) = apiService.sendGift(giftRequest)

    fun getStreamInfo(id: String) = apiService.getStreamInfo(id).doOnError { Timber.e(it) }

    fun getStreamViewers(streamId: String, page: Int, limit: Int) = apiService.getViewers(streamId, page, limit)
    /**
     * Calls the paged getGifts overload, not the single-argument one used by getAvailableGifts.
     */
    fun getReceivedGifts(streamId: String, page: Int, limit: Int) = apiService.getGifts(streamId, page, limit)

    /**
     * Either rating may be null and is passed to the request unchanged.
     */
    fun sendStreamRating(streamId: String, streamRating: Int?, streamerRating: Int?) = apiService.postStreamInfo(
        streamId,
        StreamRatingRequest(streamRating, streamerRating)
    ).doOnError{
        Timber.e(it)
    }

    fun getS3Token() = apiService.getS3Token()

    fun setScreenshotStatus(setScreenshotStatusRequest: SetScreenshotStatusRequest) = apiService.setScreenshotStatus(setScreenshotStatusRequest)


    fun getMotivators(streamId: String, page: Int, limit: Int) = apiService.getMotivators(streamId, page, limit)

    fun sendReport(streamId: String) = apiService.postStreamReport(streamId)

    /**
     * streamId may be null, so a user report need not be tied to a stream.
     */
    fun reportUser(withId: String, reason: String, streamId: String?) = apiService.reportUser(withId, ReportRequest(reason, streamId))

    fun reactMessage(reaction: String, messageId: String) = apiService.reactStreamMessage(StreamMessageReactRequest(reaction, messageId))

    fun getStreamTipMessages() = apiService.getStreamTipMessages()
    /**
     * The argument order here is limit, page, streamId, unlike the streamId-first order of the
     * other paged methods.
     */
    fun getStreamMessages(limit: Int, page: Int, streamId: String) = apiService.getStreamMessages(limit, page, streamId)
}
