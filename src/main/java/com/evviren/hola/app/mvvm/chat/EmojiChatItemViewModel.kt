/*
 * Chat list item for an emoji message, exposing the message text as an observable field for data
 * binding.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField

import com.evviren.hola.app.provider.model.data.Message

class EmojiChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {
    val messageText = ObservableField<String>(
        message.text
    )
}
