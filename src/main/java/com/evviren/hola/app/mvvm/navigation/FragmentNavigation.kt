/*
 * Holds what fragment transactions need: the class to instantiate reflectively, its arguments, the
 * container id, the back-stack flag, and ADD or REPLACE. These are the two constants that
 * TransactionType allows.
 */
package com.evviren.hola.app.mvvm.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

const val ADD = 0
const val REPLACE = 1

abstract class FragmentNavigation(
    private val clazz: Class<*>,
    private val bundle: Bundle?,
    @IdRes val fragmentContainerId: Int,
    var addToBackStack: Boolean,
    @TransactionType var transactionType: Int
) : Navigation {
    fun getFragmentNewInstance(): Fragment = (clazz.newInstance() as Fragment).apply {
        arguments = bundle
    }
}
