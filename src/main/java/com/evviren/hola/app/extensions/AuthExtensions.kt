package com.evviren.hola.app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evviren.hola.app.mvvm.started.auth.AuthenticationActivity
import com.evviren.hola.app.provider.model.constants.IntentCodes

/**
 * Starts phone number verification. From an activity it is started for a result
 * (AUTH_REQUEST_CODE; AUTH_RESULT_OK_CODE with the number under AUTH_PHONE_NUMBER); otherwise on
 * a new task. loggedIn is handed on under the extra "loggedIn".
 */
fun initSmsFlow(context: Context, loggedIn: Boolean = true) {
    val intent = Intent(context, AuthenticationActivity::class.java).putExtra("loggedIn", loggedIn)
    if (context is Activity) {
        context.startActivityForResult(intent, IntentCodes.AUTH_REQUEST_CODE)
    } else {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
