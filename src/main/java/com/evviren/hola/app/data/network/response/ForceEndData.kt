/*
 * Carries the GameItem that a ForceEndResponse returns in its data field.
 */
package com.evviren.hola.app.data.network.response

data class ForceEndData(
    val game: GameItem
)
