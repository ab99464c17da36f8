package com.evviren.hola.app.mvvm.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.util.observe

object ApplicationLifecycleDelegate {

    private val onApplicationStateChange = MutableLiveData<Boolean>()

    /**
     * Start observing application state changes for given [LifecycleOwner].
     * Works automatically for any [LifecycleOwner] that implements [ApplicationLifecycleOwner].
     * @param owner for which to start observing
     */
    fun startObserving(owner: LifecycleOwner) {
        // Owners that do not implement ApplicationLifecycleOwner are silently ignored.
        if (owner !is ApplicationLifecycleOwner) {
            return
        }
        onApplicationStateChange.observe(owner) { owner.onApplicationStateChange(it) }
    }

    /**
     * Observe application state changes for given [LifecycleOwner].
     * @param owner for which to observe
     * @param callback to be called on application state change
     */
    fun observe(owner: LifecycleOwner, callback: (Boolean) -> Unit) {
        onApplicationStateChange.observe(owner) { callback(it) }
    }

    internal fun updateApplicationState(isAppForeground: Boolean) {
        // postValue is safe off the main thread but delivers later, so quick successive updates
        // may collapse to the last value. Observers that attach later still receive the latest
        // state.
        onApplicationStateChange.postValue(isAppForeground)
    }
}
