/*
 * Base activity for screens backed by a view model, routing each back press through three handlers
 * in order: the current fragment if it is BackPressable, then handleBackPress, then the default
 * behaviour. It pins font scale to 1 while the base context is attached, before any resources are
 * read. It starts application lifecycle observation when view model observers attach and clears
 * its Rx subscriptions on destroy. For request code 100 it shows a success notification or a
 * pending-purchase warning.
 */
package com.evviren.hola.app.mvvm.core

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.currentFragment
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleDelegate
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleOwner
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<VM : BaseViewModel> : ActivityHeadQuarter(), ViewModelOwner<VM>,
    ApplicationLifecycleOwner {
    /**
     * Subscriptions added by subclasses are disposed by clear() in onDestroy; clear() leaves the
     * container reusable.
     */
    protected val compositeDisposable by lazy { CompositeDisposable() }

    override fun onViewModelCreated(created: Boolean) {
        super.onViewModelCreated(created)
    }

    override fun attachViewModelObservers() {
        ApplicationLifecycleDelegate.startObserving(this)
    }

    /**
     * Exposes the binding held by the view model binder of this Activity, cast as [Binding], so
     * that it need not be passed around via functions or view variables.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Binding : ViewDataBinding> getBinding(): Binding = viewModelBinder.binding as Binding

    /**
     * Obtains a [VM] instance scoped to this Activity.
     *
     * @param [creator] if it is passed, it is used through [BaseViewModelFactory] to create the
     * instance; otherwise (default) the default factory is used.
     */
    inline fun <reified VM : ViewModel> createViewModel(noinline creator: (() -> VM)? = null): VM {
        // ViewModelProvider returns an existing instance of the same class from this activity's
        // store, so a creator passed on a later call is not invoked.
        return if (creator == null)
            ViewModelProvider(this).get(VM::class.java)
        else
            ViewModelProvider(this, BaseViewModelFactory(creator)).get(VM::class.java)
    }

    override fun onBackPressed() {
        // If a BackPressable fragment returns false, the press falls through to handleBackPress
        // and then to super; returning true stops it at the fragment.
        val backFragment = supportFragmentManager.currentFragment

        if (backFragment is BackPressable) {
            val isHandled = backFragment.onBackPressed()

            if (isHandled)
                return
        }

        val isHandled = handleBackPress()

        if (isHandled)
            return

        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onApplicationStateChange(isInForeground: Boolean) {
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)

        // Ignore the system font scale
        val configuration = Configuration(newBase?.resources?.configuration)
        // The configuration is copied so the override changes only this activity's resources,
        // forcing text to render as if the system scale were 1.
        configuration.fontScale = 1F
        // This has to run here, because applyOverrideConfiguration fails once resources have been
        // accessed.
        applyOverrideConfiguration(configuration)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code for request 100, and any other request code, is ignored.
        if (requestCode == 100) {
            when (resultCode) {
                RESULT_OK -> {
                    RichNotification.setType(NotificationType.SUCCESS)
                        .setTitle(getString(R.string.store_subscription_success_popup_title))
                        .setText(getString(R.string.store_subscription_success_popup_body))
                        .show(this)
                }
                1525 -> {
                    WarningBaseDialogFragment.newInstance("PURCHASE_PENDING").show(
                        supportFragmentManager,
                        "WarningBaseDialogFragment"
                    )
                }
            }
        }
    }

    /**
     * Subclasses return true to consume a back press that the current fragment did not handle.
     */
    open fun handleBackPress(): Boolean {
        return false
    }
}
