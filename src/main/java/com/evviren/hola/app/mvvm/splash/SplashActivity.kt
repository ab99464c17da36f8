/*
 * Hosts the splash screen: each onCreate and onNewIntent clears HolaApp.isMainInitialized and
 * calls BanHandler.onBanHandled. It keeps the launching intent's extras so that
 * directToMainActivity can pass them to MainActivity with a splash-or-login marker, then finish.
 * Activity results are also passed to the fragment currently shown. restartApp relaunches this
 * activity as the root of a fresh task.
 */
package com.evviren.hola.app.mvvm.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.safedk.android.utils.Logger
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivitySplashBinding
import com.evviren.hola.app.extensions.currentFragment
import com.evviren.hola.app.extensions.newIntent
import com.evviren.hola.app.mvvm.ban.BanHandler
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.main.MainActivity

class SplashActivity : BaseActivity<EmptyViewModel>() {
    /**
     * Set only in onCreate; onNewIntent leaves it unchanged, so directToMainActivity always
     * forwards the first intent's extras.
     */
    private var bundle: Bundle? = null

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ButterKnife.bind(this)
        startAppInit()
        bundle = intent.extras
    }

    override val viewModelBinder by lazy { ActivityViewModelBinder<ActivitySplashBinding>(this, R.layout.activity_splash,
        BR.viewModel) }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        startAppInit()
    }

    private fun startAppInit(){
        HolaApp.isMainInitialized = false
        BanHandler.onBanHandled()
    }

    fun directToMainActivity(){
        // A tapped notification's extras (category, withId ...) go on to the main screen.
        val bundle = Bundle(this.bundle ?: Bundle())
        bundle.putBoolean("IS_FROM_SPLASH_OR_LOGIN_FLOW", true)
        newIntent(MainActivity::class.java, bundle)
        // Finishing removes the splash from the back stack, so pressing back on the main screen
        // does not return here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also hands results to the visible fragment (the navigation graph's current one).
        (supportFragmentManager.currentFragment ?: supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment)?.onActivityResult(requestCode, resultCode, data)
    }

    companion object{
        fun restartApp(context: Context){
            val intent = Intent(context, SplashActivity::class.java)
            // CLEAR_TASK works only together with NEW_TASK: the two discard the existing task's
            // activities and start this one as its root, which also lets a non-activity context
            // launch it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        /**
         * Logs the call, returns without doing anything for a null intent, and otherwise starts
         * the activity from the given context.
         */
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
