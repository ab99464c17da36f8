/*
 * Data record pairing gameType, gameMode and id strings with a non-null With object, extending
 * BaseResponse.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.With

data class GameRequestResponse(
    val gameType: String,
    val gameMode: String,
    val id: String,
    val with: With
) : BaseResponse()
