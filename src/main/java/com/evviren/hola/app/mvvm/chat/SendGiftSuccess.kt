/*
 * Success callback for a sent gift that runs three steps in order: it records an event for the
 * gift type, sets the progress bar visibility subject to false, and then publishes the message
 * returned in the response.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.data.network.response.GiftResponse
import com.evviren.hola.app.mvvm.util.EventManager

internal class SendGiftSuccess(
        private val giftType: String,
        private val repository: ChatRepository) : (GiftResponse) -> Unit
{
    override fun invoke(p1: GiftResponse) {
        EventManager.sendSendGiftEvent(giftType)
        repository.progressBarVisibilityPublihSubsject.onNext(false)
        repository.messagePublishSubject.onNext(p1.data.message)
    }
}
