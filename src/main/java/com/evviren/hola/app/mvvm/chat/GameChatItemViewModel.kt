/*
 * Builds the title and body text of a game message from the game's state and whose turn it is or
 * who won. Strings come from the dependency provider's resource manager and are compared against
 * the remote user's id. Both texts are computed once, in the initializer, and later game changes
 * do not update them.
 */
package com.evviren.hola.app.mvvm.chat

import androidx.databinding.ObservableField

import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.data.Message

@Deprecated(message = "This message type is not going to be used anymore, but backend might still send this message type so I am keeping it. Delete when available")
class GameChatItemViewModel(
    message: Message,
    chatDependencyProvider: ChatDependencyProvider
) : ChatItemViewModel(message, chatDependencyProvider) {
    var titleText: ObservableField<String>
    var contentText: ObservableField<String>

    init{
        // Every branch decides the text by comparing this id with the game's turn or winner.
        val remoteUserId = chatDependencyProvider.remoteUser.remoteUserId
        // These stay empty when the state is none of the three handled values, so the item then
        // shows blank texts.
        var gameTypeMessage = ""
        var gameStateMessage = ""
        when(message.game.state){
            "requested" -> {
                gameTypeMessage = chatDependencyProvider.resourceManager.getGameNameString(message.game.type)
                gameStateMessage =  when {
                    // On a request, if the turn belongs to the remote user the waiting text is
                    // shown, otherwise the text asking the local user to come.
                    remoteUserId == message.game.turn -> {
                        chatDependencyProvider.resourceManager.getString(R.string.game_message_request_waiting)
                    }
                    else -> {
                        chatDependencyProvider.resourceManager.getString(R.string.game_message_request_come)
                    }
                }
            }
            "ended" -> {
                // The ended title formats the game name into a template string.
                gameTypeMessage = chatDependencyProvider.resourceManager.getString(
                    R.string.game_ended_message_title,chatDependencyProvider.resourceManager.getGameNameString(message.game.type)
                )
                gameStateMessage =  when {
                    // A remote winner means the local user lost; this check runs before the null
                    // check.
                    remoteUserId == message.game.winner -> {
                        chatDependencyProvider.resourceManager.getString(R.string.game_ended_message_lose)
                    }
                    // No winner means a draw; any other winner is taken to be the local user.
                    null == message.game.winner -> {
                        chatDependencyProvider.resourceManager.getString(R.string.game_ended_message_draw)
                    }
                    else -> {
                        chatDependencyProvider.resourceManager.getString(R.string.game_ended_message_win)
                    }
                }

            }
            "active" -> {
                gameTypeMessage = chatDependencyProvider.resourceManager.getGameNameString(message.game.type)
                gameStateMessage =  when {
                    // In an active game, the remote user's turn gives the rival-turn text,
                    // otherwise the your-turn text.
                    remoteUserId == message.game.turn -> {
                        chatDependencyProvider.resourceManager.getString(R.string.game_message_rival_turn)
                    }
                    else -> {
                        chatDependencyProvider.resourceManager.getString(R.string.game_message_your_turn)
                    }
                }
            }

        }

        // Wrapped only after the when block, so each field is set exactly once.
        titleText = ObservableField<String>(gameTypeMessage)
        contentText =  ObservableField<String>(gameStateMessage)


    }
}
