/*
 * Forwards camera and microphone requests to the repository and exposes the repository's own
 * LiveData objects, so values the repository sets reach the fragment's observers directly.
 */
package com.evviren.hola.app.mvvm.permission

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class PermissionViewModel @Inject constructor(var permissionRepository: PermissionRepository) :
    BaseViewModel(permissionRepository) {

    /**
     * Same instance as the repository's, read once at construction.
     */
    var camRequestLiveData: MutableLiveData<Boolean> = permissionRepository.camRequestLiveData

    var micRequestLiveData: MutableLiveData<Boolean> = permissionRepository.micRequestLiveData

    fun requestCam() {
        permissionRepository.requestCam()
    }

    fun requestMic() {
        permissionRepository.requestMic()
    }
}
