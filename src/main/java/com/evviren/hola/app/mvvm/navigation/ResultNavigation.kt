/*
 * Finishes the activity, either directly or through a fragment's host. Before finishing, it sets
 * the result code and, when data is present, an Intent that carries the bundle under KEY_RESULT; a
 * null bundle sets no Intent.
 */
package com.evviren.hola.app.mvvm.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

const val KEY_RESULT = "KEY_RESULT"

data class ResultNavigation(val data: Bundle?, val resultCode: Int = Activity.RESULT_OK) :
    ActivityOwnedNavigation, FragmentOwnedNavigation {

    override fun navigateFromActivity(activity: AppCompatActivity) {
        activity.setResult(resultCode, if (data != null) Intent().putExtra(KEY_RESULT, data) else null)
        activity.finish()
    }

    override fun navigateFromFragment(fragment: Fragment) {
        fragment.activity?.run {
            setResult(resultCode, if (data != null) Intent().putExtra(KEY_RESULT, data) else null)
            finish()
        } ?: throw IllegalStateException("Fragment is not attached to an activity")
    }

    companion object {
        /**
         * Reads the bundle back from the Intent the caller receives; a null Intent or a missing
         * extra gives null.
         */
        fun getResultBundle(intent: Intent?): Bundle? = intent?.getBundleExtra(KEY_RESULT)
    }
}
