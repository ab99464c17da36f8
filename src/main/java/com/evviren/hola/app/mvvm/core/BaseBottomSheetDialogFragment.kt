package com.evviren.hola.app.mvvm.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.mvvm.binding.ViewModelOwner

/**
 * Base class for bottom sheet dialog fragments backed by a [BaseViewModel]. It inflates the
 * layout whose id is returned from [getLayoutResId], gives access to view components via
 * [getBinding] and instantiates view models via [createViewModel].
 */
abstract class BaseBottomSheetDialogFragment<VM: BaseViewModel>: BottomSheetDialogFragment(), ViewModelOwner<VM> {

    /**
     * The view for this resource is inflated in onCreateView.
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Stays null until onCreateView runs, and is never reset afterwards.
     */
    private var inflatedView: View? = null

    override fun onViewModelCreated(created: Boolean) {
        super.onViewModelCreated(created)
    }

    override fun attachViewModelObservers() {
        super.attachViewModelObservers()
    }

    /**
     * Obtains a [VM] instance scoped to this fragment.
     *
     * @param [creator] if it is passed, it is used through [BaseViewModelFactory] to create the
     * instance; otherwise (default) the default factory is used.
     */
    inline fun <reified VM : ViewModel> createViewModel(noinline creator: (() -> VM)? = null): VM {
        return if (creator == null)
            // The VM type parameter here shadows the class's VM and is reified, so the class is
            // known at the call site. The same class always returns the cached instance for this
            // fragment.
            ViewModelProvider(this).get(VM::class.java)
        else
            ViewModelProvider(this, BaseViewModelFactory(creator)).get(VM::class.java)
    }


    /**
     * Exposes the binding held by the view model binder of this Fragment, cast as [Binding], so
     * that it need not be passed around via functions or view variables.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Binding : ViewDataBinding> getBinding(): Binding = viewModelBinder.binding as Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        inflatedView = inflater.inflate(getLayoutResId(), container, false)
        return inflatedView
    }

    /**
     * Throws NullPointerException if read before onCreateView.
     */
    val dialogView: View
        get() = inflatedView!!
}
