package com.evviren.hola.app.mvvm.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evviren.hola.app.BR

/**
 * Binder for a fragment or dialog whose view is inflated elsewhere (onCreateView): the first read
 * of [binding] binds the view [getRootView] returns, so it must not come before that view exists.
 * A view inflated from a data-binding layout carries its layout tag, which picks the binding class.
 */
class DefaultViewModelBinder<out Binding : ViewDataBinding>(
    private val getRootView: () -> View,
    bindingVariable: Int
) : ViewModelBinder<Binding> {

    /**
     * With the view model set as `viewModel` (BR id 6); also takes the provider as a trailing
     * lambda: `DefaultViewModelBinder { requireView() }`.
     */
    constructor(getRootView: () -> View) : this(getRootView, BR.viewModel)

    override val viewModelId: Int = bindingVariable

    override val binding: Binding by lazy {
        val rootView = getRootView()
        // A view bound before (DataBindingUtil.inflate) keeps its binding; bind returns it.
        checkNotNull(DataBindingUtil.bind<Binding>(rootView)) {
            "The view is not from a data-binding layout: $rootView"
        }
    }
}
