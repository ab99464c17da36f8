/*
 * Identifies a screen that can hold back notifications. Equality compares the subtype and, for the
 * two chat screens, the withId peer, so a matching entry can be found in a list and removed.
 */
package com.evviren.hola.app.managers

sealed class NotificationBlockedScreen {
    class ChatGame(val withId: String) : NotificationBlockedScreen()
    class ConversationDetail(val withId: String) : NotificationBlockedScreen()
    class VideoChat : NotificationBlockedScreen()
    class DirectCall : NotificationBlockedScreen()

    override fun equals(other: Any?): Boolean {
        if (other !is NotificationBlockedScreen) return false

        /**
         * ChatGame("7") and ConversationDetail("7") are unequal, because both the subtype and the
         * id must match.
         */
        return when (this) {
            is ChatGame -> {
                if (other is ChatGame) {
                    withId == other.withId
                } else false
            }
            is ConversationDetail -> {
                if (other is ConversationDetail) {
                    withId == other.withId
                } else false
            }

            is VideoChat -> {
                other is VideoChat
            }
            is DirectCall -> {
                other is DirectCall
            }
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
