/*
 * First step of a two-stage upload: when the thumbnail upload completes it starts the video upload
 * through the repository's transfer utility. The new observer goes into the shared reference the
 * caller holds, and the video listener is attached to it. Failure or error emits false on the
 * repository's progress bar subject. Progress is only logged here.
 */
package com.evviren.hola.app.mvvm.chat

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList

import java.io.File

import kotlin.jvm.internal.Ref

import timber.log.Timber

class ThumbnailTransferListener(private val uploadObserver: Ref.ObjectRef<TransferObserver>,private val chatRepository: ChatRepository,private val fileKey:String,private val filePath:String,private val videoTransferListener: VideoTransferListener) : TransferListener {
    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // Float division, so 512 of 2048 bytes gives 25; with zero total bytes this is NaN or
        // infinity, which toInt turns into 0 or Int.MAX_VALUE.
        val percentDone = (bytesCurrent.toFloat() / bytesTotal) * 100
        Timber.d("photo upload onProgressChanged: ${percentDone.toInt()}")
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        if (state == TransferState.COMPLETED) {

            val file = File(filePath)
            // The video goes to the fixed bucket under fileKey with public-read access, and the
            // reference is replaced so the holder sees the video transfer.
            uploadObserver.element = chatRepository.transferUtility.upload(
                "hola-message-video", fileKey,
                file, CannedAccessControlList.PublicRead)
            // Attached right after upload returns, so the video listener receives the later state
            // and progress callbacks.
            uploadObserver.element.setTransferListener(videoTransferListener)

        }else if (state == TransferState.FAILED){
            chatRepository.progressBarVisibilityPublihSubsject.onNext(false)

        }
    }

    override fun onError(id: Int, ex: java.lang.Exception) {
        Timber.d("photo upload error: $id")
        chatRepository.progressBarVisibilityPublihSubsject.onNext(false)
    }

}
