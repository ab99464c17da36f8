/*
 * Error callback that logs the throwable's text at error level and swallows it.
 */
package com.evviren.hola.app.mvvm.chat

import timber.log.Timber

internal object ConvertGiftError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e("convert gift error: $p1")
    }

}
