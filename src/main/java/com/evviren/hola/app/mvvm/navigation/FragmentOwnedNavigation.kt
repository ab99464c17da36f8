/*
 * Navigation that a fragment performs when the action reaches it.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.fragment.app.Fragment

interface FragmentOwnedNavigation : Navigation {
    fun navigateFromFragment(fragment: Fragment)
}
