package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField
import java.util.Date

class TimeChatItemViewModel
/**
 * Message time chat item
 *
 * @param incoming           is incoming
 * @param createdAt          time
 * @param chatDependencyProvider dependency provider
 */
    (incoming: Boolean, createdAt: Date, chatDependencyProvider: ChatDependencyProvider,
     val isLastAndMine: Boolean, var isSeenActive: Boolean, val isRead: Boolean)
    : ChatItemViewModel(incoming, createdAt, chatDependencyProvider) {

    val isDelivered: ObservableField<Boolean>
    val isSeen: ObservableField<Boolean>
    var timeText: ObservableField<String>

    init {
        // Delivered and seen ticks exclude each other and appear only on the last own message;
        // seen needs both the seen feature active and the message read.
        isDelivered = ObservableField(isLastAndMine && (!isSeenActive || !isRead))
        isSeen = ObservableField(isLastAndMine && isSeenActive && isRead)
        timeText = ObservableField(chatDependencyProvider.resourceManager.getTimeChatText(createdAt))
    }

    fun hasReadFromSocket() {
        // A read event from the socket means the message is read, so only isSeenActive picks
        // delivered or seen.
        isDelivered.set(isLastAndMine && !isSeenActive)
        isSeen.set(isLastAndMine && isSeenActive)
    }

    fun readReceiptBought() {
        // After read receipts are bought the feature counts as active, for this row's later reads
        // too, so only isRead decides.
        isSeenActive = true
        isDelivered.set(isLastAndMine && !isRead)
        isSeen.set(isLastAndMine && isRead)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is TimeChatItemViewModel) {
            chatDependencyProvider!!.resourceManager.isInSameMinute(createdAt!!, other.createdAt!!) && incoming == other.incoming
        } else {
            false
        }
    }
}
