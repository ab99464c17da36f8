/*
 * Names the keys for flags kept in shared preferences; changing a string loses values saved under
 * the old one.
 */
package com.evviren.hola.app.provider.model.constants

object SharedPreferencesKeys {
    const val JELLIES_HAS_BEEN_PLAYED_KEY = "jelliesHasBeenPlayed"
    const val DIAMONDS_HAS_BEEN_PLAYED_KEY = "diamondsHasBeenPlayed"

    const val NOTIFICATIONS_CANCELLED_STATUS_KEY = "notificationsCanceledStatus"
    const val UPLOAD_AVATAR_CANCELLED_STATUS_KEY = "uploadAvatarStatus"
}
