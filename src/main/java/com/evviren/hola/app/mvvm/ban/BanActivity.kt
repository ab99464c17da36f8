/*
 * Shows the banned-account screen, logs a display event on creation, and wires a contact link that
 * opens a contact dialog only while the view model allows it. The activity is its own
 * BanDependencyProvider, so the BanViewModel it builds gets its repository and resource manager
 * from this activity's lazy fields. When the expected result comes back, it clears the ban-launch
 * guard and restarts the app.
 */
package com.evviren.hola.app.mvvm.ban

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityBannedBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.ActivityViewModelBinder
import com.evviren.hola.app.mvvm.contactusform.ContactUsDialogFragment
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.util.EventManager
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di

class BanActivity : BaseActivity<BanViewModel>(), BanDependencyProvider, DIAware {

    companion object {
        /**
         * A null context is ignored and no screen opens.
         */
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(context, BanActivity::class.java)
                it.startActivity(intent)
            }
        }
    }

    override val di by di()

    /**
     * The factory passes this activity as the provider, and the first access, in onCreate, starts
     * the ban-reason request.
     */
    override val viewModel: BanViewModel by lazy {
        ViewModelProvider(this,
                BaseViewModelFactory { BanViewModel(this) })[BanViewModel::class.java]
    }

    override val viewModelBinder: ActivityViewModelBinder<ActivityBannedBinding> by
    lazy { ActivityViewModelBinder(this, R.layout.activity_banned, BR.viewModel) }

    override val banRepository: BanRepository by
    lazy { BanRepository() }

    override val resourceManager: ResourceManager by lazy { ResourceManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventManager.sendEvent("display_ban_account")
        setClickListeners()
        setContactVisibility()

    }


    private fun setContactVisibility() {
        val contactUs: View = findViewById(R.id.tv_contact_us)
        // Read once at creation, while the flag still holds its initial true; the response may
        // change it later.
        val result = viewModel.contactUsVisibility.get() == true
        contactUs.visibility = if (result) View.VISIBLE else View.GONE
    }

    private fun setClickListeners() {
        findViewById<TextView>(R.id.tv_contact_us).setOnClickListener {
            // Checked again at click time, so a later false from the response blocks the dialog.
            if (viewModel.contactUsVisibility.get() == true) {
                val dialogFragmentName = "ContactUsDialogFragment"
                ContactUsDialogFragment.newInstance("blockedUser")
                        .show(supportFragmentManager, dialogFragmentName)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 with RESULT_OK or 1525 counts; onBanHandled resets the guard so a
        // future ban can open this screen again.
        if (requestCode == 100 && (resultCode == RESULT_OK ||
                        resultCode == 1525)) {
            BanHandler.onBanHandled()
            SplashActivity.restartApp(this)
        }
    }

    /**
     * An empty body that skips super keeps the back button from closing this screen.
     */
    override fun onBackPressed() {

    }
}
