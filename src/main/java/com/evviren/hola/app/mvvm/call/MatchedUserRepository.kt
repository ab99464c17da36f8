/*
 * Holds the state of the call in progress: the match record (call id, caller, callee, transport
 * flags and TURN list) and the remote user's profile. It copies the key fields of both into a
 * shared RemoteUser object. Every setMatch overload ends in setMatch(MatchResponse?); overloads
 * without flags pass false, and overloads without a turn list pass null. Several getters
 * dereference match with !!, so a match must be set before they are read. iceServers combines
 * fixed STUN entries with the match's TURN credentials to build the WebRTC server list.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.CallResponse
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.response.RejectGiftRequestingResponse
import com.evviren.hola.app.data.network.socket.response.MatchResponse
import com.evviren.hola.app.data.network.socket.response.PreMatch
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.chat.RemoteUser
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di
import org.webrtc.PeerConnection
import java.util.Date

class MatchedUserRepository : DIAware {

    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    val selfUserId: String?

    var remoteUser: RemoteUser

    /**
     * The setter copies id, photo URL and username into remoteUser, or nulls when the profile is
     * missing. The null initializer writes the field directly, so the setter does not run during
     * construction.
     */
    var withUser: ProfileData? = null
        set(value) {
            field = value
            remoteUser.remoteUserId = withUser?.user?.id
            remoteUser.remoteUserProfilePictureUrl = withUser?.user?.photo?.displayUrl
            remoteUser.remoteUserName = withUser?.user?.username
        }

    var reportId: String? = null
    var rejectGiftRequest: RejectGiftRequestingResponse? = null
    var waitToGetScreenshotInMS: Long? = null
    var selfScreenshotRequest: Boolean? = null

    init {
        // Reads the stored user once, so selfUserId does not change if the stored user changes
        // later.
        val user = preferenceProvider.getUser()
        selfUserId = user?.id
        HolaApp.appComponent.inject(this)
        remoteUser = RemoteUser()
    }

    val isSelfUserFemale: Boolean get() {
        // Throws if no user is stored, because of the !!.
        return preferenceProvider.getUser()!!.isUserFemale
    }

    val callId: String? get() {
        return match?.callId
    }

    fun getCalleeId(): String? {
        return match?.calleeId
    }

    fun getCallerId(): String? {
        return match?.callerId
    }

    val remoteUserId: String get() {
        // Returns whichever side of the match is not the local user. For example, with caller "a",
        // callee "b" and self "b", it returns "a". If selfUserId is null, it returns the callee.
        return if (selfUserId == match!!.calleeId) match!!.callerId else match!!.calleeId
    }

    fun isPopularUser(): Boolean {
        return match?.showPopularUI ?: false
    }

    fun selfPopular(): Boolean {
        return match?.selfPopular ?: false
    }

    val remoteUserName: String get() {
        return withUser?.user?.username ?: ""
    }

    val viaSocket: Boolean get() {
        return match!!.viaSocket
    }

    val isUnifiedPlan: Boolean get() {
        return match!!.unifiedPlan
    }

    val remoteUserGender: String? get() {
        return withUser?.user?.gender
    }

    val remoteUserNameSafe: String? get() {
        return withUser?.user?.username
    }

    val isCallerSelf: Boolean get() {
        return selfUserId == match!!.callerId
    }

    val remoteUserProfilePhotoUrl: String? get() {
        var photoUrl: String? = null
        // Returns null when any link in withUser.user.photo is missing, and never throws.
        if (withUser != null && withUser?.user != null && withUser!!.user.photo != null) {
            photoUrl = withUser!!.user.photo!!.displayUrl
        }
        return photoUrl
    }

    var preMatch: PreMatch? = null
    var isCallIncoming: Boolean = false

    fun setMatch(
        callId: String,
        callerId: String,
        calleeId: String,
        viaSocket: Boolean,
        unifiedPlan: Boolean,
        turns: List<Turn>?
    ) {
        // Fills the remaining MatchResponse arguments with the current time, an empty list, zeros
        // and false, so only the ids, flags and turns come from the caller.
        this.setMatch(
            MatchResponse(
                callId,
                callerId,
                calleeId,
                Date(),
                emptyList(),
                0,
                0,
                0,
                false,
                viaSocket,
                unifiedPlan,
                turns
            )
        )
    }

    fun setMatch(
        callId: String,
        callerId: String,
        calleeId: String,
        viaSocket: Boolean,
        unifiedPlan: Boolean
    ) {
        setMatch(callId, callerId, calleeId, viaSocket, unifiedPlan, null)
    }

    fun setMatch(callId: String, callerId: String, calleeId: String) {
        setMatch(callId, callerId, calleeId, false, false)
    }

    fun setMatch(callResponse: CallResponse) {
        val call = callResponse.data.call
        setMatch(call.id, call.callerId, call.calleeId, call.viaSocket, call.unifiedPlan, call.turns)
    }

    var giftRequest: GiftRequestResponse? = null

    private var currentMatch: MatchResponse? = null
    val match: MatchResponse? get() = currentMatch

    fun setMatch(value: MatchResponse?) {
        currentMatch = value
        // Keeps remoteUser.callId in sync, and clears it when the match is cleared.
        remoteUser.callId = match?.callId
    }

    /**
     * Builds a new list on each read: four STUN entries first, then one entry per Turn with its
     * username and password. For example, two turns give six servers.
     */
    val iceServers: List<PeerConnection.IceServer> get() {
        val iceServerList: MutableList<PeerConnection.IceServer> = mutableListOf(
            PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun2.l.google.com:19302").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun3.l.google.com:19302").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun4.l.google.com:19302").createIceServer()
        )
        if (match?.turns != null) {
            match!!.turns!!.forEach {
                val iceServer = PeerConnection.IceServer.builder(it.urls)
                    .setUsername(it.username)
                    .setPassword(it.password)
                    .createIceServer()
                iceServerList.add(iceServer)
            }
        }

        return iceServerList
    }

    fun setTurnServers(turns: List<Turn>) {
        // Has no effect while no match is set, because the turns are stored on the current match.
        match?.turns = turns
    }
}
