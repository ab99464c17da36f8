/*
 * Supplies a ResourceManager and an AuthenticationRepository to code that needs them for
 * authentication.
 */
package com.evviren.hola.app.mvvm.started.auth

import com.evviren.hola.app.managers.ResourceManager

interface AuthenticationDependencyProvider {
    fun getResourceManager(): ResourceManager
    fun getAuthenticationRepository(): AuthenticationRepository
}
