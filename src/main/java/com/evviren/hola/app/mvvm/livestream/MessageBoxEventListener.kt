package com.evviren.hola.app.mvvm.livestream

/**
 * Callbacks for when the message box becomes empty or non-empty.
 */
interface MessageBoxEventListener {
    fun onMessageBoxEmpty()
    fun onMessageBoxNotEmpty()
}
