/*
 * Navigates inside a fragment by adding or replacing a fresh fragment instance in one of that
 * fragment's containers, through the addFragment and replaceFragment extensions. The container id,
 * back-stack flag and transaction type come from FragmentNavigation, and REPLACE is the default
 * type.
 */
package com.evviren.hola.app.mvvm.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.evviren.hola.app.mvvm.util.addFragment
import com.evviren.hola.app.mvvm.util.replaceFragment

class ChildFragmentNavigation(
    clazz: Class<*>,
    bundle: Bundle? = null,
    @IdRes fragmentContainerId: Int,
    addToBackStack: Boolean = true,
    @TransactionType transactionType: Int = REPLACE
) : FragmentNavigation(clazz, bundle, fragmentContainerId, addToBackStack, transactionType),
    FragmentOwnedNavigation {
    override fun navigateFromFragment(fragment: Fragment) {
        // transactionType is a mutable Int, so it can hold a value other than ADD or REPLACE; any
        // such value ends in IllegalStateException.
        when (transactionType) {
            ADD -> fragment.addFragment(
                fragment = getFragmentNewInstance(),
                containerId = fragmentContainerId,
                addToBackStack = addToBackStack
            )
            REPLACE -> fragment.replaceFragment(
                fragment = getFragmentNewInstance(),
                containerId = fragmentContainerId,
                addToBackStack = addToBackStack
            )
            else -> throw IllegalStateException("Unexpected fragment transaction type")
        }
    }
}
