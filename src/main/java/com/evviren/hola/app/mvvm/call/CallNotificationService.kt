/*
 * Runs the incoming-call notification as a foreground service and takes it down when a stop event
 * arrives on RxBus. Each start reads the title and body from the start intent's extras and builds
 * a max-priority call notification with decline and answer actions and a full-screen intent.
 * Answer and full-screen go either straight to PreCallActivity or through
 * CallNotificationActionReceiver, depending on AndroidUtil.isLeastS(). The notification id rises
 * by one on each start and is kept in the "hola" shared preferences. cancelCallNotification
 * publishes the event that the live subscription turns into stopForeground(true), so it only works
 * while the service is started.
 */
package com.evviren.hola.app.mvvm.call

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.call.random.CallNotificationActionReceiver
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.provider.model.enums.PushNotificationCategory
import io.reactivex.disposables.Disposable

class CallNotificationService : Service() {
    private var stopCallDisposable: Disposable? = null

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Drops the subscription from an earlier start so that repeated starts leave a single stop
        // listener.
        stopCallDisposable?.dispose()
        stopCallDisposable = RxBus.listen(StopCallNotificationEvent::class.java).subscribe {
            stopForeground(true)
        }
        var notificationTitle: String? = ""
        var notificationBody: String? = ""
        val extras = intent?.extras
        // With no extras, the intents below get an empty bundle and the title and body stay empty
        // strings; with extras but a missing key, getString gives null instead.
        val bundle = extras ?: Bundle()
        extras?.apply {
            notificationTitle = getString("CALL_NOTIFICATION_TITLE")
            notificationBody = getString("CALL_NOTIFICATION_BODY")
        }
        try {
            val sharedPreferences = getSharedPref(this)
            val lastCallNotificationId = getLastCallNotificationId(sharedPreferences)
            // With nothing stored yet the default is 120, so the first id is 121 and the next
            // start uses 122.
            val notificationId = lastCallNotificationId + 1
            sharedPreferences.edit().putInt("lastCallNotificationId", notificationId).apply()
            val answerIntent = Intent(applicationContext, CallNotificationActionReceiver::class.java)
            answerIntent.apply {
                putExtras(bundle)
                putExtra("CALL_ACTION_TYPE", "CALL_RECEIVE_ACTION")
                action = "CALL_RECEIVE_ACTION"
            }
            val fullIntentOftenResponse =
                Intent(applicationContext, PreCallActivity::class.java).apply {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.apply {
                    // The shared bundle is changed here, after answerIntent has taken its extras,
                    // so only the intents built after this point see isIncoming.
                    bundle.putBoolean("isIncoming", true)
                    this.putExtras(bundle)
                }
            val declineIntent = Intent(applicationContext,CallNotificationActionReceiver::class.java)
            declineIntent.apply {
                putExtras(bundle)
                putExtra("CALL_ACTION_TYPE", "CALL_CANCEL_ACTION")
                action = "CALL_CANCEL_ACTION"
            }
            val fullIntent = Intent(applicationContext, CallNotificationActionReceiver::class.java)
            fullIntent.apply {
                putExtras(bundle)
                putExtra("CALL_ACTION_TYPE", "CALL_FULL_INTENT")
                action = "CALL_FULL_INTENT"
            }
            // Request codes are fixed and FLAG_UPDATE_CURRENT is set, so a later call replaces the
            // extras of the earlier pending intent instead of adding a new one; 1200 is shared
            // with the activity intent below, which is a different kind of pending intent.
            val answerActionPendingIntent = PendingIntent.getBroadcast(
                applicationContext, 1200, answerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val answerActionPendingIntentOftenResponse = PendingIntent.getActivity(
                applicationContext, 1200, fullIntentOftenResponse,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val declineActionPendingIntent = PendingIntent.getBroadcast(
                applicationContext, 1201, declineIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val fullActionPendingIntent = PendingIntent.getBroadcast(
                applicationContext, 1202, fullIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationBuilder =
                NotificationCompat.Builder(this, PushNotificationCategory.VOIP_CALL.channelId)
            notificationBuilder.setContentTitle(notificationTitle)
            notificationBuilder.setContentText(notificationBody)
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_96x96)
            notificationBuilder.color =
                ContextCompat.getColor(applicationContext, R.color.colorPrimary)
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(notificationBody)
            )
            notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
            notificationBuilder.addAction(
                R.drawable.ic_call_close,
                getString(R.string.call_decline),
                declineActionPendingIntent
            )
            // When AndroidUtil.isLeastS() is true, tapping answer opens PreCallActivity directly;
            // otherwise it sends the receive broadcast.
            notificationBuilder.addAction(
                R.drawable.ic_call_open, getString(
                    R.string.call_answer
                ),
                if (AndroidUtil.isLeastS()) answerActionPendingIntentOftenResponse
                else answerActionPendingIntent
            )
            notificationBuilder.setAutoCancel(true)
            // The second argument marks this as high priority, so the system may show the intent
            // at once instead of only as a heads-up notification.
            notificationBuilder.setFullScreenIntent(
                if (AndroidUtil.isLeastS()) answerActionPendingIntentOftenResponse
                else fullActionPendingIntent, true
            )
            val notification: Notification = notificationBuilder.build()
            // Any exception from building or promoting the notification is only printed, and the
            // service keeps running without a foreground notification.
            startForeground(notificationId, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Not restarted after the system stops it: a restart would come without the call's intent
        // and ring with an empty notification.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the RxBus subscription would keep a reference to the destroyed service.
        stopCallDisposable?.dispose()
    }

    companion object {
        private const val CALL_NOTIFICATION_ID = 120

        fun cancelCallNotification() {
            RxBus.publish(StopCallNotificationEvent())
        }

        private fun getSharedPref(context: Context):SharedPreferences {
            return context.applicationContext.getSharedPreferences("hola", Context.MODE_PRIVATE)
        }

        /**
         * Public so that other code can read the most recent id, which is the one the current
         * notification was started with.
         */
        fun getLastCallNotificationId(pref: SharedPreferences)
                : Int = pref.getInt("lastCallNotificationId", CALL_NOTIFICATION_ID)
    }
}
