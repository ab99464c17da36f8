/*
 * Keeps a stack of screens that suppress notifications and decides whether an incoming Firebase
 * push should be shown. Screens add themselves with block and leave with unblock, and each call
 * also toggles CallStarterHelper. Only the most recently blocked screen governs the decision. Chat
 * screens hide pushes about their own peer, video chat hides everything, and a direct call lets
 * through only missed-call VoIP pushes.
 */
package com.evviren.hola.app.managers

import com.google.firebase.messaging.RemoteMessage
import com.evviren.hola.app.extensions.category
import com.evviren.hola.app.extensions.getPayload
import com.evviren.hola.app.extensions.isMissedCall
import com.evviren.hola.app.extensions.with
import com.evviren.hola.app.provider.helper.CallStarterHelper
import com.evviren.hola.app.provider.model.enums.PushNotificationCategory
import com.evviren.hola.app.provider.model.push.NewMessage

object NotificationPresentingManager {

    /**
     * Entries are ordered by block calls and duplicates are allowed, so blocking the same screen
     * twice needs two unblocks to clear it.
     */
    private val screens = mutableListOf<NotificationBlockedScreen>()

    fun block(screen: NotificationBlockedScreen) {
        screens.add(screen)
        CallStarterHelper.block()
    }

    fun unblock(screen: NotificationBlockedScreen) {
        // remove uses NotificationBlockedScreen.equals and drops the first equal entry, which may
        // sit below a newer one.
        if (screens.indexOf(screen) != -1) {
            screens.remove(screen)
        }
        CallStarterHelper.unblock()
    }

    fun displayNotificationForRemoteMessage(message: RemoteMessage?): Boolean {
        if (message == null) return false

        val pushCategory = message.category

        // An empty stack means nothing is suppressing notifications, so the push is shown.
        val blocked = screens.lastOrNull() ?: return true

        val shouldDisplay = when (blocked) {
            is NotificationBlockedScreen.ConversationDetail -> {
                when (pushCategory) {
                    PushNotificationCategory.FOLLOW,
                    PushNotificationCategory.PHOTO_REACTION -> {
                        // Only the payload's withId is compared here. The message's with field is
                        // not consulted.
                        val message = message.getPayload(NewMessage::class.java)
                        message.withId != blocked.withId
                    }

                    PushNotificationCategory.NEW_MESSAGE,
                    PushNotificationCategory.BOOSTED_PROFILE,
                    PushNotificationCategory.GIFT_RECEIVED -> {
                        val payload = message.getPayload(NewMessage::class.java)
                        val with = message.with
                        // Both ids must differ from the open peer. With ConversationDetail("42"),
                        // a NEW_MESSAGE whose payload withId or with is "42" returns false.
                        payload.withId != blocked.withId && with != blocked.withId
                    }

                    PushNotificationCategory.GAME_MOVE,
                    PushNotificationCategory.NEW_GAME_REQUEST,
                    PushNotificationCategory.VOIP_CALL -> {
                        true
                    }

                    else -> {
                        // Categories not listed are hidden while a conversation is open.
                        false
                    }
                }
            }

            is NotificationBlockedScreen.ChatGame -> {
                when (pushCategory) {
                    PushNotificationCategory.FOLLOW,
                    PushNotificationCategory.PHOTO_REACTION -> {
                        val message = message.getPayload(NewMessage::class.java)
                        message.withId != blocked.withId
                    }

                    // Unlike ConversationDetail, game pushes here are filtered by peer instead of
                    // always being shown.
                    PushNotificationCategory.NEW_MESSAGE,
                    PushNotificationCategory.BOOSTED_PROFILE,
                    PushNotificationCategory.GIFT_RECEIVED,
                    PushNotificationCategory.NEW_GAME_REQUEST,
                    PushNotificationCategory.GAME_MOVE -> {
                        val payload = message.getPayload(NewMessage::class.java)
                        val with = message.with
                        payload.withId != blocked.withId && with != blocked.withId
                    }

                    PushNotificationCategory.VOIP_CALL -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            is NotificationBlockedScreen.VideoChat -> {
                false
            }

            is NotificationBlockedScreen.DirectCall -> {
                if (pushCategory == PushNotificationCategory.VOIP_CALL) {
                    // A VoIP push is shown only when isMissedCall reports true. Every other push
                    // is hidden during a direct call.
                    message.isMissedCall()
                } else {
                    false
                }
            }
        }

        return shouldDisplay
    }
}
