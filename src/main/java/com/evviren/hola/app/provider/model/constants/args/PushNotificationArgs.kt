/*
 * Holds sound values for push notifications: the default sound or silent.
 */
package com.evviren.hola.app.provider.model.constants.args

object PushNotificationArgs {
    const val SOUND_DEFAULT = "default"
    const val SOUND_SILENT = "silent"
}
