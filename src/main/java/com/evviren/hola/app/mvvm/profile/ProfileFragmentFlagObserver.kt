package com.evviren.hola.app.mvvm.profile

/**
 * Stateless observer for a Boolean value, for use where one is required but the value has no
 * effect.
 */
internal object ProfileFragmentFlagObserver : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // The emitted value is deliberately ignored.
    }
}
