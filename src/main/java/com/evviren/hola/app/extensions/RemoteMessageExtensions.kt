/*
 * Reads values out of a push message's data map: the "category", "sound" and a JSON "payload"
 * string. Category and sound fall back to UNKNOWN and "default" when their keys are missing. The
 * payload readers parse the payload with org.json to find a nested "game" or "call" object, then
 * map that object with Gson into Game or Call. isMissedCall builds on category, so it only looks
 * into the payload of VOIP_CALL messages.
 */
package com.evviren.hola.app.extensions

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evviren.hola.app.provider.model.data.Call
import com.evviren.hola.app.provider.model.data.Game
import com.evviren.hola.app.provider.model.enums.PushNotificationCategory
import org.json.JSONObject

/**
 * Returns the category of the push notification from the "category" key
 */
val RemoteMessage.category: PushNotificationCategory
    get() = this.data["category"]?.let {
        // valueOf needs the exact constant name: "VOIP_CALL" maps to VOIP_CALL, while "voip_call"
        // throws and becomes UNKNOWN, as does a missing key.
        try {
            PushNotificationCategory.valueOf(it)
        } catch (e: IllegalArgumentException) {
            PushNotificationCategory.UNKNOWN
        }
    } ?: PushNotificationCategory.UNKNOWN

/**
 * Generic deserialization of the payload for the push notification
 */
fun <T : Any> RemoteMessage.getPayload(payloadType: Class<T>): T {
    // Gson maps the whole "payload" string onto the given class, with no nested object picked out
    // first.
    return Gson().fromJson(this.data["payload"], payloadType)
}

/**
 * Returns the notification sound
 *
 * Returns "default" if the sound tag is not sent.
 */
val RemoteMessage.soundType: String
    get() = this.data["sound"] ?: "default"

/**
 * Returns the withId of the payload's nested "game" object, or an empty string when the payload
 * has no "game" key.
 */
val RemoteMessage.with: String
    get() {
        return if (JSONObject(this.data["payload"]).has("game")) {
            val json = JSONObject(this.data["payload"])
            val gameJson = json.getJSONObject("game")
            val gson = GsonBuilder().setPrettyPrinting().create()
            var typeToken = object : com.google.gson.reflect.TypeToken<Game>() {}
            val game: Game = gson.fromJson(gameJson.toString(), typeToken.type)
            game.withId
        } else ""
    }

fun RemoteMessage.isMissedCall(): Boolean {
    // Only VOIP_CALL messages are inspected; the nested "call" object must have a status equal to
    // exactly "missed". Any other category, or a payload without "call", gives false.
    if (this.category == PushNotificationCategory.VOIP_CALL) {
        if (JSONObject(this.data["payload"]).has("call")) {
            val json = JSONObject(this.data["payload"])
            val callJson = json.getJSONObject("call")
            val gson = GsonBuilder().setPrettyPrinting().create()
            var typeToken = object : com.google.gson.reflect.TypeToken<Call>() {}
            val call: Call = gson.fromJson(callJson.toString(), typeToken.type)
            return (call.status == "missed")
        }
    }
    return false
}
