/*
 * Supplies the resource manager, the optional reactions navigation and the repository that the
 * profile photo slider needs.
 */
package com.evviren.hola.app.mvvm.slider

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation

interface ProfilePhotoSliderDependencyProvider
{
    val resourceManager: ResourceManager
    val reactionsNavigation: SiblingFragmentNavigation?
    val profilePhotoSliderRepository: ProfilePhotoSliderRepository
}
