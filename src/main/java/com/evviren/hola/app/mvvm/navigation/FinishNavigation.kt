/*
 * Singleton action that finishes the activity, either directly or as the fragment's host; a
 * detached fragment throws IllegalStateException.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

object FinishNavigation : ActivityOwnedNavigation, FragmentOwnedNavigation {
    override fun navigateFromActivity(activity: AppCompatActivity) = activity.finish()

    override fun navigateFromFragment(fragment: Fragment) {
        fragment.activity?.finish()
            ?: throw IllegalStateException("Fragment is not attached to an activity")
    }
}
