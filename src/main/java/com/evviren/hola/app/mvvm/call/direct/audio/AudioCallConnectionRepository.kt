/*
 * Supplies audio-only local media for the shared call connection. Under unified plan, the local
 * audio track is added straight to the peer connection with streamId. Otherwise, the track is
 * wrapped in a newly created local media stream, and that stream is added instead.
 */
package com.evviren.hola.app.mvvm.call.direct.audio

import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.provider.helper.CameraHelper

class AudioCallConnectionRepository(
    matchedUserRepository: MatchedUserRepository,
    cameraHelper: CameraHelper
) :
    CallConnectionRepository(matchedUserRepository, cameraHelper) {

    override fun addStreamToLocalPeer() {
        when (unifiedPlan) {
            true -> peerConnection.addTrack(localAudioTrack, streamId)
            else -> {
                stream = peerConnectionFactory!!.createLocalMediaStream("ARDAMS")
                stream!!.addTrack(localAudioTrack)
                peerConnection.addStream(stream)
            }
        }
    }
}
