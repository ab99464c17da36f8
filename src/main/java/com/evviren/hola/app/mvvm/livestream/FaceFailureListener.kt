/*
 * Ends a suspended face-detection wait when the task fails: it logs the exception and resumes with
 * false, so a failure reads the same as finding no face.
 */
package com.evviren.hola.app.mvvm.livestream

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

internal class FaceFailureListener(private val con: Continuation<Boolean>) : OnFailureListener {
    override fun onFailure(ex: Exception) {
        Timber.e(ex)
        con.resume(false)
    }
}
