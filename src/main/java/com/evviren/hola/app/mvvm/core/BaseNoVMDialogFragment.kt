/*
 * Dialog fragment base with no view model that requests injection twice: from the app component at
 * construction, and through `AndroidSupportInjection` on attach.
 */
package com.evviren.hola.app.mvvm.core

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.evviren.hola.app.HolaApp
import dagger.android.support.AndroidSupportInjection

abstract class BaseNoVMDialogFragment : DialogFragment() {

    init {
        HolaApp.appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach`, so injected members are set before the rest of
        // the lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
