/*
 * Links the call-head service to shared call state and to the network. It stores the remote
 * profile in MatchedUserRepository and fetches it through CallHeadServiceRepository. It also
 * reports busy and ended calls using the call id held in MatchedUserRepository.
 */
package com.evviren.hola.app.mvvm.call

import android.util.Log
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.mvvm.util.LogManager

class CallHeadServiceController(callHeadServiceDependencyProvider: CallHeadServiceDependencyProvider) {

    private val matchedUserRepository = callHeadServiceDependencyProvider.matchedUserRepository

    private val callHeadServiceRepository =
        callHeadServiceDependencyProvider.callHeadServiceRepository

    fun setRemoteUser(profileData: ProfileData) {
        matchedUserRepository.withUser = profileData
    }

    fun callBusy(callId: String) {
        // A busy report is sent only when a different call is already in progress. A null or empty
        // stored callId, or the same id, sends nothing.
        if (!matchedUserRepository.callId.isNullOrEmpty() && matchedUserRepository.callId != callId) {
            LogManager.crashlyticsLog(Log.INFO, this::class.java.name, "CALL busy")
            callHeadServiceRepository.callBusy(callId)
        }
    }


    fun getRemoteUser(onRemoteUserSuccess: (user: ProfileData) -> Unit) {
        callHeadServiceRepository.getRemoteUserProfile(
            matchedUserRepository.remoteUserId,
            onRemoteUserSuccess
        )
    }

    fun callEnd(endReason:String) {
        // callId must be set before this is called, because a null value throws here.
        callHeadServiceRepository.callEnd(matchedUserRepository.callId!!,endReason)
    }
}
