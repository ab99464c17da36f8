/*
 * Exposes profile screen state by re-publishing the repository's LiveData streams and passing each
 * user action (follow, report, boost, react, fetch) straight to ProfileRepository. Three streams
 * are derived from the repository's profile-details stream: the visible photo list, the raw
 * details data, and the boosted photos. The boosted photos are withheld when the first photo is
 * the placeholder file. The mapped streams compute only while observed, and each emission of
 * profile details recomputes all three independently. Construction requests the current user at
 * once, so userLiveData can start filling before the screen calls anything.
 */
package com.evviren.hola.app.mvvm.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.response.BoostPhotoResponse
import com.evviren.hola.app.data.network.response.BoostedPhotoResponseData
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.Photo
import com.evviren.hola.app.data.network.response.PhotoReactionResponse
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.ProfileDetailsData
import com.evviren.hola.app.mvvm.base.BaseViewModel
import timber.log.Timber
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseViewModel(profileRepository) {
    val userLiveData: MutableLiveData<LoginUser>
    val followLiveData: LiveData<Boolean>
    val isUserProfileReadyLiveData: LiveData<Boolean>
    val photoReactionResponseLiveData: LiveData<PhotoReactionResponse>
    val photosLiveData: LiveData<List<PhotoResponse>> = Transformations.map(
        profileRepository.profileDetailsLiveData
    ) {
        it.data.let { profileDetailsData ->

            if (profileDetailsData.user.photos.isEmpty()) {
                Timber.e("Empty photo list!")
            }
            // Keeps photos whose uploaded flag is true, with null counting as not uploaded, and
            // whose deleted flag is not true, with null counting as kept; elvis binds tighter than
            // &&, so the test reads (uploaded ?: false) && deleted != true.
            val photos =
                profileDetailsData.user.photos.filter { photoResponse -> photoResponse.uploaded ?: false && photoResponse.deleted != true }
            // If nothing passes the filter, falls back to the first raw photo; e.g. a single photo
            // with uploaded = null still yields that photo, while an empty raw list yields an
            // empty list.
            photos.ifEmpty {
                profileDetailsData.user.photos.take(1)
            }
        }
    }
    val profileDetailsLiveData: LiveData<ProfileDetailsData> = Transformations.map(
        profileRepository.profileDetailsLiveData
    ) {
        it.data
    }
    val boostedPhotosLiveData: LiveData<List<BoostedPhotoResponseData>> = Transformations.map(
        profileRepository.profileDetailsLiveData
    ) {
        // Emits null instead of the boosted list when the profile has no real first photo, so
        // observers must handle a null value.
        if (hasProfileImage(it.data.user.photos)) {
            it.data.boostedPhotos
        } else {
            null
        }
    }

    val duration: ObservableField<Float> = ObservableField()
    val elapsedTime: ObservableField<Float> = ObservableField()
    val instagramPhotosLiveData: LiveData<InstagramPhotos> =
        profileRepository.instagramPhotosLiveData

    val boostPhotoLiveData: LiveData<BoostPhotoResponse> =
        profileRepository.boostPhotoLiveData

    val insufficientCreditsNotification: LiveData<Boolean> =
        profileRepository.insufficientCreditsNotificationLiveData

    val alreadyBoostedPhotoNotification: LiveData<Int> =
        profileRepository.alreadyBoostedPhotoNotificationLiveData
    val userNotFoundLiveData: MutableLiveData<Boolean>

    val canMakePrivateCallLiveData: MutableLiveData<Boolean>
    val sortTypeLiveData: MutableLiveData<Boolean>
    val profileMediaPhotosLiveData: LiveData<List<Photo>>

    init {
        userLiveData = profileRepository.userLiveData
        followLiveData = profileRepository.followLiveData
        isUserProfileReadyLiveData = profileRepository.isUserProfileReadyLiveData
        photoReactionResponseLiveData = profileRepository.photoReactionResponseLiveData
        userNotFoundLiveData = profileRepository.userNotFoundLiveData
        canMakePrivateCallLiveData = profileRepository.canMakePrivateCallLiveData
        sortTypeLiveData = profileRepository.sortTypeLiveData
        profileMediaPhotosLiveData = profileRepository.profileMediaPhotosLiveData
        // Runs after every field is bound, so results the repository posts land on LiveData
        // objects this view model already exposes.
        getCurrentUser()
    }

    fun getCurrentUser() {
        profileRepository.getCurrentUser()
    }

    fun sendPhotoReaction(photoId: String, type: ReactionType, withId: String) {
        profileRepository.sendPhotoReaction(photoId, type, withId)
    }

    fun getProfileDetails(userId: String) {
        profileRepository.getProfileDetails(userId)
    }

    fun getInstagramPhotos(withId: String) {
        profileRepository.getInstagramPhotos(withId)
    }

    fun boostPhoto(photoId: String) {
        profileRepository.boostPhoto(photoId)
    }

    /**
     * Callers that omit a reason send the NO_REASON entry's allowedValue.
     */
    fun report(withId: String, reason: String = ReportReasonType.NO_REASON.allowedValue) {
        profileRepository.reportUser(withId, reason)
    }

    fun followUser(withId: String) {
        profileRepository.followUser(withId)
    }

    fun getCanMakePrivateCall(withId: String) {
        profileRepository.getCanMakePrivateCall(withId)
    }

    private fun hasProfileImage(photos: List<PhotoResponse>): Boolean {
        // Any exception from the lookup, such as IndexOutOfBoundsException on an empty list, is
        // treated as having no profile image.
        return try {
            photos[0].filename != "no_image.jpg"
        } catch (e: Exception) {
            false
        }
    }

    fun getProfileMediaPhotos(id: String) {
        profileRepository.getProfileMediaPhotos(id)
    }
}
