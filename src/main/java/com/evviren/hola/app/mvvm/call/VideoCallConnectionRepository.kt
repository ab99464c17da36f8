/*
 * Adds the local audio and video tracks to the peer connection for a video call.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.provider.helper.CameraHelper

class VideoCallConnectionRepository(
    matchedUserRepository: MatchedUserRepository,
    cameraHelper: CameraHelper
) : CallConnectionRepository(matchedUserRepository, cameraHelper) {

    override fun addStreamToLocalPeer() {
        // With unified plan, each track is added on its own under streamId. Otherwise both tracks
        // are bundled into a local media stream, which is stored in the inherited stream field.
        if (unifiedPlan) {
            peerConnection.addTrack(localVideoTrack, streamId)
            peerConnection.addTrack(localAudioTrack, streamId)
        } else {
            stream = peerConnectionFactory!!.createLocalMediaStream("ARDAMS")
            stream!!.addTrack(localAudioTrack)
            stream!!.addTrack(localVideoTrack)
            peerConnection.addStream(stream)
        }
    }
}
