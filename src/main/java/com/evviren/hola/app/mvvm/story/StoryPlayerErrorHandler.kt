/*
 * Error callback that discards every Throwable it receives and does nothing else.
 */
package com.evviren.hola.app.mvvm.story

private object StoryPlayerErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) { }
}
