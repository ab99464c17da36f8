/*
 * Places a fresh fragment instance in a container by adding or replacing it through the
 * addFragment and replaceFragment extensions. From a fragment, it passes the fragment manager that
 * the fragment itself belongs to, so the new fragment lands alongside it rather than among its
 * children. From an activity, it uses the activity overloads of the same extensions.
 */
package com.evviren.hola.app.mvvm.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.mvvm.util.replaceFragment

class SiblingFragmentNavigation(
    clazz: Class<*>,
    bundle: Bundle? = null,
    @IdRes fragmentContainerId: Int,
    addToBackStack: Boolean = true,
    @TransactionType transactionType: Int = REPLACE
) : FragmentNavigation(
    clazz, bundle, fragmentContainerId, addToBackStack, transactionType
), ActivityOwnedNavigation, FragmentOwnedNavigation {

    /**
     * requireFragmentManager throws IllegalStateException when the fragment has no manager, so a
     * detached fragment fails before any transaction starts; an unknown type also throws.
     */
    override fun navigateFromFragment(fragment: Fragment) {
        when (transactionType) {
            ADD -> fragment.addFragment(
                fragment = getFragmentNewInstance(),
                containerId = fragmentContainerId,
                addToBackStack = addToBackStack,
                fragmentManager = fragment.requireFragmentManager()
            )
            REPLACE -> fragment.replaceFragment(
                fragment = getFragmentNewInstance(),
                containerId = fragmentContainerId,
                addToBackStack = addToBackStack,
                fragmentManager = fragment.requireFragmentManager()
            )
            else -> throw IllegalStateException("Unexpected fragment transaction type")
        }
    }

    /**
     * Uses the same dispatch on transactionType as navigateFromFragment, but through the activity
     * extension overloads, which take no explicit fragment manager.
     */
    override fun navigateFromActivity(activity: AppCompatActivity) {
        when (transactionType) {
            ADD -> activity.addFragment(
                fragment = getFragmentNewInstance(),
                containerId = fragmentContainerId,
                addToBackStack = addToBackStack
            )
            REPLACE -> activity.replaceFragment(
                fragment = getFragmentNewInstance(),
                containerId = fragmentContainerId,
                addToBackStack = addToBackStack
            )
            else -> throw IllegalStateException("Unexpected fragment transaction type")
        }
    }
}
