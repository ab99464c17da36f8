/*
 * Fades the top gifts tooltip out over 1 s after a 2 s delay, then hides it through the listener.
 */
package com.evviren.hola.app.mvvm.livestream

internal fun ViewerLiveStreamActivity.fadeOutTopGiftsToolTip() {
    binding.topGiftsToolTip.animate().alpha(0f).setStartDelay(2000L).setDuration(1000L)
        .setListener(
            TopGiftsToolTipAnimatorListener(
                this
            )
        ).start()
}
