package com.evviren.hola.app.provider.logger

import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends log lines of priority INFO and above to Crashlytics, and errors' throwables as non-fatal
 * reports. Nothing is sent while no FirebaseApp is initialized for the context.
 */
class CrashlyticsTree(private val context: Context) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.INFO || FirebaseApp.getApps(context).isEmpty()) {
            return
        }
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag == null) message else "$tag: $message")
        if (t != null && priority >= Log.ERROR) {
            crashlytics.recordException(t)
        }
    }
}
