/*
 * Resumes the waiting coroutine with true when the detector returned at least one face, and with
 * false for an empty list.
 */
package com.evviren.hola.app.mvvm.livestream

import com.google.mlkit.vision.face.Face
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FaceResultListener(private val con: Continuation<Boolean>) :
    Function1<List<Face>, Unit> {
    override fun invoke(list: List<Face>) {
        con.resume(list.isNotEmpty())
    }
}
