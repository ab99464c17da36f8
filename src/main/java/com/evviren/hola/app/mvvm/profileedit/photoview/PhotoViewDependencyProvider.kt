/*
 * Gives the photo-view view model its repository and a resource manager.
 */
package com.evviren.hola.app.mvvm.profileedit.photoview

import com.evviren.hola.app.managers.ResourceManager

interface PhotoViewDependencyProvider {

    val photoViewRepository: PhotoViewRepository

    fun getResourceManager(): ResourceManager
}
