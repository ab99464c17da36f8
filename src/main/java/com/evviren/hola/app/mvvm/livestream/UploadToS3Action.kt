/*
 * Queues an upload of the file at filepath to the hola-report bucket through the activity's
 * TransferUtility, as a publicly readable object. The call returns once the transfer is queued.
 * Completion is handled by ScreenShotTransferListener, which receives the same key.
 */
package com.evviren.hola.app.mvvm.livestream

import com.amazonaws.services.s3.model.CannedAccessControlList
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

internal class UploadToS3Action(private val filepath: String,
                                private val activity: BroadcasterLiveStreamActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A random UUID key keeps each screenshot from overwriting an earlier object in the
        // bucket.
        val fileKey = "${UUID.randomUUID()}.jpeg"
        val file = File(filepath)
        activity.transferUtility.upload(
            "hola-report",
            fileKey,
            file,
            CannedAccessControlList.PublicRead
        ).setTransferListener(ScreenShotTransferListener(file, activity, fileKey))
    }
}
