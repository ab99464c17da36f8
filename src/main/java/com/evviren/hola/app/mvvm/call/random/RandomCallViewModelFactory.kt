/*
 * Builds a new RandomCallViewModel bound to the given activity on every invocation.
 */
package com.evviren.hola.app.mvvm.call.random

class RandomCallViewModelFactory(private val activity: RandomCallActivity) : () -> RandomCallViewModel {

    override fun invoke(): RandomCallViewModel {
        return RandomCallViewModel(activity)
    }

}
