/*
 * Holds withId, gameMode and an integer to, mirroring the pick request's fields.
 */
package com.evviren.hola.app.data.network.request

data class BackgammonPlaceRequest(
    val withId: String,
    val gameMode: String,
    val to: Int
)
