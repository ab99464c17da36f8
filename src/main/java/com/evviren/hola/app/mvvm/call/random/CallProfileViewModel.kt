/*
 * Copies the connection repository's state stream into LiveData for the profile screen. The
 * subscription starts when the view model is built. postValue allows updates from any thread.
 * onCleared disposes the subscription.
 */
package com.evviren.hola.app.mvvm.call.random

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseViewModel

class CallProfileViewModel(
    callDependencyProvider: CallDependencyProvider
) : BaseViewModel() {
    val connectionState = MutableLiveData<ConnectionState>()

    private val stateSubscription = callDependencyProvider.connectionRepository.state.subscribe {
        connectionState.postValue(it)
    }

    override fun onCleared() {
        stateSubscription.dispose()
        super.onCleared()
    }
}
