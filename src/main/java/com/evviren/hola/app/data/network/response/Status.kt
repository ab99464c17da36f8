/*
 * Pairs a Boolean success flag with a reason string that is never null.
 */
package com.evviren.hola.app.data.network.response

data class Status(
    val success: Boolean,
    val reason: String
)
