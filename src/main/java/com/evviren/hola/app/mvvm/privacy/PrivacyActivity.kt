/*
 * Shows the privacy settings screen. Its toolbar navigation closes the screen, and its two rows
 * open the blocked-users and call-permissions screens. It keeps no screen state, so it pairs the
 * ActivityPrivacyBinding layout with an EmptyViewModel built through BaseViewModelFactory. The
 * binding, view model and binder are lazy and are created on first access. onCreate reads the
 * binding only after super.onCreate has run.
 */
package com.evviren.hola.app.mvvm.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.safedk.android.utils.Logger
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityPrivacyBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsActivity
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class PrivacyActivity : BaseActivity<EmptyViewModel>() {


    override val viewModel: EmptyViewModel
        get() = viewModelLazy

    override val viewModelBinder: ActivityViewModelBinder<ActivityPrivacyBinding>
        get() = viewModelBinderLazy

    private val privacyBindingLazy by lazy {
        getBinding<ActivityPrivacyBinding>()
    }

    private val viewModelLazy by lazy {
        // ViewModelProvider keeps the instance for this activity, so a recreated activity reuses
        // it instead of running the factory lambda again.
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }

    private val viewModelBinderLazy by lazy {
        ActivityViewModelBinder<ActivityPrivacyBinding>(this, R.layout.activity_privacy, BR.viewModel)
    }


    companion object {
        /**
         * Builds an explicit intent for this activity and routes it through the wrapper below
         * instead of calling startActivity directly.
         */
        fun start(context: Context) {
            val intent = Intent(context, PrivacyActivity::class.java)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        // Logs the call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation just finishes this activity, returning to whichever screen started it.
        privacyBindingLazy.privacyToolbar.setNavigationOnClickListener {
            finish()
        }
        privacyBindingLazy.clPrivacyBlockedUsers.setOnClickListener {
            BlockedUsersActivity.start(this)
        }
        privacyBindingLazy.clPrivacyCallPermissions.setOnClickListener {
            CallPermissionsActivity.start(this)
        }
    }


}
