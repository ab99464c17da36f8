/*
 * Second half of closing the second card after an unmatched pair. When its fold ends, the card at
 * fragment.secondMove, read at that moment, is shown face down and closeUnfoldAnimation runs.
 */
package com.evviren.hola.app.mvvm.matchpairs

import android.view.animation.Animation
import com.evviren.hola.app.R

class SecondMoveAnimationListener(private val fragment: MatchPairsFragment) :
    Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {
    }

    override fun onAnimationEnd(p0: Animation?) {
        fragment.imageViewsArray.getOrNull(fragment.secondMove)?.setImageResource(0)

        fragment.imageViewsArray.getOrNull(fragment.secondMove)?.setBackgroundResource(R.drawable.toborderforbejimage)
        fragment.imageViewsArray.getOrNull(fragment.secondMove)?.startAnimation(fragment.closeUnfoldAnimation)
    }

    override fun onAnimationRepeat(p0: Animation?) {
    }
}
