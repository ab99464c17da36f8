/*
 * Holds the UI state of the story upload screen and hands send and profile-picture requests to its
 * repository. The repository receives the LiveData objects into which it posts suspension,
 * disallowed-action and profile picture results. The insufficient-credit LiveData comes directly
 * from the repository.
 */
package com.evviren.hola.app.mvvm.story.upload

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.request.StoryElements
import com.evviren.hola.app.data.network.response.Suspension
import com.evviren.hola.app.mvvm.core.BaseViewModel

class StoryUploadViewModel(
    private val storyUploadRepository: StoryUploadRepository
) : BaseViewModel() {

    val uploadProgress = ObservableField(0)
    /**
     * Matches the initial progress of 0, with the percent sign placed before the number.
     */
    val uploadProgressText = ObservableField("%0")
    val photoPreviewVisibility = ObservableField<Int>()
    val videoPreviewVisibility = ObservableField<Int>()
    val backButtonClickLiveData = MutableLiveData<Boolean>()
    val storySuspensionLiveData = MutableLiveData<Suspension>()
    val canShareStoryDisallowedActionLiveData = MutableLiveData<Boolean>()
    val insufficientCreditsLiveData = storyUploadRepository.getInsufficientCreditsLiveData()
    val userProfilePictureLiveData = MutableLiveData<String>()

    fun onBackButtonClick() {
        // postValue can be called from any thread, and observers receive the value on the main
        // thread.
        backButtonClickLiveData.postValue(true)
    }

    fun checkSendStory(
        filePath: String,
        isBoosted: Boolean,
        elements: StoryElements?,
        deleteAfter: Boolean = false
    ) {
        storyUploadRepository.checkSendStory(
            filePath,
            isBoosted,
            elements,
            deleteAfter,
            storySuspensionLiveData,
            canShareStoryDisallowedActionLiveData
        )
    }

    /**
     * Passes userProfilePictureLiveData so the repository can post the picture into it, and
     * returns whatever the repository call returns.
     */
    fun getUserProfilePicture() = storyUploadRepository.getUserProfilePicture(userProfilePictureLiveData)
}
