/*
 * Final step of the video upload: reports percent progress, sends the chat message once the upload
 * completes, and hides the progress bar on failure. It reports through the repository's LiveData,
 * send method and progress subject. Width and height are read from shared references only at
 * completion, so values set after construction are the ones sent.
 */
package com.evviren.hola.app.mvvm.chat

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState

import kotlin.jvm.internal.Ref

import timber.log.Timber

class VideoTransferListener(private val chatRepository: ChatRepository, private val withId:String,private val fileKey:String,private val width: Ref.IntRef,private val height: Ref.IntRef) : TransferListener {
    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        val percentDone = (bytesCurrent.toFloat() / bytesTotal) * 100
        Timber.d("photo upload onProgressChanged: ${percentDone.toInt()}")
        // postValue allows this callback to run off the main thread; only the latest value before
        // the main thread runs is delivered.
        chatRepository.videoUploadProgressLiveData.postValue(percentDone.toInt())
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        if (state == TransferState.COMPLETED) {
            Timber.d("Photo upload finished")
            // The message refers to the uploaded object by fileKey and is sent to the user given
            // by withId.
            chatRepository.sendVideoMessage(withId,fileKey,width.element, height.element)

        }else if (state == TransferState.FAILED){
            chatRepository.progressBarVisibilityPublihSubsject.onNext(false)

        }
    }

    override fun onError(id: Int, ex: java.lang.Exception) {
        Timber.d("photo upload error: $id")
        // The error path hides the progress bar just like the FAILED state.
        chatRepository.progressBarVisibilityPublihSubsject.onNext(false)
    }

}
