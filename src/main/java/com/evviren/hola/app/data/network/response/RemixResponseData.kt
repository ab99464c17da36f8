/*
 * Nests the game object inside the response's data field, one level down.
 */
package com.evviren.hola.app.data.network.response

data class RemixResponseData(
    val game: RemixGameResponse,
)
