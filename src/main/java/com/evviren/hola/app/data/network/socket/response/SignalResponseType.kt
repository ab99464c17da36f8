/*
 * Lists the four signal message kinds: offer, answer, candidate and close.
 */
package com.evviren.hola.app.data.network.socket.response

enum class SignalResponseType {
    offer, answer, candidate, close
}
