package com.evviren.hola.app.mvvm.util

import timber.log.Timber

object LogManager {

    /**
     * Logs through Timber, whose CrashlyticsTree (planted by HolaApp) keeps INFO and above as
     * Crashlytics log lines.
     */
    fun crashlyticsLog(priority: Int, tag: String, message: String) {
        Timber.tag(tag).log(priority, message)
    }
}
