/*
 * Shows a dialog fragment built from the given class, with the bundle as arguments, under the tag.
 * It goes through a fragment's child manager or an activity's support manager.
 */
package com.evviren.hola.app.mvvm.navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class DialogNavigation(
    private val clazz: Class<*>,
    private val bundle: Bundle? = null,
    private val tag: String = "dialogTag"
) : Navigation, FragmentOwnedNavigation, ActivityOwnedNavigation {

    /**
     * A class that is not a DialogFragment makes the cast throw.
     */
    fun newInstance(): DialogFragment = (clazz.newInstance() as DialogFragment).apply {
        arguments = bundle
    }

    override fun navigateFromFragment(fragment: Fragment) =
        newInstance().show(fragment.childFragmentManager, tag)

    override fun navigateFromActivity(activity: AppCompatActivity) =
        newInstance().show(activity.supportFragmentManager, tag)
}
