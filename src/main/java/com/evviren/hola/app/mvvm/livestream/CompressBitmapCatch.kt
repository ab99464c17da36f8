/*
 * Flow catch handler that logs the throwable with Timber and emits nothing further to the String
 * collector.
 */
package com.evviren.hola.app.mvvm.livestream

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CompressBitmapCatch {
    suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable) {
        Timber.e(e)
    }
}
