/*
 * Watches the S3 upload of a local screenshot file. On COMPLETED with the file present and
 * non-empty, it sends the upload_screenshot event, deletes the file and passes the object key to
 * the activity. Progress is ignored, and errors are only logged.
 */
package com.evviren.hola.app.mvvm.livestream

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.evviren.hola.app.mvvm.util.EventManager
import java.io.File
import timber.log.Timber

class ScreenShotTransferListener(private val file: File,
                                 private val activity: BroadcasterLiveStreamActivity,
                                 private val fileKey: String) : TransferListener {
    override fun onStateChanged(id: Int, state: TransferState?) {
        // Because the file is deleted below, the exists and length checks also keep a repeated
        // COMPLETED callback from sending the event twice.
        if ((state == TransferState.COMPLETED) && file.exists() && (file.length() > 0L)) {
            EventManager.sendEvent("upload_screenshot")
            file.delete()
            activity.sendScreenShotUploaded(fileKey)
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

    }

    override fun onError(id: Int, ex: Exception) {
        Timber.e(ex)
    }
}
