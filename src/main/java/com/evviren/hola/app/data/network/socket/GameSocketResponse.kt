/*
 * Data holder wrapping a single GameItem under the field name game.
 */
package com.evviren.hola.app.data.network.socket

import com.evviren.hola.app.data.network.response.GameItem

data class GameSocketResponse(
    val game: GameItem
)
