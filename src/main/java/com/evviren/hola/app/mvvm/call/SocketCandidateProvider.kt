/*
 * Relays WebRTC signaling through the socket layer. registerSelf stores the call and remote user
 * ids and subscribes to the shared signal subject. Incoming offers, answers and ICE candidates are
 * turned into WebRTC objects and handed to the three callbacks. sendCandidate and sendLocalSdpData
 * send local data as "signal" events addressed to the remote user. Assign the callbacks and call
 * registerSelf first, because the lateinit fields throw if read while unset.
 */
package com.evviren.hola.app.mvvm.call

import com.google.gson.JsonObject
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.base.Callback
import io.reactivex.disposables.CompositeDisposable
import org.kodein.di.DI
import org.kodein.di.android.di
import org.kodein.di.instance
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import timber.log.Timber

class SocketCandidateProvider : CandidateProvider {

    override val di: DI by di(HolaApp.appInstance)

    override lateinit var candidateCallBack: Callback<IceCandidate>
    override lateinit var offerCallBack: Callback<SessionDescription>
    override lateinit var answerCallBack: Callback<SessionDescription>

    private val compositeDisposable = CompositeDisposable()

    private lateinit var callId: String
    private lateinit var remoteUserId: String

    private val socketManager: SocketManager by instance()

    override fun registerSelf(callId: String, selfUserId: String, remoteUserId: String) {
        this.callId = callId
        this.remoteUserId = remoteUserId

        // Signals with a null type, or a type other than the four handled here, are ignored. The
        // subscription is kept in compositeDisposable so onClear can end it.
        compositeDisposable.add(SocketSubjects.callSignalResponsePublishSubject.subscribe { signalResponse ->
            signalResponse?.type?.let { type ->
                when (type) {
                    "offer" -> {
                        // The incoming type string is reused as the SDP type, so "offer" yields an
                        // OFFER description.
                        val sessionDescription = SessionDescription(SessionDescription.Type.fromCanonicalForm(type), signalResponse.sdp)
                        offerCallBack.call(sessionDescription)
                    }
                    "answer" -> {
                        val sessionDescription = SessionDescription(SessionDescription.Type.fromCanonicalForm(type), signalResponse.sdp)
                        answerCallBack.call(sessionDescription)
                    }
                    "candidate" -> {
                        // A candidate signal without an ice object is dropped.
                        signalResponse.ice?.let { iceResponse ->
                            // A missing line index defaults to 0
                            iceResponse.sdpMLineIndex = iceResponse.sdpMLineIndex ?: 0

                            // After the default above, the index is non-null here.
                            val candidate = IceCandidate(iceResponse.sdpMid, iceResponse.sdpMLineIndex!!, iceResponse.candidate)
                            candidateCallBack.call(candidate)
                        }
                    }
                    "close" -> {
                        // A close signal is only logged; no callback is invoked.
                        Timber.d("Remote user end call")
                    }
                }
            }
        })
    }

    override fun sendCandidate(iceCandidate: IceCandidate) {
        val iceObject = JsonObject()
        // These keys match the property names read from the incoming ice object in registerSelf.
        iceObject.addProperty("candidate", iceCandidate.sdp)
        iceObject.addProperty("sdpMLineIndex", iceCandidate.sdpMLineIndex)
        iceObject.addProperty("sdpMid", iceCandidate.sdpMid)

        val body = JsonObject()
        body.addProperty("to", remoteUserId)
        body.addProperty("callId", callId)
        body.addProperty("type", "candidate")
        body.add("ice", iceObject)
        socketManager.emitSocketEvent("signal", body)
    }

    override fun sendLocalSdpData(sessionDescription: SessionDescription) {
        val body = JsonObject()
        body.addProperty("to", remoteUserId)
        body.addProperty("callId", callId)
        body.addProperty("sdp", sessionDescription.description)
        // canonicalForm gives the lowercase type string, such as "answer", which matches the cases
        // dispatched in registerSelf.
        body.addProperty("type", sessionDescription.type.canonicalForm())
        socketManager.emitSocketEvent("signal", body)
    }

    override fun onClear() {
        // clear disposes the subscription but leaves the container usable, so a later registerSelf
        // can subscribe again.
        compositeDisposable.clear()
    }
}
