/*
 * Holds the media upload screen's UI state and turns a chosen file into a token request on the
 * repository. The click handlers only post true to LiveData for the view to observe. upload()
 * decides which file to send and then calls getS3Token. A private photo that is WebP, or larger
 * than 1080 by 1920, is first written to a new file in appFilesDir through
 * createFileFromImagePath. The caller's object then gets its filePath rewritten to that copy.
 */
package com.evviren.hola.app.mvvm.mediaupload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View

import androidx.core.net.toUri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.extensions.createDummyFile
import com.evviren.hola.app.extensions.createFileFromImagePath
import com.evviren.hola.app.extensions.getExtension
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.model.enums.MessageTypes

import java.io.File
import java.util.Locale

class MediaUploadViewModel(private var mediaUploadRepository: MediaUploadRepository) : BaseViewModel() {

    val uploadButtonVisibility = ObservableField(View.VISIBLE)
    val uploadProgressVisibility = ObservableField(View.GONE)
    val uploadProgress = ObservableField(0)
    val uploadProgressText = ObservableField("%0")

    /**
     * These two have no initial value and hold null until something sets them.
     */
    val photoPreviewVisibility = ObservableField<Int>()
    val videoPreviewVisibility = ObservableField<Int>()

    val uploadButtonClickLiveData = MutableLiveData<Boolean?>()
    val backButtonClickLiveData = MutableLiveData<Boolean?>()

    /**
     * postValue can be called from any thread and delivers later on the main thread; if several
     * posts happen before delivery, observers see only the last.
     */
    fun onSendButtonClick() {
        uploadButtonClickLiveData.postValue(true)
    }

    fun onBackButtonClick() {
        backButtonClickLiveData.postValue(true)
    }

    fun upload(mediaUploadDO: MediaUploadDO, appFilesDir: File) {
        // When getExtension yields null, no branch runs and no token is requested.
        var fileFormat = mediaUploadDO.filePath.toUri().getExtension()

        if (fileFormat != null) {
            if (mediaUploadDO.mediaType == MessageTypes.PRIVATE_PHOTO.value) {
                if (fileFormat.equals(Bitmap.CompressFormat.WEBP.name, ignoreCase = true)) {
                    // WebP images are re-encoded as JPEG
                    fileFormat = Bitmap.CompressFormat.JPEG.name.lowercase(Locale.ROOT)
                    // The JPEG name is passed only to createDummyFile here;
                    // createFileFromImagePath gets no format argument, unlike in the resize branch
                    // below.
                    val copyFile = appFilesDir.createDummyFile(fileFormat)
                    copyFile.createFileFromImagePath(mediaUploadDO.filePath)
                    mediaUploadDO.filePath = copyFile.path
                } else {
                    val createdPath: String
                    val bitmap = BitmapFactory.decodeFile(mediaUploadDO.filePath)
                    // The Int sizes are compared with Double limits. For example, a 1200x800 image
                    // exceeds 1080 wide and is copied, while one of exactly 1080x1920 is sent as
                    // is. A file that cannot be decoded gives a null bitmap and also keeps its
                    // original path.
                    if (bitmap != null && (bitmap.width > 1080.0 || bitmap.height > 1920.0)) {
                        val copyFile = appFilesDir.createDummyFile(fileFormat)
                        copyFile.createFileFromImagePath(mediaUploadDO.filePath, fileFormat)
                        createdPath = copyFile.path
                    } else {
                        createdPath = mediaUploadDO.filePath
                    }
                    mediaUploadDO.filePath = createdPath
                }

                // Assigning value requires the main thread; the reply id is set before the token
                // request is made.
                mediaUploadRepository.messageReplyIdLiveData.value = mediaUploadDO.messageReplyId
                mediaUploadRepository.getS3Token(
                    mediaUploadDO.withId,
                    mediaUploadDO.filePath,
                    mediaUploadDO.deleteAfter
                )
            } else {
                // Other media types skip all copying and send the original path with the same
                // reply id handling.
                mediaUploadRepository.messageReplyIdLiveData.value = mediaUploadDO.messageReplyId
                mediaUploadRepository.getS3Token(
                    mediaUploadDO.withId,
                    mediaUploadDO.filePath,
                    mediaUploadDO.deleteAfter
                )
            }
        }
    }
}
