/*
 * Shows the screen reached after age verification fails, with a clickable safety link and a logout
 * button. Tapping logout asks the view model to log out, and the activity watches the view model's
 * LiveData for the result. When that LiveData emits true, the activity disconnects the socket,
 * deletes the stored user data and restarts the app through the splash screen. The activity is
 * also the dependency provider handed to its own view model, which reaches the repository through
 * it. A companion flag makes start ignore further calls until onDestroy clears it.
 */
package com.evviren.hola.app.mvvm.ageverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityAgeVerificationFailedBinding
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.extensions.withClickableSpan
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.splash.SplashActivity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class AgeVerificationFailedActivity : BaseActivity<AgeVerificationFailedViewModel>(), AgeVerificationFailedDependencyProvider, DIAware {

    override val di: DI by di()

    private val preferenceProvider: PreferenceProvider by instance()
    private val socketManager: SocketManager by instance()

    /**
     * A new repository is built for each activity instance, and the view model reaches it through
     * this activity.
     */
    override val ageVerificationFailedRepository = AgeVerificationFailedRepository()
    override val viewModel: AgeVerificationFailedViewModel by lazy {
        // ViewModelProvider returns any instance already stored for this activity, so the factory
        // lambda runs only when none exists yet.
        ViewModelProvider(this, BaseViewModelFactory { AgeVerificationFailedViewModel(this) })
                .get(AgeVerificationFailedViewModel::class.java)
    }
    override val viewModelBinder: ActivityViewModelBinder<ActivityAgeVerificationFailedBinding> by lazy {
        ActivityViewModelBinder<ActivityAgeVerificationFailedBinding>(
                this, R.layout.activity_age_verification_failed, BR.viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setClickListeners()
        observeLogoutResult()
    }

    override fun onDestroy() {
        // Clearing the flag here lets a later start call launch the screen again.
        activityProcessHandled()
        super.onDestroy()
    }

    private fun setClickListeners() {

        // safety-url text view ile tıklanabilene getiriliyor

        val safetyUrl = getString(R.string.safety_url)
        // The whole URL string becomes the clickable span, and tapping it opens that URL in a
        // browser.
        val urlSpannableText = SpannableString(safetyUrl).withClickableSpan(
                spannableText = safetyUrl) {
            openBrowser(safetyUrl)
        }
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        findViewById<TextView>(R.id.tv_safety_url).let { textView ->
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = urlSpannableText
        }

        findViewById<Button>(R.id.btn_log_out)
                .setOnClickListener {
                    viewModel.logoutUser()
                }

    }

    private fun observeLogoutResult() {
        // Only true triggers cleanup, and the repository never posts false, so a failed logout
        // leaves the user on this screen.
        viewModel.logoutResultLiveData.observe(this, Observer { logoutStatus ->
            if (logoutStatus) {
                socketManager.disconnectSocket()
                preferenceProvider.deleteUser()
                preferenceProvider.deleteUserStore()
                SplashActivity.restartApp(this)
            }
        })
    }

    companion object {

        /**
         * The flag lives in the companion, so every instance and caller in the process shares it.
         */
        private var isActivityOnProcess = false

        fun start(context: Context) {
            // If start is called twice before onDestroy, the second call returns here and no
            // second activity is launched.
            if (isActivityOnProcess) return
            isActivityOnProcess = true
            val intent = Intent(context, AgeVerificationFailedActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the existing task, so Back cannot return
            // to earlier screens; NEW_TASK also lets a non-activity context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        private fun activityProcessHandled() {
            isActivityOnProcess = false
        }
    }
}
