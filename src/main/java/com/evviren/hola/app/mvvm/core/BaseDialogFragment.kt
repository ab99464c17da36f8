package com.evviren.hola.app.mvvm.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * Base class for dialog fragments backed by a [BaseViewModel]. It inflates the layout whose id is
 * returned from [getLayoutResId], gives access to view components via [getBinding] and
 * instantiates view models via [createViewModel].
 */
abstract class BaseDialogFragment<VM: BaseViewModel>: BaseNoVMDialogFragment(), ViewModelOwner<VM> {

    /**
     * Null until onCreateView, and not cleared when the view is destroyed.
     */
    private var inflatedView: View? = null

    /**
     * Created lazily on first use and cleared in onDestroy.
     */
    protected val compositeDisposable by lazy { CompositeDisposable() }
    abstract fun getLayoutResId(): Int

    override fun onViewModelCreated(created: Boolean) {
        super.onViewModelCreated(created)
    }

    override fun attachViewModelObservers() {
        super.attachViewModelObservers()
    }

    /**
     * Makes the dialog window match its parent in width and height.
     */
    protected fun expandDialogFragment() {
        // A no-op while the dialog or its window does not exist yet, so call it once the dialog is
        // created.
        dialog?.window?.run {
            // The attributes are assigned back because editing the returned copy alone does not
            // reach the window.
            attributes = attributes.apply {
                this.width = WindowManager.LayoutParams.MATCH_PARENT
                this.height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Obtains a [VM] instance scoped to this fragment.
     *
     * @param [creator] if it is passed, it is used through [BaseViewModelFactory] to create the
     * instance; otherwise (default) the default factory is used.
     */
    inline fun <reified VM : ViewModel> createViewModel(noinline creator: (() -> VM)? = null): VM {
        return if (creator == null)
            // The reified VM shadows the class's VM. Later calls return the cached instance and
            // ignore creator.
            ViewModelProvider(this).get(VM::class.java)
        else
            ViewModelProvider(this, BaseViewModelFactory(creator)).get(VM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container.
        inflatedView = inflater.inflate(getLayoutResId(), container, false)
        return inflatedView
    }


    /**
     * Exposes the binding held by the view model binder of this Fragment, cast as [Binding], so
     * that it need not be passed around via functions or view variables.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Binding : ViewDataBinding> getBinding(): Binding = viewModelBinder.binding as Binding

    /**
     * Throws NullPointerException before onCreateView has run.
     */
    val dialogView: View
        get() = inflatedView!!

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. clear() disposes all subscriptions and leaves the container
        // reusable.
        compositeDisposable.clear()
    }

    /**
     * Makes the dialog window wrap its content in width and height.
     */
    protected fun shrinkDialogFragment() {
        // Does nothing before the dialog window exists. It is the counterpart of
        // expandDialogFragment.
        dialog?.window?.run {
            attributes = attributes.apply {
                this.width = WindowManager.LayoutParams.WRAP_CONTENT
                this.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
