/*
 * Success callback that holds one upload request's parameters and passes them to ChatRepository
 * once the earlier call succeeds; the response body itself is not read.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadDO

internal class CheckSubscriptionAndUploadSuccess(
        private val isAudioRecording: Boolean,
        private val repository: ChatRepository,
        private val withId: String,
        private val filePath: String,
        private val deleteAfter: Boolean
) : (BaseResponse) -> Unit {
    override fun invoke(p1: BaseResponse) {
        // Audio recordings go straight to fetching an S3 token. Any other file is posted to
        // uploadMediaLiveData as a MediaUploadDO flagged true, with its media type derived from
        // filePath and the reply id read at that moment.
        if (isAudioRecording) repository.getS3Token(withId, filePath, deleteAfter) else repository.uploadMediaLiveData.postValue(MediaUploadDO(true, withId, filePath, deleteAfter, repository.getMediaType(filePath), repository.replyIdLiveData.value))
    }

}
