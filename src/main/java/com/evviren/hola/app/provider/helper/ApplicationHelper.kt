package com.evviren.hola.app.provider.helper

import android.app.Activity
import android.content.Intent

object ApplicationHelper {

    /**
     * Starts the launcher activity on a fresh task and finishes the given one, so the app runs
     * again from its first screen.
     */
    fun triggerRestart(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
