package com.evviren.hola.app.service

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.evviren.hola.app.mvvm.main.NotificationSettingsDialog
import com.evviren.hola.app.provider.model.enums.PushNotificationCategory

object NotificationUtils {

    /**
     * Notifications about the same item (e.g. one game) share an id, so a newer one replaces the
     * older one. A null id gives null, and the caller then picks a random id.
     */
    fun getNotificationId(id: String?): Int? = id?.hashCode()

    /**
     * One channel per push category (API 26+), under its channel id and name; a silent category's
     * channel makes no sound.
     */
    fun createNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java)
        for (category in PushNotificationCategory.values()) {
            manager.createNotificationChannel(NotificationChannel(category.channelId, category.channelName,
                if (category.isSilent) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_HIGH))
        }
    }

    /**
     * Opens the system notification settings of this app.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Asks the user to turn notifications on; its button opens [openNotificationSettings].
     */
    fun showNotificationSettingsDialog(context: Context) {
        NotificationSettingsDialog(context).show()
    }
}
