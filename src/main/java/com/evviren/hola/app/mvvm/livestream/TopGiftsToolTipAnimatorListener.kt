/*
 * When the tooltip fade ends, this sets the tooltip to GONE, so its transparent view no longer
 * takes layout space or touches.
 */
package com.evviren.hola.app.mvvm.livestream

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class TopGiftsToolTipAnimatorListener(private val activity: ViewerLiveStreamActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.binding.topGiftsToolTip.visibility = View.GONE
    }
}
