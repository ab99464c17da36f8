/*
 * Flow catch handler that logs the throwable with Timber and emits nothing further to the Boolean
 * collector.
 */
package com.evviren.hola.app.mvvm.livestream

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DetectionFaceCatch {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        Timber.e(e)
    }
}
