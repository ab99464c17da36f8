package com.evviren.hola.app.mvvm.navigation

import androidx.lifecycle.MutableLiveData

interface NavigationOwner {
    val navigation: MutableLiveData<Navigation>

    /**
     * Setting value must happen on the main thread.
     */
    fun backPress() {
        navigation.value = BackNavigation
    }

    fun finish() {
        navigation.value = FinishNavigation
    }
}
