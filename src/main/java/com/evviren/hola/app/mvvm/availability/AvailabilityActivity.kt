/*
 * Runs the availability screen's logout flow. A button click asks the view model to log out, and
 * the repository posts true to a shared LiveData when the logout API call succeeds. This activity
 * observes that LiveData and then disconnects the socket, clears the stored user data and restarts
 * the app through the splash screen.
 */
package com.evviren.hola.app.mvvm.availability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.ActivityAvailabilityBinding
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.splash.SplashActivity
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class AvailabilityActivity : BaseActivity<AvailabilityViewModel>(), DIAware {

    /**
     * Resolved from the Kodein container exposed as di below, and used only after a successful
     * logout.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    private val socketManager: SocketManager by instance()


    private val availabilityRepository: AvailabilityRepository by lazy {
        AvailabilityRepository()
    }

    /**
     * ViewModelProvider reuses a stored view model across configuration changes, so the factory
     * lambda, and with it the repository, runs only when none exists yet.
     */
    override val viewModel: AvailabilityViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            AvailabilityViewModel(availabilityRepository)
        })[AvailabilityViewModel::class.java]
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityAvailabilityBinding> by lazy {
        ActivityViewModelBinder(
            this, R.layout.activity_availability, BR.viewModel
        )
    }

    private val binding by lazy { getBinding() as ActivityAvailabilityBinding }


    override val di: DI by di()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setClickListeners()

        observeLogoutResult()

    }

    private fun setClickListeners() {
        binding.btnLogOut.setOnClickListener {
            viewModel.logoutUser()
        }


    }

    private fun observeLogoutResult() {
        viewModel.logoutResultLiveData.observe(this) {
            // Only a true value triggers cleanup. The repository posts nothing when logout fails,
            // so the user then stays on this screen.
            if (it) {
                socketManager.disconnectSocket()
                preferenceProvider.deleteUser()
                preferenceProvider.deleteUserStore()
                SplashActivity.restartApp(this)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AvailabilityActivity::class.java).apply {
                // CLEAR_TASK takes effect only together with NEW_TASK. The pair empties the
                // current task, so Back cannot return to earlier screens.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
