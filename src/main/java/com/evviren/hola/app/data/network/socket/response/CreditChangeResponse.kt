/*
 * Credit change payload holding initial, change and final integer values.
 */
package com.evviren.hola.app.data.network.socket.response

data class CreditChangeResponse(
    val initial: Int,
    val change: Int,
    val final: Int
)
