/*
 * Holds the other chat participant's identity, follow state and call id; every field but the
 * follow flag starts null.
 */
package com.evviren.hola.app.mvvm.chat

data class RemoteUser(
    var isRemoteFollowing: Boolean?=false,
    var remoteUserName: String?=null,
    var remoteUserId: String?=null,
    var remoteUserGender: String?=null,
    var remoteUserProfilePictureUrl: String?=null,
    var callId: String?=null
) {
    /**
     * True once all fields but callId are set.
     */
    fun isInitialized() : Boolean {
        return this.isRemoteFollowing != null
                && this.remoteUserId != null && this.remoteUserName != null
                && this.remoteUserGender != null && this.remoteUserProfilePictureUrl != null
    }
}
