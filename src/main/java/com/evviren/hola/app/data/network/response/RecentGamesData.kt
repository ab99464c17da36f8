/*
 * Page of recent games, plus a flag for further pages.
 */
package com.evviren.hola.app.data.network.response

data class RecentGamesData(
    val games: List<GameItem>,
    val hasMore: Boolean
)
