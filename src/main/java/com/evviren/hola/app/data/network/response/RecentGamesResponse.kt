/*
 * Network response wrapping a page of recent games data.
 */
package com.evviren.hola.app.data.network.response

data class RecentGamesResponse(
    val data: RecentGamesData
): BaseResponse()
