/*
 * Carries the list of StreamModel entries that a stream listing returns.
 */
package com.evviren.hola.app.data.network.response

data class StreamListData(
    val streams: List<StreamModel>
)
