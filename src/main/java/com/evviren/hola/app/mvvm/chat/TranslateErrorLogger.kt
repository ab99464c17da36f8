/*
 * Error callback that logs the throwable at error level through Timber.
 */
package com.evviren.hola.app.mvvm.chat

import timber.log.Timber

internal object TranslateErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
