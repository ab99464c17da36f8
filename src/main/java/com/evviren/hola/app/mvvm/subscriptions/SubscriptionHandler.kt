/*
 * Process-wide flag that blocks a second subscription screen: getSubscriptionIntent returns null
 * while a SubscriptionDialogActivity is between onCreate and onDestroy.
 */
package com.evviren.hola.app.mvvm.subscriptions

import android.app.Activity
import android.content.Intent

object SubscriptionHandler {
    var lock = false

    fun getSubscriptionIntent(activity: Activity): Intent? {
        return if (!lock) {
            Intent(activity, SubscriptionDialogActivity::class.java)
        } else null
    }

    fun onSubscriptionStart() {
        lock = true
    }

    fun onSubscriptionEnd() {
        lock = false
    }
}
