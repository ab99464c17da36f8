/*
 * Suspend block that writes a preformatted string into the activity's duration label; it touches a
 * view, so run it on the main thread.
 */
package com.evviren.hola.app.mvvm.livestream

import kotlinx.coroutines.CoroutineScope

internal class DurationTextUpdater(private val activity: BroadcasterLiveStreamActivity,
                                   private val secondInString: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.durationValue.text = secondInString
    }
}
