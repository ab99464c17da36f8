/*
 * Adds nothing to ChatItemViewModel; it only passes the message and provider to it.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.provider.model.data.Message

class UnsupportedChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider) : ChatItemViewModel(message, chatDependencyProvider)
