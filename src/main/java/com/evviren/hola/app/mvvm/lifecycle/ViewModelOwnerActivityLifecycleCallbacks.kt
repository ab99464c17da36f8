/*
 * Wires activities that implement ViewModelOwner into the view model framework through activity
 * lifecycle callbacks; all other activities pass through untouched. On creation the view model is
 * put into the owner's data binding, and the owner is told whether the activity was restored. On
 * each resume the callbacks hook up view model navigation, start ApplicationLifecycleDelegate
 * observing the activity, and let the owner attach its view model observers.
 */
package com.evviren.hola.app.mvvm.lifecycle

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.navigation.ActivityOwnedNavigation
import com.evviren.hola.app.mvvm.navigation.NavigationOwner
import com.evviren.hola.app.mvvm.util.observe

class ViewModelOwnerActivityLifecycleCallbacks : DefaultActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        (activity as? ViewModelOwner<*>)?.let {
            with(it.viewModelBinder) {
                /* Always set the lifecycle owner BEFORE setting the databinding variable. Setting
                 * live data variables before setting the lifecycle owner will cause a static variable
                 * to be set instead of observing the live data variable.
                 */
                binding.lifecycleOwner = activity as LifecycleOwner
                binding.setVariable(viewModelId, it.viewModel)
            }
            // The flag is true only when the activity is recreated from saved state, for example
            // after a configuration change, and false on a first launch.
            it.onViewModelCreated(savedInstanceState != null)
        }
    }

    /**
     * Runs on every resume, not only the first, so the steps below run again each time the
     * activity returns to the foreground.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        (activity as? ViewModelOwner<*>)?.let {
            observeNavigation(it.viewModel, activity)
            ApplicationLifecycleDelegate.startObserving(activity as LifecycleOwner)
            it.attachViewModelObservers()
        }
    }

    /**
     * Acts only when the view model is a NavigationOwner and the host is an AppCompatActivity. The
     * hasObservers check keeps repeated resumes from stacking observers. Navigation values that
     * are not ActivityOwnedNavigation are ignored.
     */
    private fun observeNavigation(viewModel: BaseViewModel, activity: Activity) {
        (viewModel as? NavigationOwner)?.let { vm ->
            if (activity is AppCompatActivity && !vm.navigation.hasObservers()) {
                vm.navigation.observe(activity) { navigation ->
                    (navigation as? ActivityOwnedNavigation)?.navigateFromActivity(activity)
                }
            }
        }
    }
}
