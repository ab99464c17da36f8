/*
 * Backs one entry in a game selection list. From a GameInfo it resolves the displayed name and
 * icon through ResourceManager using the game key. It also picks a continue-or-play subtitle and
 * its matching background, depending on whether the game has an ongoing game. A click hands the
 * key to the supplied callback.
 */
package com.evviren.hola.app.mvvm.game

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseViewModel

class GameSelectionItemViewModel(val gameInfo: GameInfo,
                                 val resourceManager: ResourceManager,
                                 val onGameSelectionItemClicked: (gameType: String) -> Unit
): BaseViewModel(){

    val gameName: ObservableField<String> = ObservableField(resourceManager.getGameNameString(gameInfo.key))
    val gameIconResource: ObservableField<Int> = ObservableField(resourceManager.getGameIconResource(gameInfo.key))
    /**
     * Both the subtitle and its background are chosen once, at construction, by ongoingGame being
     * non-null (continue) or null (play).
     */
    val subtitle: ObservableField<String> = if(gameInfo.ongoingGame != null) ObservableField(resourceManager.getString(R.string.map_available_game_continue)) else ObservableField(resourceManager.getString(R.string.map_available_game_play))
    val subtitleBg: ObservableField<Drawable> = if(gameInfo.ongoingGame != null) ObservableField(resourceManager.getDrawable(R.drawable.bg_chat_games_continue)) else ObservableField(resourceManager.getDrawable(R.drawable.bg_chat_games_play))

    fun onGameClick(){
        // The game's key is what the callback receives as its gameType.
        onGameSelectionItemClicked(gameInfo.key)
    }
}
