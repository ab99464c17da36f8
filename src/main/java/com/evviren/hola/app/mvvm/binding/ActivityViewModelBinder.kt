package com.evviren.hola.app.mvvm.binding

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evviren.hola.app.BR

/**
 * Binder for an activity: the first read of [binding] sets [layoutResId] as the activity's content
 * view through data binding, so it must come after the activity's super.onCreate has started
 * (ViewModelOwnerActivityLifecycleCallbacks reads it in onActivityCreated).
 */
class ActivityViewModelBinder<out Binding : ViewDataBinding>(
    private val activity: Activity,
    @LayoutRes private val layoutResId: Int,
    override val viewModelId: Int = BR.viewModel
) : ViewModelBinder<Binding> {

    override val binding: Binding by lazy {
        DataBindingUtil.setContentView<Binding>(activity, layoutResId)
    }
}
