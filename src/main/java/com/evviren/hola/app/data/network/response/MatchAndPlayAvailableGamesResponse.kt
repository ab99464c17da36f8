/*
 * Extends BaseResponse with a nullable payload of available-games data, possibly absent.
 */
package com.evviren.hola.app.data.network.response

data class MatchAndPlayAvailableGamesResponse
    (
    val data: MatchAndPlayAvailableGameData?,
) : BaseResponse()
