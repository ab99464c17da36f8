/*
 * Credit-amount error callback that logs a fixed server-error message and discards the exception.
 */
package com.evviren.hola.app.mvvm.call.random

import timber.log.Timber

object CreditAmountErrorHandler: (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        Timber.e("credit amount can be not obtained. Server error")
    }
}
