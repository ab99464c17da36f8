/*
 * Open base type that gives subclasses a mutable, nullable streamId starting as null.
 */
package com.evviren.hola.app.data.network.socket.response

open class BaseStreamSocketEvent {
    var streamId: String? = null
}
