/*
 * Error callback that logs only the messageId it was built with, not the throwable.
 */
package com.evviren.hola.app.mvvm.chat

import timber.log.Timber

internal class SetBlurError(private val messageId:String) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e("report reason error: $messageId")
    }

}
