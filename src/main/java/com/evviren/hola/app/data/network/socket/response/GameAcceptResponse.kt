/*
 * Data record of five non-null strings; data-class equality compares only these, not BaseResponse
 * state.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BaseResponse

data class GameAcceptResponse(
    val userId: String,
    val withId: String,
    val gameType: String,
    val id: String,
    val gameId: String
) : BaseResponse()
