/*
 * Presents a call-permission chat message: it exposes the permission's state and id, the remote
 * user's picture and a localized request text, and sends accept or reject for that id to the chat
 * repository.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.data.Message

class CallPermissionChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider) : ChatItemViewModel(message, chatDependencyProvider) {
    /**
     * Fails at construction if the message has no call permission.
     */
    val state = message.callPermission!!.state
    val id = message.callPermission!!.id

    fun onActivateCallPermission() {
        chatDependencyProvider?.chatRepository?.acceptCallPermission(id)
    }

    fun onDenyCallPermission() {
        chatDependencyProvider?.chatRepository?.rejectCallPermission(id)
    }

    val profileImageUrl = chatDependencyProvider.remoteUser.remoteUserProfilePictureUrl
    val incomingQuestionText = chatDependencyProvider.resourceManager.getString(R.string.call_permission_incoming_request_text, chatDependencyProvider.remoteUser.remoteUserName!!)

}
