/*
 * Pairs an id with a typing flag, and because the flag is a var, one instance can be changed in
 * place.
 */
package com.evviren.hola.app.data.network.request

data class SendTypingRequest(
    val withId: String,
    var typing: Boolean
)
