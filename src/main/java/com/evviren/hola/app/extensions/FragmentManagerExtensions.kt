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

/**
 * The pages for a pager adapter: where this manager holds a restored fragment of a page's class (its
 * owner was recreated, and those are the pages the pager shows), that fragment takes the new page's place.
 */
fun FragmentManager.restoredPages(pages: List<Fragment>): ArrayList<Fragment> =
    pages.mapTo(arrayListOf()) { page -> fragments.firstOrNull { it.javaClass == page.javaClass } ?: page }
