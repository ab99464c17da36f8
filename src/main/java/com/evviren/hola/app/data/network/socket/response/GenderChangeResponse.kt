/*
 * Data record carrying one non-null gender string, with no BaseResponse parent.
 */
package com.evviren.hola.app.data.network.socket.response

data class GenderChangeResponse(
    val gender: String
)
