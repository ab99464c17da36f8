/*
 * Pairs a move's from and to positions with an optional game.
 */
package com.evviren.hola.app.data.network.response

data class JelliesMoveResponse (

    val from : Int,
    val to : Int,
    val withId: String,
	val game : JelliesMoveGame?
) : BaseResponse() {
}
