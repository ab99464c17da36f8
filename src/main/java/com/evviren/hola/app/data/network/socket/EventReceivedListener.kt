/*
 * Wraps a handler that takes an argument array, so each call logs the event name under tag
 * eventreceived and then forwards the same arguments unchanged.
 */
package com.evviren.hola.app.data.network.socket

import android.util.Log
import kotlin.jvm.internal.Lambda

internal class EventReceivedListener(private val event: String, private val action: (Array<Any?>) -> Unit) : Lambda<Unit>(1), (Array<Any?>) -> Unit {
    override fun invoke(args: Array<Any?>) {
        Log.d("eventreceived", event)
        action.invoke(args)
    }
}
