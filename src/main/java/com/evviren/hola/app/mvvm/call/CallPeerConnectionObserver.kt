/*
 * Twelve PeerConnection.Observer callbacks each write one debug line naming the event and its
 * value. Timber.tag applies only to the log call right after it, so each method sets the tag
 * again. An override that still wants the line must call super.
 */
package com.evviren.hola.app.mvvm.call

import org.webrtc.DataChannel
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
        // Only the number of video tracks is logged, not the stream itself, so a stream with audio
        // alone logs 0.
        Timber.tag(logTag).d("onAddStream: ${mediaStream.videoTracks.size} video tracks")
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        // The transceiver may be null; the safe call then logs onTrack: null.
        Timber.tag(logTag).d("onTrack: ${transceiver?.mediaType}")
    }

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
        Timber.tag(logTag).d("onSignalingChange: $signalingState")
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        Timber.tag(logTag).d("onIceConnectionReceivingChange: $receiving")
    }

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
        Timber.tag(logTag).d("onIceGatheringChange: $iceGatheringState")
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {
        // Logs how many candidates were removed, for example 2, not the candidates themselves.
        Timber.tag(logTag).d("onIceCandidatesRemoved: ${candidates.size}")
    }

    override fun onRemoveStream(mediaStream: MediaStream) {
        Timber.tag(logTag).d("onRemoveStream: $mediaStream")
    }

    override fun onDataChannel(dataChannel: DataChannel) {
        // label() is the name the data channel was created with.
        Timber.tag(logTag).d("onDataChannel: ${dataChannel.label()}")
    }

    override fun onRenegotiationNeeded() {
        Timber.tag(logTag).d("onRenegotiationNeeded")
    }
}
