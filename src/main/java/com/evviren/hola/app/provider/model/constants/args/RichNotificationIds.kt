/*
 * Holds integer ids for rich notifications; all three ids are distinct.
 */
package com.evviren.hola.app.provider.model.constants.args

object RichNotificationIds {
    const val GAME_TURN_NOTIFICATION = 1

    const val ALREADY_BOOSTED_PHOTO = 2
    const val STORY_MESSAGE_NOTIFICATION = 3
}
