package com.evviren.hola.app.mvvm.matchpairs

import android.view.animation.Animation
import com.evviren.hola.app.R

/**
 * Second half of closing the first card: it is shown face down, then closeUnfoldAnimation runs.
 * firstMove is read when the animation ends.
 */
class FirstMoveAnimationListener(private val fragment: MatchPairsFragment) :
    Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {

    }

    override fun onAnimationEnd(p0: Animation?) {
        fragment.imageViewsArray.getOrNull(fragment.firstMove)?.setImageResource(0)

        fragment.imageViewsArray.getOrNull(fragment.firstMove)?.setBackgroundResource(R.drawable.toborderforbejimage)
        fragment.imageViewsArray.getOrNull(fragment.firstMove)?.startAnimation(fragment.closeUnfoldAnimation)
    }

    override fun onAnimationRepeat(p0: Animation?) {
    }
}
