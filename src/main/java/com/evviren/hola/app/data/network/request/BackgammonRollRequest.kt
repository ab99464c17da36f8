/*
 * Pairs a gameMode string with withId, carrying no board index, unlike pick and place.
 */
package com.evviren.hola.app.data.network.request

data class BackgammonRollRequest(
    val gameMode: String,
    val withId: String
)
