/*
 * Exposes the profile-edit screen's state as LiveData and forwards its user actions to
 * ProfileEditRepository, which it takes from the dependency provider. Nearly every field is read
 * from the repository, and nearly every method calls straight into it. On creation, and again in
 * refreshAfterProfileEdit, it first seeds the Instagram-connected flag from shared preferences and
 * then starts the settings, avatar and user-info loads. The violation check is the only work this
 * class subscribes to itself. Its result is kept in a private LiveData that isUserViolation reads
 * synchronously.
 */
package com.evviren.hola.app.mvvm.profileedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.UserResponse
import com.evviren.hola.app.data.network.response.ViolationResponse
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ProfileEditViewModel(private val profileEditDependencyProvider: ProfileEditDependencyProvider) :
    BaseViewModel() {

    private val profileEditRepository: ProfileEditRepository =
        profileEditDependencyProvider.profileEditRepository
    val photosLiveData: LiveData<List<PhotoResponse>> =
        profileEditRepository.profilePhotosLiveData
    val displayPhotoDialogLiveData: LiveData<Boolean> =
        profileEditRepository.getDisplayPhotoDialogLiveData()
    val displayPhotoLiveData: LiveData<Pair<String, String>> =
        profileEditRepository.getDisplayPhotoLiveData()
    val instagramConnectionLiveData: LiveData<Boolean> =
        profileEditRepository.getInstagramConnectionLiveData()
    val instagramPhotosLiveData: LiveData<InstagramPhotos> =
        profileEditRepository.getInstagramPhotosLiveData()
    val displayInstagramConnectionPageLiveData: LiveData<Boolean> =
        profileEditRepository.getDisplayInstagramConnectionPageLiveData()
    val finishActivityLiveData: LiveData<Boolean> =
        profileEditRepository.getFinishActivityLiveData()
    private val userViolationLiveData = MutableLiveData<ViolationResponse>()
    /**
     * Shares its source with photosLiveData but keeps only photos whose uploaded flag is exactly
     * true, so null or false entries are dropped. For example, flags true, null and false leave
     * one photo.
     */
    var uploadedAvatarsLiveData: LiveData<List<PhotoResponse>> =
        Transformations.map(profileEditRepository.profilePhotosLiveData) { list ->
            list.filter { photo -> photo.uploaded == true }
        }
    var userLiveData: LiveData<LoginUser> = profileEditRepository.getUserLiveData()
    var userInfoLiveData: LiveData<UserResponse> = profileEditRepository.getUserInfoLiveData()

    /**
     * This block follows all the property initializers, so every repository-backed LiveData is
     * already assigned when these loads start.
     */
    init {
        setInstagramConnected(profileEditDependencyProvider.sharedPrefRepository.getInstagramConnected())
        getUserSettings()
        getAvatarList()
        getUserInfo()
    }

    /**
     * Returns null until getViolation's response has been delivered, so a caller reading this
     * right after getViolation may still see the old value or null.
     */
    fun isUserViolation(): ViolationResponse? {
        return userViolationLiveData.value
    }

    fun getViolation() {
        // Queried on the io scheduler and observed on the main thread. Errors are only logged, so
        // userViolationLiveData keeps its previous value on failure.
        compositeDisposable.add(profileEditRepository.getViolation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { Timber.e(it) }
            .subscribe {
                // postValue sets the value asynchronously, so it becomes readable through
                // isUserViolation only after the main thread handles the post.
                userViolationLiveData.postValue(it)
            })
    }

    fun sendInstagramCode(code: String) {
        profileEditRepository.sendInstagramCode(code)
    }

    fun resetInstagramLiveData(){
        profileEditRepository.resetInstagramLiveData()
    }

    private fun getUserSettings() {
        profileEditRepository.getUserSettings()
    }

    private fun getAvatarList() {
        profileEditRepository.getAvatarList()
    }

    private fun getUserInfo(){
        profileEditRepository.getUserInfo()
    }

    private fun setInstagramConnected(connected: Boolean) {
        profileEditRepository.setInstagramConnected(connected)
    }

    /**
     * A null userId is passed through unchanged, and the repository decides what that means.
     */
    fun getInstagramPhotos(userId: String? = null) {
        profileEditRepository.getInstagramPhotos(userId)
    }

    /**
     * deleteAfter defaults to false and, like the other arguments, is handed to the repository
     * unchanged.
     */
    fun getS3Token(
        filePath: String,
        extension: String,
        deleteAfter: Boolean = false
    ) {
        profileEditRepository.getS3Token(filePath, extension, deleteAfter)
    }

    fun sendFirebasePhotoUploadEvent() {
        profileEditRepository.sendFirebasePhotoUploadEvent()
    }

    fun saveData(){
        profileEditRepository.saveData()
    }

    /**
     * Reloads only the avatar list; settings, user info and the Instagram flag stay as they are.
     */
    fun refreshPhotoList(){
        getAvatarList()
    }

    fun resetFinishActivity(){
        profileEditRepository.resetFinishActivity()
    }

    /**
     * Repeats the init sequence in the same order, so the Instagram flag is re-read from shared
     * preferences before the loads start again.
     */
    fun refreshAfterProfileEdit(){
        setInstagramConnected(profileEditDependencyProvider.sharedPrefRepository.getInstagramConnected())
        getUserSettings()
        getAvatarList()
        getUserInfo()
    }
}
