/*
 * Holds a single showLivestreamButton flag, carried in StreamConfigResponse.data.
 */
package com.evviren.hola.app.data.network.response

data class StreamConfigData(
    val showLivestreamButton: Boolean,
)
