/*
 * Uploads a chat photo or video to S3 and then sends a chat message that points at the uploaded
 * object. getS3Token fetches credentials, installs them on the authentication provider and calls
 * startUpload, which picks a path by file suffix. Videos are compressed, a first-frame thumbnail
 * is uploaded, then the video, then a video message is sent. Photos are uploaded directly, then a
 * photo message is sent. Progress, completion and failure go out through the MutableLiveData
 * fields, and messageReplyIdLiveData is read into each outgoing request.
 */
package com.evviren.hola.app.mvvm.mediaupload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.Photo
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.request.Size
import com.evviren.hola.app.data.network.request.Video
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.deleteDirectory
import com.evviren.hola.app.extensions.getExtension
import com.evviren.hola.app.extensions.getExtensionFromPath
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.helper.VideoCompressHelper
import com.evviren.hola.app.provider.model.enums.MessageTypes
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
 * Gets dependencies three ways: constructor injection, the Kodein container, and the
 * appComponent.inject call in init.
 */
@Singleton
class MediaUploadRepository @Inject constructor(
    var context: Context,
    var apiService: ApiService,
    var transferUtility: TransferUtility,
    var developerAuthenticationProvider: DeveloperAuthenticationProvider
) : DIAware {

    override val di: DI by di(HolaApp.appInstance)
    /**
     * Resolved lazily from the app's Kodein container. It supplies the user id used in object
     * names and stores the pending video upload info.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * True while video compression runs. It is reset to false on both compression success and
     * failure.
     */
    val videoCompressLiveData = MutableLiveData(false)
    /**
     * Percent complete, 0 to 100, of the photo or the video file itself. Thumbnail upload progress
     * is never posted here.
     */
    val mediaVideoUploadProgress = MutableLiveData(0)
    /**
     * This repository only ever posts false to it: on upload errors and after a message request is
     * subscribed.
     */
    val mediaVideoUploadProgressVisibility = MutableLiveData(false)
    /**
     * Posted true only when the send-message response reports success.
     */
    val uploadFinished = MutableLiveData<Boolean>()
    val somethingWentWrongLiveData = MutableLiveData(false)
    /**
     * Read when each message request is built, so any non-null value marks the message as a reply.
     */
    val messageReplyIdLiveData = MutableLiveData<String>()


    /**
     * The returned Disposable belongs to the caller. withId and deleteAfter pass through unchanged
     * to the upload and message steps.
     */
    fun getS3Token(withId: String, filePath: String, deleteAfter: Boolean): Disposable =
        apiService.getS3Token().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data }
            .subscribe({
                // The identity id and token are set before refresh(), and the upload starts only
                // afterwards, so transfers use the new credentials.
                developerAuthenticationProvider.identityId = it.IdentityId
                developerAuthenticationProvider.token = it.Token
                developerAuthenticationProvider.refresh()
                startUpload(withId, filePath, deleteAfter)
            }, {
                // On failure only the error flag is posted and no upload starts.
                Timber.e("getS3Token error on report: $it")
                somethingWentWrongLiveData.postValue(true)
            })

    /**
     * An m4a path maps to AUDIO, which matches neither branch, so it is neither uploaded nor
     * reported.
     */
    private fun startUpload(withId: String, filePath: String, deleteAfter: Boolean) {
        Timber.d("Image upload started")
        val mediaType = getMediaType(filePath)

        if (mediaType == MessageTypes.VIDEO.value) {
            // Compression writes to a separate output path, and only that compressed file is
            // uploaded.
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
                        startVideoUpload(outputFilePath, withId)
                    }

                    override fun onFailure() {
                        videoCompressLiveData.postValue(false)
                        somethingWentWrongLiveData.postValue(true)
                    }
                }
            )
        } else if (mediaType == MessageTypes.PRIVATE_PHOTO.value) {
            startImageUpload(filePath, withId, deleteAfter)
        }
    }

    /**
     * The suffix check is case-sensitive. For example, "clip.MP4" matches neither test and is
     * treated as PRIVATE_PHOTO.
     */
    private fun getMediaType(filePath: String): String {
        return if (filePath.endsWith("mp4")) {
            MessageTypes.VIDEO.value
        } else if (filePath.endsWith("m4a")) {
            MessageTypes.AUDIO.value
        } else {
            MessageTypes.PRIVATE_PHOTO.value
        }
    }

    /**
     * Records the pending upload in preferences before any work starts. sendVideoMessage clears it
     * after the send request is issued.
     */
    private fun startVideoUpload(filePath: String, withId: String) {
        preferenceProvider.setChatUploadVideoInfo(filePath, withId)
        // The video key and the thumbnail key share one base, a random UUID followed by the user
        // id, such as "<uuid><userId>.mp4" and "<uuid><userId>-thumbnail.jpeg".
        val uuid = UUID.randomUUID().toString() + preferenceProvider.getUserId()
        val fileName = "$uuid.mp4"
        val thumbnailTitle = "$uuid-thumbnail.jpeg"
        var width = 0
        var height = 0
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(filePath)
        val rotation =
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        if (rotation != null) {
            // Rotated videos report swapped dimensions
            if (rotation.toInt() == 90 || rotation.toInt() == 270) {
                // The !! throws if the width or height metadata is missing. For example, a
                // 1920x1080 frame with rotation 90 yields width 1080 and height 1920.
                width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toInt()
                height =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt()
            } else {
                width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                    .toInt()
                height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                    .toInt()
            }
        } else {
            width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                .toInt()
            height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                .toInt()
        }
        // Takes the frame nearest time 0. If it is null, no thumbnail is written and the method
        // posts an error and returns.
        val bitmapThumbnail = mmr.getFrameAtTime(0)
        var thumbNailFile: File? = null
        if (bitmapThumbnail != null) {
            thumbNailFile = insertThumbnail(thumbnailTitle, bitmapThumbnail)
        }
        // Released once the dimensions and frame have been read. Nothing below uses the retriever.
        mmr.release()
        if (thumbNailFile == null) {
            somethingWentWrongLiveData.postValue(true)
            return
        }
        // The thumbnail is uploaded first; the video follows once it completes
        val transferObserver = transferUtility.upload(
            "hola-message-video",
            thumbnailTitle,
            thumbNailFile,
            CannedAccessControlList.PublicRead
        )

        Timber.d("Uploaded photo fileName: $fileName")
        Timber.d("Uploaded photo width: $width height: $height")

        // Listener for the video file itself. It is declared before the thumbnail listener because
        // that listener attaches it once the thumbnail finishes.
        val transferListener = object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    Timber.d("Photo upload finished")
                    sendVideoMessage(withId, fileName, width, height)
                } else if (state == TransferState.FAILED) {
                    somethingWentWrongLiveData.postValue(true)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // For example, 512 of 2048 bytes gives 25. If bytesTotal is 0, the float division
                // gives NaN and toInt() yields 0.
                val percentDone = (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()
                Timber.d("photo upload onProgressChanged: $percentDone")
                mediaVideoUploadProgress.postValue(percentDone)
            }

            override fun onError(id: Int, ex: Exception) {
                Timber.d("photo upload error: $id")
                mediaVideoUploadProgressVisibility.postValue(false)
                somethingWentWrongLiveData.postValue(true)
            }
        }

        // Only the thumbnail's COMPLETED state starts the video upload. Its progress is logged but
        // not posted, so the progress value reflects only the video.
        val thumbnailTransferListener = object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    transferUtility.upload(
                        "hola-message-video",
                        fileName,
                        File(filePath),
                        CannedAccessControlList.PublicRead
                    )
                        .apply { setTransferListener(transferListener) }
                } else if (state == TransferState.FAILED) {
                    somethingWentWrongLiveData.postValue(true)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                val percentDone = (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()
                Timber.d("photo upload onProgressChanged: $percentDone")
            }

            override fun onError(id: Int, ex: Exception) {
                Timber.d("photo upload error: $id")
                mediaVideoUploadProgressVisibility.postValue(false)
                somethingWentWrongLiveData.postValue(true)
            }
        }

        // The listener is attached after upload() returns. From then on it drives the rest of the
        // chain.
        transferObserver.setTransferListener(thumbnailTransferListener)
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into the external cache directory under the given
     * title, then flushes and closes the stream before returning.
     */
    private fun insertThumbnail(title: String, bitmap: Bitmap): File {
        val externalCacheDir = context.externalCacheDir
        val file = File(externalCacheDir, title)
        val out = FileOutputStream(file)
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            80,
            out
        )
        out.flush()
        out.close()
        return file
    }

    /**
     * The analytics event fires for every response, successful or not, and uses !! on the stored
     * user. Only the status flag decides between uploadFinished and the error flag.
     */
    private fun sendMessage(sendMessageRequest: SendMessageRequest) {
        apiService.sendMessage(sendMessageRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                EventManager.sendSendMessageEvent(preferenceProvider.getUser()!!.isUserFemale)
                if (it.status.success) {
                    uploadFinished.postValue(true)
                } else {
                    somethingWentWrongLiveData.postValue(true)
                }
            }, {
                Timber.e("Error on sendMessage: $it")
                somethingWentWrongLiveData.postValue(true)
            })

        // Runs right after subscribing, before any response arrives.
        mediaVideoUploadProgressVisibility.postValue(false)
    }

    /**
     * Builds a VIDEO request carrying the dimensions, the "video/mp4" type and the object key. The
     * pending upload info is deleted as soon as the request is subscribed, without waiting for the
     * server.
     */
    internal fun sendVideoMessage(withId: String, fileKey: String, width: Int, height: Int) {
        sendMessage(
            SendMessageRequest(
                withId,
                MessageTypes.VIDEO.value,
                "",
                null,
                null,
                Video(
                    Size(
                        width,
                        height
                    ), "video/mp4", fileKey
                ),
                null, null, null, null, null, messageReplyIdLiveData.value
            )
        )

        preferenceProvider.deleteChatUploadVideoInfo()
    }

    private fun startImageUpload(filePath: String, withId: String, deleteAfter: Boolean) {
        val fileUri: Uri = Uri.parse(filePath)
        // The extension comes from the parsed Uri and falls back to "jpeg". For example, the final
        // key might be "<uuid><userId>.png".
        val extension: String = fileUri.getExtension() ?: "jpeg"
        val fileName = UUID.randomUUID().toString() + preferenceProvider.getUserId() + "." +
                extension
        val bitmap = BitmapFactory.decodeFile(filePath)
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height

        // A zero width or height skips the upload entirely, and no error flag is posted.
        if (imageWidth != 0 && imageHeight != 0) {
            val transferObserver = transferUtility.upload(
                "hola-message-photo",
                fileName,
                File(filePath),
                CannedAccessControlList.PublicRead
            )

            Timber.d("Uploaded photo fileName: $fileName")
            Timber.d("Uploaded photo width: $imageWidth height: $imageHeight")

            transferObserver.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (state == TransferState.COMPLETED) {
                        Timber.d("Photo upload finished")
                        sendPhotoMessage(withId, fileName, imageWidth, imageHeight)

                        if (deleteAfter) {
                            // deleteAfter removes the whole parent directory of the file, not just
                            // the file. This happens after completion here, and also on FAILED and
                            // onError below.
                            File(File(filePath).absolutePath).parentFile.deleteDirectory()
                        }
                    } else if (state == TransferState.FAILED) {
                        somethingWentWrongLiveData.postValue(true)

                        if (deleteAfter) {
                            File(File(filePath).absolutePath).parentFile.deleteDirectory()
                        }
                    }
                }

                override fun onProgressChanged(
                    id: Int,
                    bytesCurrent: Long,
                    bytesTotal: Long
                ) {
                    val percentDone =
                        (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()
                    Timber.d("photo upload onProgressChanged: $percentDone")
                    // Photo progress shares the same LiveData as video progress.
                    mediaVideoUploadProgress.postValue(percentDone)
                }

                override fun onError(id: Int, ex: Exception) {
                    Timber.d("photo upload error: $id")
                    somethingWentWrongLiveData.postValue(true)

                    if (deleteAfter) {
                        File(File(filePath).absolutePath).parentFile.deleteDirectory()
                    }
                }
            })
        }
    }

    /**
     * The MIME type comes from the key's extension, so a key ending ".png" gives "image/png".
     * Afterwards the reply id is cleared so the next message is not sent as a reply.
     */
    private fun sendPhotoMessage(withId: String, fileKey: String, width: Int, height: Int) {
        sendMessage(
            SendMessageRequest(
                withId,
                MessageTypes.PRIVATE_PHOTO.value,
                "",
                null,
                Photo(
                    Size(
                        width,
                        height
                    ),
                    "image/" + getExtensionFromPath(fileKey),
                    fileKey
                ),
                null, null, null, null, null, null, messageReplyIdLiveData.value
            )
        )
        // postValue applies asynchronously, but the request above has already read the old value.
        messageReplyIdLiveData.postValue(null)
    }
}
