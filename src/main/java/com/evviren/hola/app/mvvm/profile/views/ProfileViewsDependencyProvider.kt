/*
 * Supplies the repository and resource manager that the profile views code needs.
 */
package com.evviren.hola.app.mvvm.profile.views

import com.evviren.hola.app.managers.ResourceManager

interface ProfileViewsDependencyProvider {
    val profileViewsRepository: ProfileViewsRepository
    val resourceManager: ResourceManager
}
