/*
 * Sends set-as-profile-photo and delete requests for the stored photo id, runs them on the io
 * scheduler and observes them on the main thread. Either call returns at once while no id is set.
 * A success sets the close flag to true, while a failure only logs and leaves the flag false. Each
 * subscription goes into the base compositeDisposable.
 */
package com.evviren.hola.app.mvvm.profileedit.photoview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.ProfilePhotoRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class PhotoViewRepository : BaseRepository() {

    /**
     * This field is filled by the injection in init, so it is ready before any request method
     * runs.
     */
    @Inject
    lateinit var apiService: ApiService

    private var photoId: String? = null

    /**
     * This starts false, so an observer's first delivery does not close the screen.
     */
    private val mutableCloseLiveData = MutableLiveData<Boolean>(false)

    val closeLiveData: LiveData<Boolean>
        get() = mutableCloseLiveData

    init {
        HolaApp.appComponent.inject(this)
    }

    fun setPhotoId(id: String?) {
        this.photoId = id
    }

    fun makeProfilePicture() {
        // With no id set, nothing is sent and the flag stays unchanged.
        if (photoId == null) return

        val setProfilePhotoDisposable = apiService
            .setProfilePhoto(ProfilePhotoRequest(photoId!!))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableCloseLiveData.postValue(true)
            }, {
                Timber.e("Error on set profile picture: $photoId")
            })

        compositeDisposable.add(setProfilePhotoDisposable)
    }

    fun deletePhoto() {
        if (photoId == null) return

        val deletePhotoDisposable = apiService
            .deletePhoto(photoId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableCloseLiveData.postValue(true)
            }, {
                Timber.e("Error on set profile picture: $photoId")
            })

        compositeDisposable.add(deletePhotoDisposable)
    }
}
