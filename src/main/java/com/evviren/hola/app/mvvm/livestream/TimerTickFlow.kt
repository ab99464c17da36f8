/*
 * Factory for a new MutableSharedFlow<Boolean> with default settings: no replay or buffer, so
 * values emitted while nothing collects are lost.
 */
package com.evviren.hola.app.mvvm.livestream

import kotlinx.coroutines.flow.MutableSharedFlow

internal object TimerTickFlow : () -> MutableSharedFlow<Boolean> {
    override fun invoke(): MutableSharedFlow<Boolean> {
        return MutableSharedFlow()
    }
}
