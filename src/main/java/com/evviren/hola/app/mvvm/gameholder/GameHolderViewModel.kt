/*
 * Adds game type and game mode LiveData to the conversation chat view model; GameHolderFragment
 * posts and observes these values.
 */
package com.evviren.hola.app.mvvm.gameholder

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.chat.ConversationChatViewModel

class GameHolderViewModel(chatRepository: ChatRepository) :
    ConversationChatViewModel(chatRepository) {
    val gameType = MutableLiveData<String>()
    val gameMode = MutableLiveData<String>()
}
