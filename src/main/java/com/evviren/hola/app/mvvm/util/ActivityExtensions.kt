/*
 * Activity extensions that put a fragment into a container view; each one builds a single fragment
 * transaction and commits it through the shared transact helper.
 */
package com.evviren.hola.app.mvvm.util

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    @IdRes containerId: Int,
    tag: String = fragment::class.java.simpleName,
    addToBackStack: Boolean = true
) = supportFragmentManager.transact {
    replace(containerId, fragment, tag)
    if (addToBackStack) {
        addToBackStack(tag)
    }
}

fun AppCompatActivity.addFragment(
    fragment: Fragment,
    @IdRes containerId: Int,
    tag: String = fragment::class.java.simpleName,
    addToBackStack: Boolean = false
) = supportFragmentManager.transact {
    add(containerId, fragment, tag)
    if (addToBackStack) {
        addToBackStack(tag)
    }
}

/**
 * Runs the caller's steps on a fresh transaction and then commits it.
 */
private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        action()
    }.commit()
}
