/*
 * Turns each incoming Firebase Cloud Messaging push into a system notification or, for a VOIP
 * call, an incoming-call screen. onMessageReceived first asks NotificationPresentingManager
 * whether anything may be shown; if not, a call still waiting for an answer gets a local busy
 * broadcast and the push ends there. Otherwise the push category picks a send method, which builds
 * an Intent for MainActivity or SplashActivity carrying ids taken from the JSON payload, wraps it
 * in a PendingIntent and passes it through createNotification and showNotification. Call pushes go
 * to sendCallNotification, which starts CallNotificationService or PreCallActivity, or shows a
 * missed-call notification after broadcasting hola.ACTION_FINISH.
 */
package com.evviren.hola.app.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.category
import com.evviren.hola.app.extensions.getPayload
import com.evviren.hola.app.extensions.soundType
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallNotificationService
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.provider.helper.BitmapHelper
import com.evviren.hola.app.provider.helper.SoundHelper
import com.evviren.hola.app.provider.model.data.Call
import com.evviren.hola.app.provider.model.data.Game
import com.evviren.hola.app.provider.model.enums.PushNotificationCategory
import com.evviren.hola.app.provider.model.push.NewMessage
import com.evviren.hola.app.provider.model.push.PhotoInfoPayload
import com.evviren.hola.app.provider.model.push.Story

import java.util.Random

import org.json.JSONObject

import timber.log.Timber

class HolaFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Runs when FCM issues a new registration token; in this code the token is only written to
     * standard output with print.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        print("token: $token")
    }

    /**
     * Categories not listed in the when below reach the empty else branch and produce no
     * notification, sound or broadcast.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The category is read before the display check so that the suppression branch can still
        // recognise a VOIP call.
        val pushCategory = message.category
        if (!NotificationPresentingManager.displayNotificationForRemoteMessage(message)) {
            // Notifications are suppressed: reject an incoming call as busy
            if (pushCategory == PushNotificationCategory.VOIP_CALL) {
                // getCallFromMessage returns null when the payload has no "call" object, and
                // sendBusyAction ignores any call whose status is not "waitingForResponse".
                val call = getCallFromMessage(message)
                call?.let { sendBusyAction(it) }
            }
            // Once display is refused, nothing else runs for this push, including the missed-call
            // handling.
            return
        }
        // Handle data payload of FCM messages.
        when (message.category) {
            // These three categories share one handler; inside it, only NEW_MESSAGE also plays the
            // in-app message sound.
            PushNotificationCategory.NEW_MESSAGE,
            PushNotificationCategory.FOLLOW,
            PushNotificationCategory.GIFT_RECEIVED -> sendMessageNotification(message)
            PushNotificationCategory.BOOSTED_STORY -> sendStoryNotification(message)
            PushNotificationCategory.VOIP_CALL -> sendCallNotification(message)
            PushNotificationCategory.PHOTO_REACTION,
            PushNotificationCategory.BOOSTED_PHOTO -> sendNotificationWithPhoto(message)
            PushNotificationCategory.BOOSTED_PROFILE -> sendBoostedProfileNotification(message)
            PushNotificationCategory.NO_ACTION,
            PushNotificationCategory.NO_ACTION_SOUND -> sendNoActionNotification(message)
            PushNotificationCategory.GAME_MOVE,
            PushNotificationCategory.NEW_GAME_REQUEST -> sendGameNotification(message)
            else -> {}
        }
    }

    /**
     * The intent carries no extras, so tapping it only opens the current target activity;
     * sendNotification gives it a random id.
     */
    private fun sendNoActionNotification(remoteMessage: RemoteMessage) {
        val intent = Intent(this, getTargetClass())
        sendNotification(remoteMessage, intent)
    }

    private fun sendStoryNotification(remoteMessage: RemoteMessage) {
        // The story's withId and storyId go into the extras, together with the category value that
        // the opened activity receives.
        val payload = remoteMessage.getPayload(Story::class.java)
        val intent = Intent(this, getTargetClass())
        intent.putExtra("withId", payload.withId)
        intent.putExtra("storyId", payload.storyId)
        intent.putExtra("category", remoteMessage.category.value)
        sendNotification(remoteMessage, intent)
    }

    private fun sendBoostedProfileNotification(remoteMessage: RemoteMessage) {
        // The boosted-profile push is read with the NewMessage payload type, and only its withId
        // is used.
        val payload = remoteMessage.getPayload(NewMessage::class.java)
        val intent = Intent(this, getTargetClass())
        intent.putExtra("withId", payload.withId)
        intent.putExtra("category", remoteMessage.category.value)
        sendNotification(remoteMessage, intent)
    }

    private fun sendMessageNotification(remoteMessage: RemoteMessage) {
        if (remoteMessage.category == PushNotificationCategory.NEW_MESSAGE) {
            // The sound plays as soon as the push arrives, before the notification is built, and
            // it plays whether or not the user later taps it.
            SoundHelper.play(SoundHelper.INAPP_MESSAGE)
        }
        val withId = remoteMessage.getPayload(NewMessage::class.java).withId
        val intent = Intent(this, getTargetClass())
        intent.putExtra("withId", withId)
        intent.putExtra("category", remoteMessage.category.value)
        sendNotification(remoteMessage, intent)
    }

    private fun sendGameNotification(remoteMessage: RemoteMessage) {
        // Game pushes always play the in-app sound, and the raw payload string is passed on whole
        // rather than as single fields.
        SoundHelper.play(SoundHelper.INAPP_MESSAGE)
        var game: Game? = null
        // game stays null when the payload has no "game" key, so the id helper below is then
        // called with null. Pretty printing affects only Gson output, not fromJson.
        if (JSONObject(remoteMessage.data["payload"]).has("game")) {
            val objGame = JSONObject(remoteMessage.data["payload"]).getJSONObject("game")
            val gameType = object : TypeToken<Game>() {}.type
            game = GsonBuilder().setPrettyPrinting().create().fromJson(objGame.toString(), gameType)
        }
        val intent = Intent(this, getTargetClass())
        intent.putExtra("payload", remoteMessage.data["payload"])
        intent.putExtra("category", remoteMessage.category.value)

        sendNotification(remoteMessage, intent, NotificationUtils.getNotificationId(game?.id))
    }

    /**
     * When notificationId is null, one random int serves as both the PendingIntent request code
     * and the notify id, so two NEW_MESSAGE pushes get separate entries and separate extras.
     */
    private fun sendNotification(remoteMessage: RemoteMessage, intent: Intent, notificationId: Int? = null) {
        // Intent equality ignores extras, so each notification's PendingIntent takes its
        // notification id as request code; a shared one would open every notification with the
        // latest message's data.
        val id = notificationId ?: Random().nextInt()
        val pendingIntent = PendingIntent.getActivity(this,
            id /* requestCode */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = createNotification(remoteMessage,
            pendingIntent,
            remoteMessage.soundType).setCategory(NotificationCompat.CATEGORY_MESSAGE)
        showNotification(remoteMessage.category,
            notificationBuilder,
            true,
            id,
            remoteMessage.soundType)
    }

    /**
     * On API 26 and above, the category's channel sets sound and importance. Below that, priority
     * stands in for it: soundType "silent" gives PRIORITY_LOW, and any other value, "default" or
     * null included, gives PRIORITY_HIGH.
     */
    private fun showNotification(category: PushNotificationCategory, notificationBuilder: NotificationCompat.Builder, autoCancelEnable: Boolean, notificationId: Int? = null, soundType: String? = null) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(category.channelId)
        } else {
            notificationBuilder.priority = if (soundType == "silent") NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_HIGH
        }

        val notification = notificationBuilder.build()
        // Only the missed-call path passes false here; the message and photo paths pass true.
        if (autoCancelEnable) {
            notification.flags = Notification.FLAG_AUTO_CANCEL
        }
        // A null id becomes a fresh random int, so such a notification never replaces an earlier
        // one.
        notificationManager.notify(notificationId ?: Random().nextInt(), notification)
    }

    private fun sendNotificationWithPhoto(remoteMessage: RemoteMessage) {
        // This body is computed only for the log line; createNotification builds it again for the
        // notification itself.
        val message = createMessageBody(remoteMessage)
        val payload = remoteMessage.getPayload(PhotoInfoPayload::class.java)
        Timber.i("$message $payload")
        val intent = Intent(this, getTargetClass())
        intent.putExtra("category", remoteMessage.category.value)
        intent.putExtra("withId", payload.withId)
        intent.putExtra("photoId", payload.photoId)

        val notificationId = Random().nextInt()
        val pendingIntent = PendingIntent.getActivity(this,
            notificationId /* requestCode */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = createNotification(remoteMessage, pendingIntent, remoteMessage.soundType)
        // When no bitmap comes back for payload.photoUrl, the notification is shown without a
        // large icon.
        val bitmap = BitmapHelper.getBitmapFromURL(payload.photoUrl)
        bitmap?.let { notificationBuilder.setLargeIcon(it) }
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        // Every photo notification gets a random id and stays separate.
        showNotification(remoteMessage.category, notificationBuilder, true, notificationId, remoteMessage.soundType)
    }

    /**
     * The title comes from the push's notification part and the body from createMessageBody, shown
     * both collapsed and as big text. Only soundType "default" sets the system notification sound
     * and DEFAULT_ALL; any other value leaves them unset on the builder.
     */
    private fun createNotification(remoteMessage: RemoteMessage, pendingIntent: PendingIntent, soundType: String): NotificationCompat.Builder {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val messageBody = createMessageBody(remoteMessage)
        val category = remoteMessage.category
        // The channel id given here is replaced by category.channelId in showNotification on
        // API 26 and above; below that, channels are ignored.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, category.name)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(messageBody)
            .setSmallIcon(R.drawable.ic_stat_96x96)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(messageBody))

        if (soundType == "default") {
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
        }
        // The content intent carries the PendingIntent built by the caller, so each notification
        // opens with its own extras.
        notificationBuilder
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        return notificationBuilder
    }

    /**
     * The call JSON is read from the payload's "call" object. Status "waitingForResponse" brings
     * up the incoming-call UI, "missed" clears any ongoing call notification and shows a
     * missed-call entry, and any other status does nothing.
     */
    private fun sendCallNotification(remoteMessage: RemoteMessage) {
        Timber.d("CALL notification: ${remoteMessage.data}")
        if (JSONObject(remoteMessage.data["payload"]).has("call")) {
            val objCall = JSONObject(remoteMessage.data["payload"]).getJSONObject("call")
            val callType = object : TypeToken<Call>() {}.type
            val call: Call = GsonBuilder().setPrettyPrinting().create().fromJson(objCall.toString(), callType)
            // callerId later serves as the missed notification's id source and as the withId
            // extra.
            val callerId = call.callerId
            when (call.status) {
                "waitingForResponse" -> {
                    Timber.d("Incoming call: waitingForResponse")
                    displayIncomingCallScreen(call, remoteMessage)
                }
                "missed" -> {
                    Timber.d("Incoming call: missed")
                    CallNotificationService.cancelCallNotification()
                    displayMissedCallNotification(remoteMessage, callerId)
                }
            }
        }
    }

    private fun displayIncomingCallScreen(call: Call, remoteMessage: RemoteMessage) {
        // Any existing call notification is cancelled first, so a second incoming call doesn't
        // leave the earlier one on screen.
        CallNotificationService.cancelCallNotification()
        // In the background, a foreground service gets the call bundle plus title and body. In the
        // foreground, PreCallActivity opens at once with its own bundle built by
        // PreCallActivity.getCallBundle.
        if (HolaApp.isAppInBackground) {
            val intent = Intent(applicationContext, CallNotificationService::class.java)
            intent.putExtras(getCallBundle(call))
            intent.putExtra("CALL_NOTIFICATION_TITLE", getCallTitle(remoteMessage))
            intent.putExtra("CALL_NOTIFICATION_BODY", createMessageBodyForCall(remoteMessage))
            ContextCompat.startForegroundService(applicationContext, intent)
        } else {
            PreCallActivity.start(this, PreCallActivity.getCallBundle(call, true))
        }
    }

    /**
     * The keys and types set here are the extras that CallNotificationService receives next to
     * CALL_NOTIFICATION_TITLE and CALL_NOTIFICATION_BODY.
     */
    private fun getCallBundle(call: Call): Bundle {
        val b = Bundle()
        b.putString("callId", call.id)
        b.putString("callerId", call.callerId)
        b.putString("calleeId", call.calleeId)
        b.putString("callType", call.type)
        b.putBoolean("viaSocket", call.viaSocket)
        b.putBoolean("unifiedPlan", call.unifiedPlan)
        return b
    }

    /**
     * Broadcasts hola.ACTION_FINISH before showing the notification. The notify id and the
     * PendingIntent request code are both createByUserId.hashCode(), so two missed calls from the
     * same caller share one id and the second replaces the first instead of stacking.
     */
    private fun displayMissedCallNotification(remoteMessage: RemoteMessage, createByUserId: String) {
        sendCallFinishAction()
        val category = PushNotificationCategory.MISSED_VOIP_CALL
        val messageBody = createMessageBodyForCall(remoteMessage)
        val notificationBuilder = NotificationCompat.Builder(this, category.channelId)
            .setSmallIcon(R.drawable.ic_stat_96x96)
            .setContentTitle(getCallTitle(remoteMessage))
            .setContentText(messageBody)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(messageBody))
            .setSound(null)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(getMissedCallPendingIntent(createByUserId))
            .setAutoCancel(true)
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
        // Public visibility lets the full content appear on the lock screen.
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        showNotification(category,
            notificationBuilder,
            false,
            createByUserId.hashCode())
    }

    /**
     * Opens the target activity with the MISSED_VOIP_CALL category and the caller as withId;
     * FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same request
     * code.
     */
    private fun getMissedCallPendingIntent(createByUserId: String): PendingIntent {
        val intent = Intent(this, getTargetClass())
        intent.putExtra("category", PushNotificationCategory.MISSED_VOIP_CALL.value)
        intent.putExtra("withId", createByUserId)
        return PendingIntent.getActivity(this, createByUserId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun sendCallFinishAction() {
        // The broadcast carries no extras and, through LocalBroadcastManager, reaches only
        // receivers inside this app process.
        val localIntent = Intent("hola.ACTION_FINISH")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(localIntent)
    }

    private fun sendBusyAction(call: Call) {
        val callStatus = call.status
        // Only a call still waiting for an answer is reported as busy; missed or other statuses
        // send nothing.
        if (callStatus != "waitingForResponse") {
            return
        }
        val callId = call.id
        val localIntent = Intent("hola.ACTION_BUSY")
        localIntent.putExtra("callId", callId)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(localIntent)
    }

    /**
     * Parses the same "call" object as sendCallNotification but does nothing else, returning null
     * when the payload has no "call" key.
     */
    private fun getCallFromMessage(remoteMessage: RemoteMessage): Call? {
        if (JSONObject(remoteMessage.data["payload"]).has("call")) {
            val objCall = JSONObject(remoteMessage.data["payload"]).getJSONObject("call")
            val callType = object : TypeToken<Call>() {}.type
            return GsonBuilder().setPrettyPrinting().create().fromJson(objCall.toString(), callType)
        }
        return null
    }

    private fun getCallTitle(remoteMessage: RemoteMessage): String? {
        // Call pushes take their title from the data map's "title" key rather than from the
        // notification part; the result is null when the key is absent.
        return remoteMessage.data["title"]
    }

    /**
     * Works from the data map only. body_loc_args is a JSON array string parsed by Gson, and
     * body_loc_key names a string resource that is formatted with those args. Without both, the
     * raw "body" value is used, and failing that, null.
     */
    private fun createMessageBodyForCall(remoteMessage: RemoteMessage): String? {
        val data = remoteMessage.data
        val bodyArgs: Array<String>?
        val bodyKey: String?

        var messageBody: String?
        val localizationArgsValue = "body_loc_args"
        val localizationKeyValue = "body_loc_key"

        // The key is read only when the args are present; args without a key fall through to
        // "body".
        if (data.containsKey(localizationArgsValue)) {
            val bodyArgsType = object : TypeToken<Array<String>>() {}.type
            bodyArgs = GsonBuilder().setPrettyPrinting().create().fromJson(data[localizationArgsValue], bodyArgsType)
            bodyKey = data[localizationKeyValue]
        } else {
            bodyArgs = null
            bodyKey = null
        }

        messageBody = if (bodyArgs != null && bodyKey != null) {
            val identifier = resources.getIdentifier(bodyKey, "string", packageName)
            resources.getString(identifier, *bodyArgs)
        } else if (data.containsKey("body")) {
            data["body"]
        } else {
            null
        }
        return messageBody
    }

    /**
     * Works from the notification part of the push. Localized args and key are used only when the
     * args are non-null; otherwise the plain notification body is returned, or null when the push
     * has no notification part.
     */
    private fun createMessageBody(remoteMessage: RemoteMessage): String? {
        val notification = remoteMessage.notification
        val resourceManager = ResourceManager(applicationContext)
        val bodyArgs: Array<String>?
        val bodyKey: String?

        var messageBody: String?
        if (notification != null && notification.bodyLocalizationArgs != null) {
            bodyArgs = notification.bodyLocalizationArgs
            bodyKey = notification.bodyLocalizationKey
        } else {
            bodyArgs = null
            bodyKey = null
        }

        // Replace game identifiers in the arguments with their display names
        bodyArgs?.let {
            // For example, with args ["x", "y"] where ResourceManager.isGame("y") is true, index 1
            // is overwritten with getGameNameString("y") before formatting.
            for ((i, item) in it.withIndex()) {
                if (resourceManager.isGame(item)) {
                    it[i] = resourceManager.getGameNameString(item)
                }
            }
        }

        // A key with non-null args is resolved by name as a string resource in this package and
        // then formatted with the args.
        messageBody = if (bodyArgs != null && bodyKey != null) {
            val identifier = resources.getIdentifier(bodyKey, "string", packageName)
            resources.getString(identifier, *bodyArgs)
        } else if (notification != null) {
            notification.body
        } else {
            null
        }
        return messageBody
    }

    /**
     * Checked again each time an intent is built: MainActivity once HolaApp.isMainInitialized is
     * true, and SplashActivity before that.
     */
    private fun getTargetClass(): Class<*> {
        return if (HolaApp.isMainInitialized) {
            MainActivity::class.java
        } else {
            SplashActivity::class.java
        }
    }
}
