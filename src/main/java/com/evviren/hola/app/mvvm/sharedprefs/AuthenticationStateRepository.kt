/*
 * Declares the contract for saving and reading the current AuthenticationState.
 */
package com.evviren.hola.app.mvvm.sharedprefs

import com.evviren.hola.app.mvvm.started.auth.AuthenticationState

interface AuthenticationStateRepository{
    fun setAuthenticationState(state: AuthenticationState)
    fun getAuthenticationState(): AuthenticationState
}
