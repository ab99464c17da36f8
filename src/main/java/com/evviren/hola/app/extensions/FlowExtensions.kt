package com.evviren.hola.app.extensions

import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * Lets through the first value, then drops every value that comes within periodMillis of the
 * last one let through (e.g. repeated taps).
 */
fun <T> Flow<T>.throttleFirst(periodMillis: Long = 1000L): Flow<T> = flow {
    var lastTime = 0L
    collect { value ->
        val now = SystemClock.elapsedRealtime()
        if (lastTime == 0L || now - lastTime >= periodMillis) {
            lastTime = now
            emit(value)
        }
    }
}

/**
 * The scope of the fragment's current view; it is cancelled when the view is destroyed.
 */
fun Fragment.viewLifecycleScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

/**
 * Runs the request without keeping its Disposable; a failure is only logged.
 */
fun <T : Any> Single<T>.subscribeAndForget() {
    subscribe({}, { Timber.e(it) })
}

fun Completable.subscribeAndForget() {
    subscribe({}, { Timber.e(it) })
}

fun <T : Any> Observable<T>.subscribeAndForget() {
    subscribe({}, { Timber.e(it) })
}
