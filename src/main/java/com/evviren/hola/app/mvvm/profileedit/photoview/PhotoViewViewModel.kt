/*
 * Forwards each screen action to the repository found through the provider. It exposes the close
 * flag, stores the photo id and starts the profile-photo and delete requests, so the repository
 * holds all of their state.
 */
package com.evviren.hola.app.mvvm.profileedit.photoview

import androidx.lifecycle.LiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class PhotoViewViewModel(
    private val photoViewDependencyProvider: PhotoViewDependencyProvider
) : BaseViewModel() {

    /**
     * The repository's LiveData is returned as-is, so the activity observes the same instance the
     * requests update.
     */
    fun getCloseLiveData(): LiveData<Boolean> {
        return photoViewDependencyProvider.photoViewRepository.closeLiveData
    }

    fun setPhotoId(id: String?) {
        photoViewDependencyProvider.photoViewRepository.setPhotoId(id)
    }

    fun makeProfilePicture() {
        photoViewDependencyProvider.photoViewRepository.makeProfilePicture()
    }

    fun deletePhoto() {
        photoViewDependencyProvider.photoViewRepository.deletePhoto()
    }

    fun close() {
        finish()
    }
}
