/*
 * Hosts the subscriptions dialog in its own activity and reports the purchase outcome to the
 * caller through the activity result. onCreate sets the shared SubscriptionHandler lock and
 * creates the dialog fragment, onResume shows the dialog, and onDestroy clears both. Each purchase
 * callback sets its result code, dismisses the dialog if shown and finishes the activity.
 */
package com.evviren.hola.app.mvvm.subscriptions

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class SubscriptionDialogActivity : ActivityHeadQuarter(), DIAware {
    companion object {
        const val SUBSCRIPTION_REQUEST_CODE = 100
        const val SUBSCRIPTION_RESULT_CODE_PRODUCT_PURCHASED = RESULT_OK
        /**
         * Result code for a pending purchase, kept distinct from RESULT_OK so the caller can tell
         * the two outcomes apart.
         */
        const val SUBSCRIPTION_RESULT_CODE_PRODUCT_PENDING_PURCHASED = 1525
    }

    override val di: DI by di()
    private val preferenceProvider: PreferenceProvider by instance()

    private var dialog: SubscriptionsDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SubscriptionHandler.onSubscriptionStart()
        dialog = SubscriptionsDialogFragment()
    }

    override fun onResume() {
        super.onResume()
        dialog!!.apply {
            // onResume also runs on every return to this activity, and the isAdded check keeps the
            // same dialog from being shown a second time.
            if (!this.isAdded) {
                this.show(supportFragmentManager, "SubscriptionsDialogFragment")
            }
        }
    }

    override fun onDestroy() {
        dialog = null
        SubscriptionHandler.onSubscriptionEnd()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaching the activity is passed on to the dialog fragment.
        dialog!!.onActivityResult(requestCode, resultCode, data)
    }

    fun onProductPurchased() {
        setResult(SUBSCRIPTION_RESULT_CODE_PRODUCT_PURCHASED)
        dialog?.apply {
            if (this.isAdded)
                this.dismiss()
        }
        finish()
    }

    fun onProductPendingPurchased() {
        setResult(SUBSCRIPTION_RESULT_CODE_PRODUCT_PENDING_PURCHASED)
        dialog?.apply {
            if (this.isAdded)
                this.dismiss()
        }
        finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Copies the current configuration with fontScale pinned to 1, so the system font size
        // setting does not enlarge this screen's text.
        val override = Configuration(newBase?.resources?.configuration)
        override.fontScale = 1f
        applyOverrideConfiguration(override)
    }
}
