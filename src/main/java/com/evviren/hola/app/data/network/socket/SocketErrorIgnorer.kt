/*
 * Error handler that accepts any Throwable and does nothing with it.
 */
package com.evviren.hola.app.data.network.socket

import kotlin.jvm.internal.Lambda

internal object SocketErrorIgnorer : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
