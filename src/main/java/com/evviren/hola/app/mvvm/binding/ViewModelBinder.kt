package com.evviren.hola.app.mvvm.binding

import androidx.databinding.ViewDataBinding

/**
 * Holds the data binding of a [ViewModelOwner]'s layout and the variable id under which the
 * owner's view model is set on it. The lifecycle callbacks read both once the owner is created.
 */
interface ViewModelBinder<out Binding : ViewDataBinding> {

    /**
     * Made on first read and the same instance afterwards.
     */
    val binding: Binding

    /**
     * The BR id of the layout's view model variable (6, `viewModel`, for every owner here).
     */
    val viewModelId: Int
}
