/*
 * Extends BaseResponse with a GameData payload that may be null.
 */
package com.evviren.hola.app.data.network.response

data class GameResponse(
    // variables
    val data: GameData?

) : BaseResponse()
