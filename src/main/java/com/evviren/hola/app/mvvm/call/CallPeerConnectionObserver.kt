package com.evviren.hola.app.mvvm.call

import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import timber.log.Timber

/**
 * Logs every peer connection event under logTag; callers override the events they act on.
 */
open class CallPeerConnectionObserver(private val logTag: String) : PeerConnection.Observer {

    override fun onIceCandidate(candidate: IceCandidate) {
        Timber.tag(logTag).d("onIceCandidate: $candidate")
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        Timber.tag(logTag).d("onIceConnectionChange: $iceConnectionState")
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
        Timber.tag(logTag).d("onConnectionChange: $newState")
    }

    override fun onAddStream(mediaStream: MediaStream) {
        Timber.tag(logTag).d("onAddStream: ${mediaStream.videoTracks.size} video tracks")
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        Timber.tag(logTag).d("onTrack: ${transceiver?.mediaType}")
    }
}
