/*
 * Pairs a message id with a nullable blur flag that defaults to false when left out but may still
 * be set to null.
 */
package com.evviren.hola.app.data.network.request

data class SetBlurRequest(
    val messageId: String,
    var isBlurred: Boolean? = false
)
