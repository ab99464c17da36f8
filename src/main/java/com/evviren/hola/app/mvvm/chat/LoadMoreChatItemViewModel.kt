/*
 * A chat list item that, when triggered, shows a progress bar and asks the repository for messages
 * for the remote user.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import java.util.Date

class LoadMoreChatItemViewModel(createdAt: Date, chatDependencyProvider: ChatDependencyProvider) :
    ChatItemViewModel(createdAt, chatDependencyProvider) {
    var progressBarVisibility = ObservableField<Boolean>(false)

    fun onLoadMoreMessages() {
        progressBarVisibility.set(true)
        // The item's createdAt is passed as text in the app's date format.
        val dateFormat = HolaAppUtils.getDateFormat()
        chatDependencyProvider!!.chatRepository.getMessages(
            chatDependencyProvider!!.remoteUser.remoteUserId!!,
            dateFormat.format(createdAt)
        )
    }
}
