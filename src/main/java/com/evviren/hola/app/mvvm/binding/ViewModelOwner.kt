package com.evviren.hola.app.mvvm.binding

import androidx.databinding.ViewDataBinding
import com.evviren.hola.app.mvvm.core.BaseViewModel

/**
 * An activity or fragment that owns a view model and shows it through a data-binding layout.
 * ViewModelOwnerActivityLifecycleCallbacks and ViewModelOwnerFragmentLifecycleCallbacks set the
 * lifecycle owner and [viewModel] on [viewModelBinder]'s binding, then call [onViewModelCreated]
 * and, on each resume/start, [attachViewModelObservers].
 */
interface ViewModelOwner<VM : BaseViewModel> {

    val viewModel: VM

    val viewModelBinder: ViewModelBinder<ViewDataBinding>

    /**
     * The binding of [viewModelBinder], as owners read it (`binding as XBinding`).
     */
    val ViewModelOwner<*>.binding: ViewDataBinding
        get() = viewModelBinder.binding

    /**
     * @param restored true when the owner is recreated from saved state.
     */
    fun onViewModelCreated(restored: Boolean) {}

    fun attachViewModelObservers() {}
}
