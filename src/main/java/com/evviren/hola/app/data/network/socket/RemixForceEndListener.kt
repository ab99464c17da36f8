/*
 * Ignores whatever arguments it receives and emits true on SocketSubjects.remixForceEndEvent each
 * time it is invoked.
 */
package com.evviren.hola.app.data.network.socket

import kotlin.jvm.internal.Lambda

internal object RemixForceEndListener : Lambda<Unit>(1), (Array<Any?>) -> Unit {
    override fun invoke(it: Array<Any?>) {
        SocketSubjects.remixForceEndEvent.onNext(true)
    }
}
