/*
 * Base NavigationOwner that holds a fresh MutableLiveData for navigation actions.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.lifecycle.MutableLiveData

open class DefaultNavigationOwner : NavigationOwner {
    override val navigation: MutableLiveData<Navigation> = MutableLiveData()
}
