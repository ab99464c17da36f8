/*
 * Groups withId, gameMode and an integer from position into one immutable value.
 */
package com.evviren.hola.app.data.network.request

data class BackgammonPickRequest(
    val withId: String,
    val gameMode: String,
    val from: Int
)
