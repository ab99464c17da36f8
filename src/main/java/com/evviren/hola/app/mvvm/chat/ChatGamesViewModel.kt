/*
 * Turns the GameInfo list handed in by the fragment into item view models wired to the shared
 * resource manager and the chat repository's selection handler, and publishes them through
 * gameList.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel

class ChatGamesViewModel(private val chatDependencyProvider: ChatDependencyProvider) : BaseViewModel() {
    val gameList = MutableLiveData<List<GameSelectionItemViewModel>>()

    fun getGames(gameInfos: List<GameInfo>?) {
        // postValue may be called off the main thread. A null input posts null rather than an
        // empty list.
        gameList.postValue(
                gameInfos?.map {
                    GameSelectionItemViewModel(
                            it,
                            chatDependencyProvider.resourceManager,
                            chatDependencyProvider.chatRepository::onGameSelectionItemClicked
                    )
                }
        )
    }
}
