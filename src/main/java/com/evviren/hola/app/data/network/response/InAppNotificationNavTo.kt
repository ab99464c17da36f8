/*
 * Lists three values a notification can lead to: photo, story or profile.
 */
package com.evviren.hola.app.data.network.response

enum class InAppNotificationNavTo {
    PHOTO,
    STORY,
    PROFILE
}
