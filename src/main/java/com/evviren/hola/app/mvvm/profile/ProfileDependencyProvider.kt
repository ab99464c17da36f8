/*
 * Gives the profile list view holders a resource manager and an Instagram photo click callback.
 */
package com.evviren.hola.app.mvvm.profile

import com.evviren.hola.app.managers.ResourceManager

interface ProfileDependencyProvider {
    val resourceManager: ResourceManager

    fun onClickInstagramPhoto(clickedIndex: Int)
}
