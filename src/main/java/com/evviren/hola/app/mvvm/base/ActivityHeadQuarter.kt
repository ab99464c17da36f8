/*
 * Base activity that keeps HolaApp.currentActivity pointing at the foreground screen and offers
 * shared dialogs. On resume the activity claims the current slot, or, for block-listed screens,
 * hands it back to HolaApp.lastActivity. On pause and destroy it gives the slot up and parks
 * itself in lastActivity so that a block-listed screen resuming next can restore it. The class
 * also shows a non-cancelable update dialog, which it dismisses on pause, a single terms dialog
 * fragment, and the availability screen.
 */
package com.evviren.hola.app.mvvm.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.safedk.android.utils.Logger
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.availability.AvailabilityActivity
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsDialogFragment
import com.evviren.hola.app.mvvm.util.konfetti.KonfettiActivity

import timber.log.Timber

abstract class ActivityHeadQuarter : AppCompatActivity() {
    private var updateDialog: AlertDialog? = null
    private var termsAndConditionsDialogFragment: TermsAndConditionsDialogFragment? = null

    override fun onResume() {
        super.onResume()
        Timber.i("ActivityHeadQuarter: current activity changed")
        setCurrentActivity()
    }

    override fun onPause() {
        clearRefs()
        clearUpdateDialog()
        super.onPause()
    }

    override fun onDestroy() {
        clearRefs()
        super.onDestroy()
    }

    private fun clearRefs() {
        Timber.i("ActivityHeadQuarter: clear references")
        // The slot is released only if this activity still holds it, so a newer activity's claim
        // is never wiped. After a pause has already released it, the onDestroy call does nothing.
        if (this@ActivityHeadQuarter == HolaApp.currentActivity) {
            HolaApp.lastActivity = this@ActivityHeadQuarter
            HolaApp.currentActivity = null
        }
    }

    fun showUpdateRequiredAlertDialog() {
        val builder = AlertDialog.Builder(this, R.style.DialogTheme)
        // The dialog cannot be cancelled, so OK is the only way out. OK opens the store page built
        // by formatting store_address with packageName, then dismisses the dialog. The reference
        // is kept so clearUpdateDialog can close the dialog when the activity pauses.
        updateDialog = builder.setMessage(getString(R.string.settings_alert_description_update_required))
                .setTitle(getString(R.string.settings_alert_title_update_required))
                .setPositiveButton(android.R.string.ok) { dialogInterface, i ->
                    safedk_ContextCompat_startActivity_f482d8446b01c5580049a261a99b538c(this@ActivityHeadQuarter, Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(getString(R.string.store_address, packageName))
                    }, null)
                    dialogInterface.dismiss()
                }
                .setCancelable(false)
                .show()
    }

    fun showTermsAndConditionsDialogFragment() {
        try {
            // `!= true` treats both a null field and a hidden fragment as "show it", so repeated
            // calls while the dialog is visible never stack a second copy. Any throwable from show
            // is logged and dropped rather than propagated.
            if (termsAndConditionsDialogFragment?.isVisible != true) {
                termsAndConditionsDialogFragment = TermsAndConditionsDialogFragment.instance
                termsAndConditionsDialogFragment!!.show(supportFragmentManager, TermsAndConditionsDialogFragment.javaClass.simpleName)
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    fun showAvailabilityActivity() {
        AvailabilityActivity.start(this@ActivityHeadQuarter)
    }

    private fun clearUpdateDialog() {
        // Only a dialog that is showing is dismissed, but the reference is nulled in every case so
        // a paused activity stops holding it.
        if (updateDialog?.isShowing == true) {
            updateDialog?.dismiss()
        }
        updateDialog = null
    }

    // Activities in the block list hand the current-activity slot back to the last tracked activity.
    private fun setCurrentActivity() {
        if (isActivityInBlockList()) {
            HolaApp.lastActivity?.let { HolaApp.currentActivity = it }
        } else {
            HolaApp.currentActivity = this
        }
        // lastActivity is cleared on every resume so an old reference is handed back at most once.
        // Example: A pauses, giving lastActivity=A and current=null; KonfettiActivity resumes,
        // giving current=A and lastActivity=null.
        HolaApp.lastActivity = null
    }

    private fun isActivityInBlockList(): Boolean {
        return this is KonfettiActivity
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun safedk_ContextCompat_startActivity_f482d8446b01c5580049a261a99b538c(context: Context, intent: Intent?, options: Bundle?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/core/content/ContextCompat;->startActivity(Landroid/content/Context;Landroid/content/Intent;Landroid/os/Bundle;)V")
            if (intent == null) {
                return
            }
            ContextCompat.startActivity(context, intent, options)
        }
    }
}
