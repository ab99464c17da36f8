/*
 * Error callback that logs the throwable through Timber and does not rethrow it.
 */
package com.evviren.hola.app.mvvm.chat

import timber.log.Timber

internal object RejectGameRequestError: (Throwable)->Unit {
    override fun invoke(p1: Throwable) {
        Timber.e("rejectGameRequest sent with error: $p1")
    }
}
