/*
 * Extends BaseResponse with a nullable AvailableGameData, so callers must handle a missing
 * payload.
 */
package com.evviren.hola.app.data.network.response

data class AvailableGamesResponse(
    val data: AvailableGameData?
) : BaseResponse()
