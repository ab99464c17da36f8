/*
 * Runs a story share as a chain of asynchronous steps, each started from the previous step's
 * success. The steps are the share check, the S3 credentials, an optional video compression, one
 * or two S3 uploads, the post and, for a boosted story, the boost. Results come back through the
 * MutableLiveData fields or the LiveData passed in, not through return values. Constructor
 * arguments come from javax.inject, while preferenceProvider and moshiManager come from the DI
 * container of HolaApp.appInstance.
 */
package com.evviren.hola.app.mvvm.story.upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.HolaNetworkException
import com.evviren.hola.app.data.network.request.Media
import com.evviren.hola.app.data.network.request.SendStoryRequest
import com.evviren.hola.app.data.network.request.Size
import com.evviren.hola.app.data.network.request.StoryElements
import com.evviren.hola.app.data.network.request.VideoMedia
import com.evviren.hola.app.data.network.response.Suspension
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.deleteDirectory
import com.evviren.hola.app.extensions.getExtensionFromPath
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.provider.helper.VideoCompressHelper
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shares a story: asks the server whether it may be shared (boosted or not), uploads the photo, or
 * the compressed video with its thumbnail, to S3 with the identity the server hands out, posts the
 * story and boosts it when asked. StoryUploadActivity observes the LiveData fields.
 */
@Singleton
class StoryUploadRepository @Inject constructor(
    var context: Context,
    var apiService: ApiService,
    var transferUtility: TransferUtility,
    var developerAuthenticationProvider: DeveloperAuthenticationProvider
) : DIAware {

    /**
     * preferenceProvider and moshiManager are resolved from this container lazily, on first
     * access.
     */
    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()
    private val moshiManager: MoshiManager by instance()

    /**
     * True while a video is being compressed. It goes back to false when compression succeeds or
     * fails.
     */
    val videoCompressLiveData = MutableLiveData(false)
    /**
     * Percent from 0 to 100 of the photo or video upload. Thumbnail uploads don't move it.
     */
    val storyVideoUploadProgress = MutableLiveData(0)
    /**
     * Has no initial value. It becomes true only after the post succeeds and, for a boosted story,
     * the boost succeeds too.
     */
    val uploadFinished = MutableLiveData<Boolean>()
    /**
     * Set to true by a failed check, credentials request, compression, upload or post. Nothing in
     * this class resets it to false.
     */
    val somethingWentWrongLiveData = MutableLiveData(false)
    private val insufficientCredits = MutableLiveData(false)

    /**
     * The field stays private and is handed out here. It is raised when the share check, the post
     * or the boost fails with INSUFFICIENT_CREDITS.
     */
    fun getInsufficientCreditsLiveData() = insufficientCredits

    /**
     * INSUFFICIENT_CREDITS (boosted only) opens the store, DISALLOWED_ACTION closes the screen and
     * SUSPENDED_USER shows the suspension; any other failure counts as a failed upload.
     */
    fun checkSendStory(
        filePath: String,
        isBoosted: Boolean,
        elements: StoryElements?,
        deleteAfter: Boolean,
        storySuspensionLiveData: MutableLiveData<Suspension>,
        canShareStoryDisallowedActionLiveData: MutableLiveData<Boolean>
    ): Disposable = apiService.canShareStory(isBoosted)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // Only a successful check starts the upload chain, and the check's response value
            // isn't read. Disposing the Disposable returned here cancels only the check, since
            // getS3Token subscribes on its own.
            getS3Token(filePath, isBoosted, elements, deleteAfter)
        }, {
            Timber.e("canShareStory error: $it")
            // Errors are matched on their message text, so a reason counts only if the message
            // equals it exactly, e.g. "DISALLOWED_ACTION".
            when (it.message) {
                "INSUFFICIENT_CREDITS" -> insufficientCredits.postValue(true)
                "DISALLOWED_ACTION" -> canShareStoryDisallowedActionLiveData.postValue(true)
                StatusReasons.SUSPENDED_USER.toString() -> {
                    // The details come from the "suspension" object in a HolaNetworkException's
                    // data. If the error is another type, has no such object or Moshi returns
                    // null, the generic failure is posted instead.
                    val suspension = (it as? HolaNetworkException)?.data?.optJSONObject("suspension")
                        ?.let { json -> moshiManager.moshi.adapter(Suspension::class.java).fromJson(json.toString()) }
                    if (suspension != null) storySuspensionLiveData.postValue(suspension)
                    else somethingWentWrongLiveData.postValue(true)
                }
                else -> somethingWentWrongLiveData.postValue(true)
            }
        })

    /**
     * Posts the photo's displayUrl into the caller's LiveData only when the response status is
     * success. An unsuccessful status or an error leaves that LiveData unchanged, and the error is
     * only logged.
     */
    fun getUserProfilePicture(userProfilePictureLiveData: MutableLiveData<String>): Disposable =
        apiService.getProfilePhoto()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.status.success) {
                    userProfilePictureLiveData.postValue(it.data.photo.displayUrl)
                }
            }, {
                Timber.e("getProfilePhoto error: $it")
            })

    private fun getS3Token(filePath: String, isBoosted: Boolean, elements: StoryElements?, deleteAfter: Boolean): Disposable =
        apiService.getS3Token().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data }
            .subscribe({
                // The identity id and token from the server are set and refreshed before either
                // upload route starts.
                developerAuthenticationProvider.setIdentityId(it.IdentityId)
                developerAuthenticationProvider.setToken(it.Token)
                developerAuthenticationProvider.refresh()
                // Only a path ending in "mp4", case-sensitive, takes the video route, which
                // compresses first. Every other path is uploaded as a photo, and deleteAfter is
                // used on the photo route only.
                if (filePath.endsWith("mp4")) {
                    compressAndUploadVideo(filePath, isBoosted, elements)
                } else {
                    uploadPhoto(filePath, isBoosted, elements, deleteAfter)
                }
            }, {
                Timber.e("getS3Token error on story: $it")
                somethingWentWrongLiveData.postValue(true)
            })

    private fun uploadPhoto(filePath: String, isBoosted: Boolean, elements: StoryElements?, deleteAfter: Boolean) {
        // The extension sets both the key suffix and the image/ content type, with "jpeg" when the
        // path has none. For example, /x/pic gives the key <uuid><userId>.jpeg and the type
        // image/jpeg.
        val extension = getExtensionFromPath(filePath).ifEmpty { "jpeg" }
        val fileName = UUID.randomUUID().toString() + preferenceProvider.getUserId() + "." + extension
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without loading
        // pixels, so getting the story size costs no bitmap memory.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, options)
        val size = Size(options.outWidth, options.outHeight)

        // deleteAfter removes the photo's whole parent directory once the transfer ends, on
        // success or failure alike. Only a success posts the story.
        upload(PHOTO_BUCKET, fileName, File(filePath), true, onFinished = { success ->
            if (deleteAfter) File(filePath).absoluteFile.parentFile?.deleteDirectory()
            if (success) {
                postStory(SendStoryRequest(Media(size, "image/$extension", fileName), null, elements), isBoosted)
            }
        })
    }

    private fun compressAndUploadVideo(filePath: String, isBoosted: Boolean, elements: StoryElements?) {
        // Compression writes to a fresh path from VideoCompressHelper, and the later steps read
        // that output rather than the original file.
        val outputFilePath = VideoCompressHelper.getOutputFilePath(context)
        VideoCompressHelper().compressVideo(
            filePath,
            outputFilePath,
            object : VideoCompressHelper.CompressionListener {
                override fun onStart() {
                    videoCompressLiveData.postValue(true)
                }

                override fun onSuccess() {
                    videoCompressLiveData.postValue(false)
                    // The compressed file's path is passed on, so the metadata read and the upload
                    // both use the compressed video.
                    uploadVideo(outputFilePath, isBoosted, elements)
                }

                override fun onFailure() {
                    videoCompressLiveData.postValue(false)
                    somethingWentWrongLiveData.postValue(true)
                }
            }
        )
    }

    /**
     * The thumbnail goes first, under the video's name with "-thumbnail.jpeg"; the video follows.
     */
    private fun uploadVideo(filePath: String, isBoosted: Boolean, elements: StoryElements?) {
        // The key is a random UUID followed directly by the user id, with no separator.
        val uuid = UUID.randomUUID().toString() + preferenceProvider.getUserId()
        val fileName = "$uuid.mp4"
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(filePath)
        // Missing metadata falls back to 0, so a video without size or duration info is posted as
        // 0x0 and 0 seconds.
        val rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
        val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        // Rotated videos report swapped dimensions.
        val size = if (rotation == 90 || rotation == 270) Size(height, width) else Size(width, height)
        // Duration arrives in milliseconds and is sent in seconds as a Double, e.g. 15300 ms
        // becomes 15.3.
        val duration = (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L) / 1000.0
        // The first frame is taken before release(). If it is null, the thumbnail is skipped and
        // the video is uploaded alone.
        val thumbnail = mmr.getFrameAtTime(0)
        mmr.release()
        // Built before any upload, so both routes below post the same video data.
        val request = SendStoryRequest(null, VideoMedia(size, "video/mp4", fileName, duration), elements)
        // Wrapped in a lambda so it can run either at once or after the thumbnail completes.
        val uploadVideo = {
            upload(VIDEO_BUCKET, fileName, File(filePath), true, onFinished = { success ->
                if (success) postStory(request, isBoosted)
            })
        }
        if (thumbnail != null) {
            val thumbnailFile = File(context.cacheDir, "$uuid-thumbnail.jpeg")
            // The thumbnail is written as JPEG at quality 80 into the app cache dir, named after
            // its S3 key.
            FileOutputStream(thumbnailFile).use { thumbnail.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            // The thumbnail reports no progress. The video uploads only if the thumbnail
            // completed, so a failed thumbnail stops the share.
            upload(VIDEO_BUCKET, thumbnailFile.name, thumbnailFile, false, onFinished = { success ->
                if (success) uploadVideo()
            })
        } else {
            uploadVideo()
        }
    }

    /**
     * Uploads one file as publicly readable. COMPLETED calls onFinished(true), and FAILED flags
     * somethingWentWrongLiveData and then calls onFinished(false). Other states are ignored, and
     * onError only logs.
     */
    private fun upload(bucket: String, key: String, file: File, reportProgress: Boolean, onFinished: (Boolean) -> Unit) {
        transferUtility.upload(bucket, key, file, CannedAccessControlList.PublicRead)
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (state == TransferState.COMPLETED) {
                        onFinished(true)
                    } else if (state == TransferState.FAILED) {
                        somethingWentWrongLiveData.postValue(true)
                        onFinished(false)
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    if (reportProgress && bytesTotal > 0) {
                        // Multiplying before dividing keeps whole percents in Long math, e.g. 512
                        // of 2048 bytes gives 51200 / 2048 = 25. A total of zero is skipped, so
                        // there is no division by zero.
                        storyVideoUploadProgress.postValue((bytesCurrent * 100 / bytesTotal).toInt())
                    }
                }

                override fun onError(id: Int, ex: Exception) {
                    Timber.e("story upload error: $ex")
                }
            })
    }

    /**
     * Posts the story and, when it is boosted, boosts it by the id in the post's response, both on
     * the io scheduler. An error from either call lands in the same handler, and
     * INSUFFICIENT_CREDITS from either one raises insufficientCredits.
     */
    private fun postStory(sendStoryRequest: SendStoryRequest, isBoosted: Boolean) {
        apiService.postStory(sendStoryRequest)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                if (isBoosted) apiService.boostStory(response.data.story.id).subscribeOn(Schedulers.io())
                else Observable.just(response)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                uploadFinished.postValue(true)
            }, {
                Timber.e("postStory error: $it")
                if (it.message == "INSUFFICIENT_CREDITS") insufficientCredits.postValue(true)
                else somethingWentWrongLiveData.postValue(true)
            })
    }

    companion object {
        /**
         * Video thumbnails are stored in the video bucket alongside the videos.
         */
        private const val PHOTO_BUCKET = "hola-story-photo"
        private const val VIDEO_BUCKET = "hola-story-video"
    }
}
