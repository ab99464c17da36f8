/*
 * Pops the back stack of the activity's support fragment manager or the fragment's child manager,
 * calling popBackStack once per index from zero through the entry count read at loop start.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

object ClearFragmentsNavigation : ActivityOwnedNavigation, FragmentOwnedNavigation {
    override fun navigateFromActivity(activity: AppCompatActivity) {
        with(activity.supportFragmentManager) {
            for (i in 0..backStackEntryCount) {
                popBackStack()
            }
        }
    }

    override fun navigateFromFragment(fragment: Fragment) {
        with(fragment.childFragmentManager) {
            for (i in 0..backStackEntryCount) {
                popBackStack()
            }
        }
    }
}
