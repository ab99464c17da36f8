/*
 * Holds string keys for conversation detail actions, such as starting a video call or opening
 * gifts, games or the keyboard.
 */
package com.evviren.hola.app.provider.model.constants.args

object ConversationDetailArgs {
    const val START_VIDEO_CALL = "startVideoCall"

    const val OPEN_KEYBOARD = "openKeyboard"

    const val OPEN_COIN_BOTTOM_SHEET = "openCoinBottomSheet"

    const val OPEN_GIFTS = "openGifts"

    const val OPEN_GAMES = "openGames"

    const val CONVERSATION_ACTIONS = "conversationActions"
}
