/*
 * Network response wrapping one page of the reaction user list.
 */
package com.evviren.hola.app.data.network.response

data class ReactionListResponse(
    val data: ReactionList
): BaseResponse()
