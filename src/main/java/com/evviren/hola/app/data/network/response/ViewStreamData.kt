/*
 * Holds the single streamViewId string from a view-stream response.
 */
package com.evviren.hola.app.data.network.response

data class ViewStreamData(
    val streamViewId: String
)
