/*
 * Owns the LiveData that the start-call screen observes and hands it to the repository, which
 * fills it from network responses. The repository is taken lazily from
 * StartCallDependencyProvider. When the ViewModel is cleared, it tells that repository to clear.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes

class StartCallFragmentViewModel(
    private val startCallDependencyProvider: StartCallDependencyProvider
) : BaseViewModel() {
    private val startCallFragmentRepository by lazy {
        startCallDependencyProvider.startCallRepository
    }

    var showUploadAvatarPopupLiveData = MutableLiveData<Boolean>()
    var showEnableNotificationPopupLiveData = MutableLiveData<Boolean>()
    var genderSelectionLiveData = MutableLiveData<String>()
    var subscriptionRequiredLiveData = MutableLiveData<Boolean>()

    fun checkUserSettings() {
        startCallFragmentRepository.checkUserSettings(genderSelectionLiveData, showUploadAvatarPopupLiveData)
    }

    fun updateUserSettings(genderPreference: CallGenderPreferenceTypes) {
        startCallFragmentRepository.updateUserSettings(genderPreference, genderSelectionLiveData, subscriptionRequiredLiveData)
    }

    /**
     * This resets the true that updateUserSettings posts on a SUBSCRIPTION_REQUIRED error.
     * postValue applies the change asynchronously on the main thread.
     */
    fun resetSubsRequiredLiveData() = subscriptionRequiredLiveData.postValue(false)

    override fun onCleared() {
        super.onCleared()
        // Clearing is passed to the repository whose pending calls hold this ViewModel's LiveData.
        startCallDependencyProvider.startCallRepository.onClear()
    }
}
