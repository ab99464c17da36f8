/*
 * Adapts a Kotlin function to the Play Services OnSuccessListener interface, passing each task
 * result straight to it.
 */
package com.evviren.hola.app.mvvm.livestream

import com.google.android.gms.tasks.OnSuccessListener

internal class FunctionSuccessListener<T>(private val function: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        function.invoke(result)
    }
}
