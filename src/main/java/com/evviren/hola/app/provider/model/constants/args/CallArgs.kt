/*
 * Holds shared string keys and values for calls. They cover reasons sent with uploads and call
 * endings, call types, keys for passing call data, and names of notification actions. It also
 * holds call status strings, and VOIP_CALL_STATUS maps a status string back to its enum entry.
 */
package com.evviren.hola.app.provider.model.constants.args

object CallArgs {
    /**
     * Same string as CALL_END_REASON_REPORT, so a bare "report" only tells upload from call ending
     * by where it is read.
     */
    const val UPLOAD_REASON_REPORT = "report"
    const val UPLOAD_REASON_NSFW = "clientNSFW"
    const val UPLOAD_REASON_SCREENSHOT_REQUEST = "screenshotRequest"

    const val CALL_END_REASON_AD_CLICKED = "tappedAd"
    const val CALL_END_REASON_REPORT = "report"
    const val CALL_END_REASON_TIMEOUT = "timeout"
    const val CALL_END_REASON_EXIT = "exit"
    const val CALL_END_REASON_SKIP = "skip"
    const val CALL_END_REASON_CALLDROP = "callDrop"
    const val CALL_END_REASON_BACKGROUND = "background"

    const val WAIT_TO_GET_SCREENSHOT_IN_MS = "waitToGetScreenshotInMS"
    const val REMOTE_PHOTO_URL = "remotePhotoUrl"
    const val REMOTE_USERNAME = "remoteUsername"

    const val CALL_TYPE_VIDEO = "video"
    const val CALL_TYPE_AUDIO = "audio"
    const val CALL_TYPE_RANDOM = "random"

    const val CALL_TYPE = "callType"

    const val CALL_STATE = "callState"

    const val WITH_ID = "withId"

    const val CALL_ACTION = "callAction"

    const val CALLEE_ID = "calleeId"

    const val CALLER_ID = "callerId"

    const val CALL_ID = "callId"

    /**
     * Values from here through CALL_FULL_INTENT equal their own constant names, unlike the
     * camelCase keys above.
     */
    const val CALL_STATE_ACTION = "CALL_STATE_ACTION"

    const val CALL_FUNC_ACTION = "CALL_FUNC_ACTION"

    const val CALL_ACTION_TYPE = "CALL_ACTION_TYPE"

    const val CALL_RECEIVE_ACTION = "CALL_RECEIVE_ACTION"

    const val CALL_CANCEL_ACTION = "CALL_CANCEL_ACTION"

    const val CALL_NOTIFICATION_TITLE = "CALL_NOTIFICATION_TITLE"

    const val CALL_NOTIFICATION_BODY = "CALL_NOTIFICATION_BODY"

    const val CALL_FULL_INTENT = "CALL_FULL_INTENT"

    const val HAS_VIDEO_TRACK = "hasVideoTrack"

    const val TURNS = "turns"

    const val MIC_ENABLED = "micEnabled"

    const val SPEAKER_ENABLED = "speakerEnabled"

    const val CALL_START_TIME = "callStartTime"

    const val IS_INCOMING = "isIncoming"

    const val VIA_SOCKET = "viaSocket"

    const val CALL_ACTION_STOP_FOREGROUND = "callStopForeground"

    const val SELF_SCREENSHOT_REQUEST = "selfScreenshotRequest"

    const val UNIFIED_PLAN = "unifiedPlan"

    const val INSUFFICIENT_CREDITS = "INSUFFICIENT_CREDITS"

    const val CONTINUE_CONVERSATION_POPOVER = "CONTINUE_CONVERSATION_POPOVER"

    /**
     * These strings match VOIP_CALL_STATUS entries: "accepted" is ACCEPTED, "missed" is MISSED and
     * "waitingForResponse" is WAITING_FOR_RESPONSE.
     */
    const val CALL_PERMISSION_ACCEPTED = "accepted"
    const val CALL_PERMISSION_REJECTED = "rejected"

    const val CALL_STATUS_MISSED = "missed"
    const val CALL_STATUS_WAITING_TO_RESPONSE = "waitingForResponse"

    /**
     * The string to match is in type, not in the entry name: WAITING_FOR_RESPONSE holds
     * "waitingForResponse", so name() cannot be used for lookup.
     */
    enum class VOIP_CALL_STATUS(val type: String) {
        ACCEPTED("accepted"),
        ENDED("ended"),
        MISSED("missed"),
        DECLINED("declined"),
        CONNECTING("connecting"),
        WAITING_FOR_RESPONSE("waitingForResponse"),
        BUSY("busy"),
        MISSED_DUE_TO_TOKEN("missedDueToToken");

        companion object {
            /**
             * Scans all entries with an exact, case-sensitive comparison, so "missed" gives
             * MISSED, while "Missed" or any unknown string gives null.
             */
            fun getValue(type: String) = values().firstOrNull { it.type == type }
        }
    }
}
