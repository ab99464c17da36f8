package com.evviren.hola.app.mvvm.chat

/**
 * Stateless singleton shared by every subscription that passes it.
 */
internal object IgnoreError2 : (Throwable) -> Unit {
    // Errors are deliberately ignored.
    override fun invoke(it: Throwable) {

    }
}
