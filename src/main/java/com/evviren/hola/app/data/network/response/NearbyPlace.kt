/*
 * Pairs a place's name with its Coordinates; both are required.
 */
package com.evviren.hola.app.data.network.response

data class NearbyPlace(
    val name: String,
    val coordinates: Coordinates
)
