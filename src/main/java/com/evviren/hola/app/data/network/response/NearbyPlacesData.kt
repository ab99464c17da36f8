/*
 * Holds the NearbyPlace list from the response; it may be empty.
 */
package com.evviren.hola.app.data.network.response

data class NearbyPlacesData(
    val places: List<NearbyPlace>
)
