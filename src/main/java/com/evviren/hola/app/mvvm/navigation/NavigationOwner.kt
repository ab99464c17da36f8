package com.evviren.hola.app.mvvm.navigation

import androidx.lifecycle.MutableLiveData

interface NavigationOwner {
    val navigation: MutableLiveData<Navigation>

    /**
     * The unchecked cast lets the out-projected LiveData take BackNavigation. Setting value must
     * happen on the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun backPress() {
        (navigation as MutableLiveData<Navigation>).value = BackNavigation
    }

    @Suppress("UNCHECKED_CAST")
    fun finish() {
        (navigation as MutableLiveData<Navigation>).value = FinishNavigation
    }
}
