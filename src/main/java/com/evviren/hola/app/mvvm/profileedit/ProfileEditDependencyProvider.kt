/*
 * Supplies the adapter and its view holders with resources, the profile edit repository and shared
 * preferences access.
 */
package com.evviren.hola.app.mvvm.profileedit

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository

interface ProfileEditDependencyProvider {
    val resourceManager: ResourceManager
    val profileEditRepository: ProfileEditRepository
    val sharedPrefRepository: SharedPrefRepository
}
