/*
 * An Animator.AnimatorListener with empty bodies, so subclasses override only the callbacks they
 * need.
 */
package com.evviren.hola.app.mvvm.view

import android.animation.Animator

open class AnimatorListenerWrapper : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
