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
            isIntentSent = true
           BanActivity.start(HolaApp.currentActivity)
        }
    }

    fun onBanHandled() {
        isIntentSent = false
    }
}
