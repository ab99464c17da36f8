/*
 * Error callback that logs the throwable through Timber and does not rethrow it.
 */
package com.evviren.hola.app.mvvm.chat

import timber.log.Timber

internal object AcceptGameRequestError: (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e("acceptGameRequest sent with error: $throwable")
    }
}
