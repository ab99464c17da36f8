/*
 * Exchanges WebRTC signaling for one call through a Realtime Database. registerSelf must run
 * first: it sets the two node references that the send methods dereference, and it attaches the
 * listener that onClear later removes. Local session descriptions and ICE candidates are written
 * under the caller's own node, each kind to a fixed child that the next write of that kind
 * replaces. Changes under the remote user's node are parsed and routed to the offer, answer or
 * candidate callback, which must all be assigned before data arrives.
 */
package com.evviren.hola.app.mvvm.call

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.mvvm.base.Callback
import org.kodein.di.DI
import org.kodein.di.instance
import org.kodein.di.android.di
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import timber.log.Timber
import java.util.HashMap

class FirebaseCandidateProvider : CandidateProvider {
    /**
     * Node callId/selfUserId; sendCandidate and sendLocalSdpData write here and throw a
     * NullPointerException if registerSelf has not run.
     */
    private var offerSignalReference: DatabaseReference? = null
    /**
     * Node callId/remoteUserId, watched for the peer's signals; kept so onClear can detach the
     * listener from the same node.
     */
    private var observerSignalReference: DatabaseReference? = null
    private var observerSignalListener: ValueEventListener? = null

    override val di: DI by di(HolaApp.appInstance)
    private val firebaseSecondaryApp: FirebaseSecondaryApp by instance()

    /**
     * Each callback must be assigned before the listener delivers matching data, or reading it
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var answerCallBack: Callback<SessionDescription>
    override lateinit var offerCallBack: Callback<SessionDescription>
    override lateinit var candidateCallBack: Callback<IceCandidate>

    override fun registerSelf(callId: String, selfUserId: String, remoteUserId: String) {
        val reference = firebaseSecondaryApp.getSecondaryApp().reference
        offerSignalReference = reference.child(callId).child(selfUserId)
        observerSignalReference = reference.child(callId).child(remoteUserId)

        observerSignalListener = object : ValueEventListener {
            // The offer and answer branches share this value, so the repeat check compares against
            // whichever sdp text was passed most recently.
            private var lastRemoteSdp: String? = null

            override fun onCancelled(databaseError: DatabaseError) {
                Timber.e("firebase database error $databaseError")
            }

            // Each change anywhere under the remote node delivers the whole node; a stored sdp
            // entry is passed to its callback only when its text differs from the last one passed.
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                Timber.d("firebase database data changed $dataSnapshot")
                if (!dataSnapshot.exists()) return
                val hashMap = dataSnapshot.value as? Map<*, *>
                if (hashMap == null || hashMap.isEmpty()) return
                // Any early return inside this block also skips the other entry below for the same
                // snapshot.
                if (hashMap.containsKey("sdp")) {
                    val dataMapInternal = hashMap.get("sdp") as? Map<*, *>
                    if (dataMapInternal == null || dataMapInternal.isEmpty()) return
                    val type = dataMapInternal["type"] as? String
                    if (type.isNullOrEmpty()) return

                    if (type == "offer") {
                        val sdpStr = dataMapInternal["sdp"] as? String
                        if (sdpStr.isNullOrEmpty()) return

                        val remoteSdp = SessionDescription(
                            SessionDescription.Type.fromCanonicalForm(type),
                            sdpStr
                        )
                        // A later candidate write delivers the unchanged sdp again, so without
                        // this check the same offer would be passed on every candidate.
                        if (sdpStr != lastRemoteSdp) {
                            lastRemoteSdp = sdpStr
                            offerCallBack.call(remoteSdp)
                        }
                    } else if (type == "answer") {
                        val sdpStr = dataMapInternal["sdp"] as? String
                        if (sdpStr.isNullOrEmpty()) return

                        val remoteSdp = SessionDescription(
                            SessionDescription.Type.fromCanonicalForm(type),
                            sdpStr
                        )
                        if (sdpStr != lastRemoteSdp) {
                            lastRemoteSdp = sdpStr
                            answerCallBack.call(remoteSdp)
                        }
                    }
                }

                // There is no repeat check here: every snapshot holding an other entry passes its
                // candidate, including snapshots caused only by an sdp change.
                if (hashMap.containsKey("other")) {
                    val dataMapOther = hashMap["other"] as? Map<*, *>
                    if (dataMapOther == null || dataMapOther.isEmpty()) return
                    val otherType = dataMapOther["type"] as? String
                    if (otherType.isNullOrEmpty()) return

                    if (otherType == "candidate") {
                        val iceMap = dataMapOther["ice"] as? Map<*, *>
                        if (iceMap == null || iceMap.isEmpty()) return

                        val candidate = iceMap["candidate"] as? String
                        val mid = iceMap["sdpMid"] as? String
                        // The index is written as a number, which the database reads back as a Long
                        val lineValue = iceMap["sdpMLineIndex"]
                        // For example, 0L gives 0, "1" gives 1, and a missing value gives 0; a
                        // non-numeric string throws NumberFormatException.
                        val lineIndex = when (lineValue) {
                            is Number -> lineValue.toInt()
                            is String -> lineValue.toInt()
                            else -> 0
                        }

                        val iceCandidate = IceCandidate(mid, lineIndex, candidate)
                        candidateCallBack.call(iceCandidate)
                    } else if (otherType == "close") {
                        // A close signal is only logged; no callback is invoked.
                        Timber.d("Remote user end call")
                    }
                }
            }
        }
        // Firebase also delivers the node's current value once, right after the listener is
        // attached, so signals written before registration are still seen.
        observerSignalReference!!.addValueEventListener(observerSignalListener!!)
    }

    override fun sendCandidate(iceCandidate: IceCandidate) {
        // Builds other → {type, ice: {candidate, sdpMLineIndex, sdpMid}}, the shape onDataChange
        // reads; each call replaces the previously written candidate.
        val otherHashMap: HashMap<String, Any> = HashMap()
        otherHashMap["type"] = "candidate"
        val otherIceHashMap: HashMap<String, Any> = HashMap()
        otherIceHashMap["candidate"] = iceCandidate.sdp
        otherIceHashMap["sdpMLineIndex"] = iceCandidate.sdpMLineIndex
        otherIceHashMap["sdpMid"] = iceCandidate.sdpMid
        otherHashMap["ice"] = otherIceHashMap
        offerSignalReference!!.child("other").setValue(otherHashMap)
    }

    override fun sendLocalSdpData(sessionDescription: SessionDescription) {

        val sdpHashMap: HashMap<String, Any> = HashMap()
        // Builds sdp → {sdp, type}; the receiver acts only on the canonical types "offer" and
        // "answer".
        sdpHashMap["sdp"] = sessionDescription.description
        sdpHashMap["type"] = sessionDescription.type.canonicalForm()
        offerSignalReference!!.child("sdp").setValue(sdpHashMap)
    }

    override fun onClear() {
        // The guard makes this a no-op before registerSelf; the references are not cleared, so the
        // send methods still write after this call.
        if (observerSignalListener != null && observerSignalReference != null) {
            observerSignalReference!!.removeEventListener(observerSignalListener!!)
        }
    }
}
