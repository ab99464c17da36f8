/*
 * Each call builds a new GameListAdapter; no instance is reused.
 */
package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.game.GameListAdapter

private object GameSelectionAdapterFactory : () -> GameListAdapter {
    override fun invoke(): GameListAdapter = GameListAdapter()
}
