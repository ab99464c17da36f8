/*
 * Groups the resource manager and the call repositories into one object, so a single provider can
 * supply all of them to the call components.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository

interface CallDependencyProvider {
    val resourceManager: ResourceManager
    val matchedUserRepository: MatchedUserRepository
    val connectionRepository: CallConnectionRepository
    val callSocketRepository: CallSocketRepository
    val randomCallRepository: RandomCallRepository
}
