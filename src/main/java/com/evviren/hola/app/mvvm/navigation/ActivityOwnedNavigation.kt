/*
 * Navigation that an activity performs on itself when it is handed the action.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.appcompat.app.AppCompatActivity

interface ActivityOwnedNavigation : Navigation {
    fun navigateFromActivity(activity: AppCompatActivity)
}
