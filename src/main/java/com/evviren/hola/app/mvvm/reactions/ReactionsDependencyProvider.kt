/*
 * Sets out what a reactions screen must supply: resource access, an optional user string, and the
 * reactions and photo slider repositories.
 */
package com.evviren.hola.app.mvvm.reactions

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository

interface ReactionsDependencyProvider {
    val resourceManager: ResourceManager
    val user: String?

    val reactionsRepository: ReactionsRepository
    val sliderRepository: ProfilePhotoSliderRepository
}
