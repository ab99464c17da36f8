package com.evviren.hola.app.mvvm.navigation

import androidx.lifecycle.MutableLiveData

interface NavigationOwner {
    /**
     * Declared with out so subclasses can narrow the type.
     */
    val navigation: MutableLiveData<out Navigation>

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
