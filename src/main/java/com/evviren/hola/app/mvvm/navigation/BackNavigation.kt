/*
 * Singleton action that triggers a back press, either on the activity directly or on the
 * fragment's host activity; a detached fragment throws IllegalStateException.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

object BackNavigation : ActivityOwnedNavigation, FragmentOwnedNavigation {
    override fun navigateFromActivity(activity: AppCompatActivity) = activity.onBackPressed()

    override fun navigateFromFragment(fragment: Fragment) {
        fragment.activity?.onBackPressed()
            ?: throw IllegalStateException("Fragment is not attached to an activity")
    }
}
