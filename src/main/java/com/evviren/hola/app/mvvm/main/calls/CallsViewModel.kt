/*
 * Turns a notifications-disabled signal into a popup request unless the user has already cancelled
 * that popup. It passes both popup cancellations to StartCallFragmentRepository, which keeps that
 * choice.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.mvvm.core.BaseViewModel

class CallsViewModel : BaseViewModel() {

    var showUploadAvatarPopupLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var showEnableNotificationPopupLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val startCallFragmentRepository = StartCallFragmentRepository()

    fun onNotificationsDisabled() {
        if (startCallFragmentRepository.isEnableNotificationPopupCancelled()) return
        // postValue hands the value to observers on the main thread, so callers need not be on it.
        showEnableNotificationPopupLiveData.postValue(true)
    }

    fun cancelUploadAvatarPopup() {
        startCallFragmentRepository.cancelUploadAvatarPopup()
    }

    fun cancelEnableNotificationPopup() {
        startCallFragmentRepository.cancelEnableNotificationPopup()
    }
}
