/*
 * Forwards a clicked game-selection string unchanged to the repository's click handler, so the
 * caller needs only a plain function.
 */
package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.chat.ChatRepository

private class GameSelectionClickReference(private val receiver: ChatRepository) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.onGameSelectionItemClicked(p1)
    }
}
