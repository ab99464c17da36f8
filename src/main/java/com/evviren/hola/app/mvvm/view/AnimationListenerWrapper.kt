package com.evviren.hola.app.mvvm.view

import android.view.animation.Animation

/**
 * Empty callbacks, so subclasses override only the events they need.
 */
open class AnimationListenerWrapper : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
