/*
 * Connects the UI to the repository: it owns the call-permissions LiveData and passes on load and
 * VoIP-setting calls.
 */
package com.evviren.hola.app.mvvm.callpermissions

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.CallPermissions
import com.evviren.hola.app.mvvm.core.BaseViewModel

class CallPermissionsViewModel constructor(
    private val callPermissionsDependencyProvider: CallPermissionsDependencyProvider
) : BaseViewModel() {
    private val callPermissionsRepository = callPermissionsDependencyProvider.callPermissionsRepository
    /**
     * Grows with each getCallPermissions call, since the repository posts the old items plus the
     * new page.
     */
    val callPermissionsListMutableLiveData = MutableLiveData<ArrayList<CallPermissions>>()

    fun getCallPermissions(){
        callPermissionsRepository.getCallPermissions(callPermissionsListMutableLiveData)
    }

    fun updateAcceptVoip(isChecked: Boolean) {
        callPermissionsRepository.updateAcceptVoip(isChecked)
    }
}
