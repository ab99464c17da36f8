/*
 * Wraps a single uuid string in an immutable, value-compared data class.
 */
package com.evviren.hola.app.data.network.request

data class CallStartRequest(
    val uuid: String
)
