/*
 * Handles the actions fired from the incoming-call notification. onReceive dismisses the
 * notification, copies the call details from the intent extras into fields, and then branches on
 * CALL_ACTION_TYPE to decline the call, accept it or open the pre-call screen. Accepting goes
 * through CallNotificationRepository with two callbacks. On success, CallHeadService is started
 * with the stored fields and the returned Turn list. An INSUFFICIENT_CREDITS failure opens the
 * chat with the caller instead. The callbacks read the fields, so onReceive must fill them before
 * they run.
 */
package com.evviren.hola.app.mvvm.call.random

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.extensions.asArraylist
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.CallNotificationRepository
import com.evviren.hola.app.mvvm.call.CallNotificationService
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity

class CallNotificationActionReceiver : BroadcastReceiver() {
    private lateinit var context: Context
    private lateinit var callId: String
    private lateinit var callerId: String
    private lateinit var calleeId: String
    private lateinit var callType: String
    private var viaSocket: Boolean = false
    private var unifiedPlan: Boolean = false

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context throws here, before anything else happens.
        this.context = context!!

        // The notification is cancelled before the action is read, so every broadcast dismisses
        // it, even one with an unknown action.
        CallNotificationService.cancelCallNotification()

        // Call details are only read when the intent carries extras
        var actionType = ""
        // With no extras, actionType stays empty and matches no branch, so the unset lateinit
        // fields are never read.
        intent?.extras?.let {
            actionType = it.getString("CALL_ACTION_TYPE", "")
            callId = it.getString("callId", "")
            callerId = it.getString("callerId", "")
            calleeId = it.getString("calleeId", "")
            callType = it.getString("callType", "")
            viaSocket = it.getBoolean("viaSocket")
            unifiedPlan = it.getBoolean("unifiedPlan")
        }

        when (actionType) {
            "CALL_CANCEL_ACTION" -> onCallDecline(callId)
            "CALL_RECEIVE_ACTION" -> onCallAccept(callId)
            "CALL_FULL_INTENT" -> {
                // The pre-call screen is not opened while a call head is already active.
                if (!CallHeadService.isActive) {
                    PreCallActivity.start(
                        context, PreCallActivity.getCallBundle(
                            true, callId, callerId, calleeId, callType, viaSocket, unifiedPlan
                        )
                    )
                }
            }
        }
    }

    private fun onCallDecline(callId: String) {
        val callNotificationRepository = CallNotificationRepository()
        callNotificationRepository.callDecline(callId)
    }

    private fun onCallAccept(callId: String) {
        val callNotificationRepository = CallNotificationRepository()
        // The callbacks run after the repository answers and read this receiver's fields, not only
        // callId.
        callNotificationRepository.callAccept(
            callId,
            { turns: List<Turn> ->
                onAcceptSuccess(turns)
            },
            { messageKey: String ->
                onAcceptFailed(messageKey)
            }
        )
    }

    private fun onAcceptSuccess(turns: List<Turn>) {
        CallHeadService.start(
            context, callId, callerId, calleeId, callType, viaSocket, unifiedPlan, turns.asArraylist(), true
        )
    }

    private fun onAcceptFailed(messageKey: String) {
        // Any other failure key is ignored.
        if (messageKey == "INSUFFICIENT_CREDITS") {
            ConversationChatActivity.startFromCall(context, callerId)
        }
    }

}
