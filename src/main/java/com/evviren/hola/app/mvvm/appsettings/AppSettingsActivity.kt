/*
 * Hosts the settings screen in one fragment container, where LanguagesFragment or
 * TranslationsFragment can be stacked on demand. Each open call adds its fragment on top of
 * whatever the container already shows and records a named back-stack entry, so Back removes only
 * that fragment. start builds an explicit intent for this activity and passes it through a wrapper
 * that logs the call before Context.startActivity runs. The ViewModel carries no state.
 */
package com.evviren.hola.app.mvvm.appsettings

import android.content.Context
import android.content.Intent
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityAppSettingsBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.languages.LanguagesFragment
import com.evviren.hola.app.mvvm.translations.TranslationsFragment

class AppSettingsActivity : BaseActivity<EmptyViewModel>() {

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }
    override val viewModelBinder by lazy {
        ActivityViewModelBinder<ActivityAppSettingsBinding>(this, R.layout.activity_app_settings)
    }

    /**
     * add leaves the fragment below in place, so calling this twice stacks two LanguagesFragment
     * instances under the same tag, each with its own back-stack entry.
     */
    fun openLanguagesFragment() {
        supportFragmentManager.commit {
            add<LanguagesFragment>(R.id.fcv_app_settings, "LanguagesFragment")
            // This allows the fragment manager to reorder or merge operations within this
            // transaction.
            setReorderingAllowed(true)
            addToBackStack("LanguagesFragment")
        }
    }

    /**
     * This works the same way as openLanguagesFragment, and the tag and back-stack name match the
     * fragment's class name.
     */
    fun openTranslationsFragment() {
        supportFragmentManager.commit {
            add<TranslationsFragment>(R.id.fcv_app_settings, "TranslationsFragment")
            setReorderingAllowed(true)
            addToBackStack("TranslationsFragment")
        }
    }

    companion object {

        fun start(context: Context) {
            val starter = Intent(context, AppSettingsActivity::class.java)
            // The intent is never null here, so the wrapper always reaches startActivity.
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, starter)
        }

        // Logs the call before delegating to Context.startActivity; a null intent is ignored.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
