/*
 * Lists three reasons a notification can have: photo boost, story boost or follow.
 */
package com.evviren.hola.app.data.network.response

enum class InAppNotificationReason {
    PHOTO_BOOST,
    STORY_BOOST,
    FOLLOW,
}
