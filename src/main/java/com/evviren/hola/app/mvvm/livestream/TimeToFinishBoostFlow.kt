/*
 * Factory for a new MutableSharedFlow<Long> with default settings: no replay or buffer, so values
 * emitted while nothing collects are lost.
 */
package com.evviren.hola.app.mvvm.livestream

import kotlinx.coroutines.flow.MutableSharedFlow

internal object TimeToFinishBoostFlow : () -> MutableSharedFlow<Long> {
    override fun invoke(): MutableSharedFlow<Long> {
        return MutableSharedFlow()
    }
}
