package com.evviren.hola.app.mvvm.story

/**
 * Takes any Throwable and discards it without logging or rethrowing.
 */
private object StoryPlayerErrorHandlerA : (Throwable) -> Unit {
    override fun invoke(error: Throwable) { }
}
