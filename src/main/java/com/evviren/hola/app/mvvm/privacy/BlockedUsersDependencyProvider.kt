/*
 * Lets the blocked-users view model obtain its repository and resource manager from the host.
 */
package com.evviren.hola.app.mvvm.privacy

import com.evviren.hola.app.managers.ResourceManager

interface BlockedUsersDependencyProvider {
    val blockedUsersRepository: BlockedUsersRepository
    val resourceManager: ResourceManager
}
