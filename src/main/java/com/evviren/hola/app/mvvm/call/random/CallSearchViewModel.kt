package com.evviren.hola.app.mvvm.call.random

import androidx.databinding.ObservableField
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.mvvm.core.BaseViewModel

/**
 * State of the search screen shown while the call is searching or pre-matched.
 */
class CallSearchViewModel : BaseViewModel() {

    /**
     * True while a candidate is pre-matched; the layout shows the found-a-match part then.
     */
    val preMatchVisibility = ObservableField(false)

    init {
        HolaApp.appComponent.inject(this)
    }

    fun onPreMatchStateChanged(isInPreMatch: Boolean) {
        preMatchVisibility.set(isInPreMatch)
    }
}
