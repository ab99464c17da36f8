package com.evviren.hola.app.mvvm.chat

/**
 * Stateless singleton shared by every subscription that passes it.
 */
internal object IgnoreError : (Throwable) -> Unit {
    // Errors are deliberately ignored.
    override fun invoke(e: Throwable) {}
}
