/*
 * Attaches one shared set of fragment lifecycle callbacks to each FragmentActivity when it is
 * created and detaches them when it is destroyed. Other activities are ignored.
 */
package com.evviren.hola.app.mvvm.lifecycle

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * LifecycleRegistrar for fragments
 * @param fragmentCallbacks which callbacks to register
 */
class FragmentLifecycleRegistrar<T : FragmentManager.FragmentLifecycleCallbacks>(
    private val fragmentCallbacks: T,
) : DefaultActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (activity is FragmentActivity) {
            // The true flag makes the callbacks fire for nested child fragments as well as
            // top-level ones.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentCallbacks, true
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (activity is FragmentActivity) {
            // Unregistering here stops the destroyed activity's fragment manager from holding the
            // shared callbacks.
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        }
    }
}
