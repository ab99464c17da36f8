package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.mvvm.call.CallPeerConnectionObserver
import com.evviren.hola.app.mvvm.call.CallSdpObserver
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

/**
 * Publishes a stream's video to, or plays it from, the media server (the setting hola.media.url, by
 * default LiveStreamUtil.ANT_MEDIA_SERVER_URL) under the stream's id, over the server's websocket
 * signalling: publish (the server answers start, then takes this side's offer) or play (the server
 * offers), takeConfiguration and takeCandidate both ways, stop.
 */
class MediaServerClient(private val streamId: String, factory: PeerConnectionFactory) : WebSocketListener() {

    private var onVideo: (VideoTrack) -> Unit = {}

    private var onPublishStarted: () -> Unit = {}

    private val peerConnection = factory.createPeerConnection(
        PeerConnection.RTCConfiguration(emptyList()),
        object : CallPeerConnectionObserver(TAG) {
            override fun onIceCandidate(candidate: IceCandidate) {
                super.onIceCandidate(candidate)
                send("takeCandidate", "label" to candidate.sdpMLineIndex, "id" to candidate.sdpMid, "candidate" to candidate.sdp)
            }

            override fun onTrack(transceiver: RtpTransceiver?) {
                super.onTrack(transceiver)
                (transceiver?.receiver?.track() as? VideoTrack)?.let(onVideo)
            }
        })!!

    private val webSocket = OkHttpClient().newWebSocket(
        Request.Builder().url(System.getProperty("hola.media.url", LiveStreamUtil.ANT_MEDIA_SERVER_URL)).build(), this
    )

    /** [onStarted] runs once the server takes the track (on the websocket's thread). */
    fun publish(track: VideoTrack, onStarted: () -> Unit = {}) {
        onPublishStarted = onStarted
        peerConnection.addTrack(track, listOf(streamId))
        send("publish", "video" to true, "audio" to false)
    }

    /** The stream's video track goes to [onVideo] once the server has offered it (on the websocket's thread). */
    fun play(onVideo: (VideoTrack) -> Unit) {
        this.onVideo = onVideo
        send("play")
    }

    fun stop() {
        send("stop")
        webSocket.close(1000, null)
        peerConnection.dispose()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = JSONObject(text)
        when (message.getString("command")) {
            "start" -> peerConnection.createOffer(createdObserver(), MediaConstraints())
            "takeConfiguration" -> {
                val type = SessionDescription.Type.fromCanonicalForm(message.getString("type"))
                peerConnection.setRemoteDescription(object : CallSdpObserver(TAG) {
                    override fun onSetSuccess() {
                        super.onSetSuccess()
                        // the server offers what a player plays; the player answers
                        if (type == SessionDescription.Type.OFFER) peerConnection.createAnswer(createdObserver(), MediaConstraints())
                    }
                }, SessionDescription(type, message.getString("sdp")))
            }
            "notification" -> if (message.getString("definition") == "publish_started") onPublishStarted()
            "takeCandidate" -> peerConnection.addIceCandidate(
                IceCandidate(message.getString("id"), message.getInt("label"), message.getString("candidate"))
            )
        }
    }

    /** Sets a description made here and sends it to the server. */
    private fun createdObserver() = object : CallSdpObserver(TAG) {
        override fun onCreateSuccess(p0: SessionDescription?) {
            super.onCreateSuccess(p0)
            peerConnection.setLocalDescription(object : CallSdpObserver(TAG) {
                override fun onSetSuccess() {
                    super.onSetSuccess()
                    send("takeConfiguration", "type" to p0!!.type.canonicalForm(), "sdp" to p0.description)
                }
            }, p0)
        }
    }

    private fun send(command: String, vararg fields: Pair<String, Any>) {
        webSocket.send(JSONObject(mapOf("command" to command, "streamId" to streamId, *fields)).toString())
    }

    companion object {
        private const val TAG = "MediaServerClient"
    }
}
