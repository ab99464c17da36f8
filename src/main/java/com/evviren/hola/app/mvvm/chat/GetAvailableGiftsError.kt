/*
 * Error callback that logs the throwable's text through Timber without rethrowing.
 */
package com.evviren.hola.app.mvvm.chat

import timber.log.Timber

internal object GetAvailableGiftsError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e("Error on getAvailableGifts: $p1")
    }

}
