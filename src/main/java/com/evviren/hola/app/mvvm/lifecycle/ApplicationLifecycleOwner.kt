package com.evviren.hola.app.mvvm.lifecycle

/**
 * Listen to background/foreground states of application.
 * <br/>
 * Make [Activity], [Fragment] or any [LifecycleOwner] implement this interface
 * to automatically listen to application state updates.
 */
interface ApplicationLifecycleOwner {
    /**
     * Called when the application moves to the foreground or the background.
     * @param foreground true if the application is in the foreground
     */
    fun onApplicationStateChange(foreground: Boolean)
}
