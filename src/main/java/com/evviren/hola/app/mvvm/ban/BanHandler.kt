package com.evviren.hola.app.mvvm.ban

import com.evviren.hola.app.HolaApp

object BanHandler {
    /**
     * Stays true until onBanHandled runs, which blocks repeated launches.
     */
    var isIntentSent = false

    fun handleBan() {
        // Launch the ban screen only once until the ban is handled
        if(isIntentSent.not()){
            val activity = HolaApp.currentActivity ?: return
            isIntentSent = true
           BanActivity.start(activity)
        }
    }

    fun onBanHandled() {
        isIntentSent = false
    }
}
