package com.evviren.hola.app.mvvm.lifecycle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.navigation.FragmentOwnedNavigation
import com.evviren.hola.app.mvvm.navigation.NavigationOwner
import com.evviren.hola.app.mvvm.util.observe

/**
 * Fragment counterpart of the activity callbacks: it binds the view model to the fragment's view
 * and observes navigation.
 */
class ViewModelOwnerFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Runs before the fragment has a view, so onViewModelCreated comes before binding here. The
     * flag is true only when restoring from saved state.
     */
    override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fm, fragment, savedInstanceState)
        (fragment as? ViewModelOwner<*>)?.onViewModelCreated(savedInstanceState != null)
        (fragment as? ViewModelOwner<*>)?.let { observeNavigation(it.viewModel, fragment) }
    }

    /**
     * Runs again each time the fragment's view is recreated, rebinding the new binding to the same
     * view model.
     */
    override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
        (fragment as? ViewModelOwner<*>)?.let {
            with(it.viewModelBinder) {
                // Always set the lifecycle owner BEFORE setting the databinding variable. Setting
                // live data variables before setting the lifecycle owner will cause a static variable
                // to be set instead of observing the live data variable.
                binding.lifecycleOwner = it as Fragment
                binding.setVariable(viewModelId, it.viewModel)
            }
        }
    }

    /**
     * Runs on every start. Lifecycle delegate and view model observers are attached here with the
     * fragment as owner.
     */
    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(fm, fragment)
        (fragment as? ViewModelOwner<*>)?.let {
            ApplicationLifecycleDelegate.startObserving(fragment)
            it.attachViewModelObservers()
        }
    }

    /**
     * Only FragmentOwnedNavigation events act; any other navigation value is ignored.
     */
    private fun observeNavigation(viewModel: BaseViewModel, fragment: Fragment) {
        (viewModel as? NavigationOwner)?.let { vm ->
            vm.navigation.observe(fragment) { navigation ->
                (navigation as? FragmentOwnedNavigation)?.navigateFromFragment(fragment)
            }
        }
    }
}
