/*
 * Defines WebRTC signalling for one call: registerSelf binds the call and both user ids, the send
 * methods push local SDP and ICE candidates, and remote offers, answers and candidates come back
 * through the three callbacks.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.mvvm.base.Callback

import org.kodein.di.DIAware
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

interface CandidateProvider: DIAware {
    var offerCallBack: Callback<SessionDescription>
    var answerCallBack: Callback<SessionDescription>
    var candidateCallBack: Callback<IceCandidate>

    fun registerSelf(callId: String, selfUserId: String, remoteUserId: String)
    fun sendLocalSdpData(sdpData: SessionDescription)
    fun sendCandidate(iceCandidate: IceCandidate)

    fun onClear()
}
