/*
 * Carries a required user id, while the story and photo ids may be null.
 */
package com.evviren.hola.app.data.network.response

data class InAppNotificationPayload(
    val userId:String,
    val storyId:String?,
    val photoId:String?
)
