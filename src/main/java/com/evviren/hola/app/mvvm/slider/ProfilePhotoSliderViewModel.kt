/*
 * View model for a profile photo slider. It keeps one item view model per page in photos and
 * tracks the shown page in currentItemPositionLiveData. For the shown page it fills bindable
 * reaction fields: a total text and three top-reaction image sources. Profile data from the
 * repository's profileDetailsLiveData is mapped into user details, boosted photos and a filtered
 * photo list. On a page change, cached counts are drawn at once; otherwise the fields are cleared
 * and counts are requested, and later updates write counts back into the matching item before
 * redrawing.
 */
package com.evviren.hola.app.mvvm.slider

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map

import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.data.network.response.BoostedPhotoResponseData
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.ProfileDetailsData
import com.evviren.hola.app.data.network.response.ReactionCountData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.navigation.SiblingFragmentNavigation
import com.evviren.hola.app.mvvm.profile.ReactionType
import com.evviren.hola.app.mvvm.profile.ReactionUtils

import timber.log.Timber

class ProfilePhotoSliderViewModel (val profilePhotoSliderDependencyProvider: ProfilePhotoSliderDependencyProvider) :
    BaseViewModel() {

    /**
     * Indices into this list are the page positions used by currentItem, onCurrentPageChanged and
     * setReactions, so its order must match the slider's pages.
     */
    val photos: ArrayList<PhotoSliderItemViewModel> = ArrayList()

    /**
     * This is null until onCurrentPageChanged posts a position, and update methods skip redrawing
     * while it is null.
     */
    val currentItemPositionLiveData = MutableLiveData<Int>()

    val totalReactionText = ObservableField("")
    val topFirstReactionSource = ObservableField<Int?>()
    val topSecondReactionSource = ObservableField<Int?>()
    val topThirdReactionSource = ObservableField<Int?>()
    val reactionsCountVisibilityObservableField: ObservableField<Boolean> = ObservableField(true)
    val reactionsViewVisibilityObservableField: ObservableField<Boolean> = ObservableField(true)
    val reportViewVisibilityObservableField: ObservableField<Boolean> = ObservableField(true)

    fun sendPhotoReaction(photoId: String, reaction: ReactionType, withId: String) {
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.sendPhotoReaction(
            photoId,
            reaction,
            withId
        )
    }

    val currentItem: PhotoSliderItemViewModel?
        get() {
            // Before any page is set this returns null; a stored position outside photos throws
            // instead.
            val currentPosition = currentItemPositionLiveData.value ?: return null
            return photos[currentPosition]
        }

    val userDetailsLiveData: LiveData<ProfileDetailsData> = map(profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.profileDetailsLiveData) { it.data }

    val boostedPhotosLiveData: LiveData<List<BoostedPhotoResponseData>> = map(profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.profileDetailsLiveData) {
        it.data.boostedPhotos
    }

    val duration = ObservableField<Float>()
    val elapsedTime = ObservableField<Float>()

    fun updateReactionCounts(photoId: String?, reactionCounts: ReactionCountData?) {
        // A null or empty id, or missing counts, leaves every item and field unchanged.
        if (photoId.isNullOrEmpty() || reactionCounts == null)
            return

        photos.forEach {
            if (it.photo.id == photoId) {
                it.reactionCounts = reactionCounts.reactions
                val currentIndex = currentItemPositionLiveData.value
                if (currentIndex != null) {
                    // This redraws the page currently shown, using its own stored counts, which
                    // may belong to a photo other than the one just updated.
                    setReactions(currentIndex)
                }
                return@forEach
            }
        }
    }

    fun onCurrentPageChanged(newPosition: Int) {
        val item = photos[newPosition]
        // postValue delivers the position later on the main thread, so setReactions below is given
        // newPosition directly rather than reading the LiveData.
        currentItemPositionLiveData.postValue(newPosition)

        // With no cached counts the fields are cleared first so the previous page's reactions are
        // not left on screen, then the counts are requested from the repository.
        if (item.reactionCounts == null) {
            setReactionsEmpty()
            profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getPhotoReactionCounts(
                item.photo.id
            )
        } else {
            setReactions(newPosition)
        }
    }

    private fun setReactions(position: Int) {
        val item = photos[position]
        item.reactionCounts?.run {
            totalReactionText.set(
                profilePhotoSliderDependencyProvider.resourceManager.getString(
                    R.string.total_reactions,
                    getTotal()
                )
            )
            // init is called after the total is formatted and before the three top-reaction
            // getters are read.
            init()
            // Each slot with no top reaction is set to null, so an image from an earlier page
            // cannot linger.
            getTopFirstReaction()?.run {
                topFirstReactionSource.set(ReactionUtils.getReactionImageSource(value))
            } ?: topFirstReactionSource.set(null)
            getTopSecondReaction()?.run {
                topSecondReactionSource.set(ReactionUtils.getReactionImageSource(value))
            } ?: topSecondReactionSource.set(null)
            getTopThirdReaction()?.run {
                topThirdReactionSource.set(ReactionUtils.getReactionImageSource(value))
            } ?: topThirdReactionSource.set(null)
        } ?: run {
            setReactionsEmpty()
        }
    }

    private fun setReactionsEmpty() {
        totalReactionText.set("")
        topFirstReactionSource.set(null)
        topSecondReactionSource.set(null)
        topThirdReactionSource.set(null)
    }

    fun updateReaction(photoId: String, oldReaction: String?, newReaction: String?) {
        for (item in photos) {
            if (item.photo.id == photoId) {
                item.photo.reaction = newReaction

                // The old reaction is removed before the new one is inserted, and init follows
                // both, so the counts reflect the swap before any redraw.
                item.reactionCounts?.run {
                    removeReaction(oldReaction)
                }

                item.reactionCounts?.run {
                    insertReaction(newReaction)
                }

                item.reactionCounts?.init()

                val index = photos.indexOf(item)
                // This redraws only when the matched photo is the page currently shown.
                if (index == currentItemPositionLiveData.value) {
                    setReactions(index)
                }

                break
            }
        }
    }

    fun getReactions(){
        // Navigation is posted unless the current counts total exactly zero; with no current item
        // or no counts the comparison is null != 0, so it still navigates.
        if (currentItem?.reactionCounts?.getTotal() != 0)
        // Nothing happens when the provider has no reactionsNavigation.
        profilePhotoSliderDependencyProvider.reactionsNavigation?.let {
            (navigation as MutableLiveData<SiblingFragmentNavigation>).value=it
        }
    }

    fun getProfileDetails(userId: String) =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getProfileDetails(userId)

    fun boostPhoto(photoId: String) =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.boostPhoto(photoId)

    val photosLiveData: LiveData<List<PhotoResponse>> = map(profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.profileDetailsLiveData) {
        val myProfile = it.data.user
        if (myProfile.photos.isEmpty()) {
            Timber.e("Empty photo list!")
        }
        // A photo is kept only if uploaded is exactly true and deleted is not true, so a null
        // uploaded drops it and a null deleted keeps it. For example, A (uploaded true, deleted
        // null) and B (uploaded null) give [A]. If none pass, only the first photo is returned,
        // and an empty list stays empty after the error log.
        val validPhotos = myProfile.photos.filter { photo ->
            photo.uploaded == true && photo.deleted != true
        }
        // when no photo is both uploaded and not deleted, keep the first one
        if (validPhotos.isEmpty()) myProfile.photos.take(1) else validPhotos
    }

    val boostPhotoLiveData = profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.boostPhotoLiveData

    val insufficientCreditsNotification: LiveData<Boolean> = profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getInsufficientCreditsNotificationLiveData()

    val alreadyBoostedPhotoNotification =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getAlreadyBoostedPhotoNotificationLiveData()

    /**
     * Kotlin runs property initializers and init blocks in order, so every mapped LiveData above
     * already exists when the user is requested here.
     */
    init {
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getUser()
    }

    /**
     * When no reason is passed, the report uses the NO_REASON value.
     */
    fun report(withId: String, reason:String=ReportReasonType.NO_REASON.allowedValue) =
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.reportUser(withId,reason)

    fun reportPhoto(photoId:String)=
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.reportPhoto(photoId)

    fun getPhotoReportNotificationLiveData()=
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getPhotoReportNotificationLiveData()

    fun getBanUserResponseLiveData()=
        profilePhotoSliderDependencyProvider.profilePhotoSliderRepository.getBanUserResponseLiveData()
}
