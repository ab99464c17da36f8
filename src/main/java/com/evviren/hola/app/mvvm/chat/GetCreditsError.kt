/*
 * Error callback that hands the throwable itself to Timber, logging its stack trace.
 */
package com.evviren.hola.app.mvvm.chat

import timber.log.Timber

internal object GetCreditsError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }

}
