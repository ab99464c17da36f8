/*
 * Registers the ViewModel-owner callbacks with the Application. init installs default activity and
 * fragment instances, while the two generic methods also accept subclasses.
 */
package com.evviren.hola.app.mvvm.lifecycle

import android.app.Application

object MvvmAppDelegate {

    /**
     * Registers callbacks that are needed for ViewModel functionality.
     * @param application the application instance
     */
    fun init(application: Application) {
        initActivityCallbacks(application, ViewModelOwnerActivityLifecycleCallbacks())
        initFragmentCallbacks(application, ViewModelOwnerFragmentLifecycleCallbacks())
    }

    fun <T : ViewModelOwnerActivityLifecycleCallbacks> initActivityCallbacks(
        application: Application,
        callbacks: T,
    ) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    fun <T : ViewModelOwnerFragmentLifecycleCallbacks> initFragmentCallbacks(
        application: Application,
        callbacks: T,
    ) {
        // Fragment callbacks cannot be registered on the Application directly, so they are wrapped
        // in a FragmentLifecycleRegistrar that adds them to each activity's fragment manager.
        application.registerActivityLifecycleCallbacks(
            FragmentLifecycleRegistrar(callbacks)
        )
    }
}
