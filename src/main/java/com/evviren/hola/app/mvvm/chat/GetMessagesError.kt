/*
 * Error callback that logs the throwable's text through Timber without rethrowing.
 */
package com.evviren.hola.app.mvvm.chat

import timber.log.Timber

internal object GetMessagesError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e("getMessages error: $p1")
    }

}
