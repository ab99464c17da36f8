/*
 * Chat list item that shows a day label, built from the item's creation date by the resource
 * manager.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField

import java.util.Date

class DateChatItemViewModel(createdAt: Date, chatDependencyProvider: ChatDependencyProvider) :
    ChatItemViewModel(createdAt, chatDependencyProvider) {

    var dateText = ObservableField<String>(
        chatDependencyProvider.resourceManager.getDateChatText(createdAt)
    )

    /**
     * Every instance returns the same hash, which keeps hashing consistent with equals: two items
     * on the same day always land in one bucket.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    /**
     * Two date items count as equal when their dates fall on the same day, so 09:00 and 21:30 on
     * one day match.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is DateChatItemViewModel) return false
        return chatDependencyProvider!!.resourceManager.isInSameDay(createdAt!!, other.createdAt!!)
    }
}
