package com.evviren.hola.app.mvvm.call.random

import com.evviren.hola.app.mvvm.call.CallDependencyProvider

class RandomCallViewModelFactory(private val activity: RandomCallActivity) : () -> RandomCallViewModel {

    override fun invoke(): RandomCallViewModel {
        // The activity must implement CallDependencyProvider, or this cast throws
        // ClassCastException.
        return RandomCallViewModel(activity as CallDependencyProvider)
    }

}
