package com.evviren.hola.app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 *  Extension to get the current added fragment
 */
val FragmentManager.currentFragment: Fragment?
    get() {
        // Assumes each back stack entry is named with its fragment's tag. Returns null when the
        // stack is empty.
        return if (backStackEntryCount > 0) {
            val name = getBackStackEntryAt(backStackEntryCount - 1).name
            return findFragmentByTag(name)
        } else null
    }
