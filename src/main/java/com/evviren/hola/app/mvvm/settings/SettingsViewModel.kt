/*
 * Makes profile, user, credit, gift-settings and can-contact data from the settings repository
 * available to the screen unchanged, and forwards each fetch request to that repository. The three
 * count holders are the exception: this model creates them and passes them into the repository
 * calls that fetch the counts. The screen observes the exposed holders and calls the matching
 * fetch method to get new values.
 */
package com.evviren.hola.app.mvvm.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.GetProfileResponse
import com.evviren.hola.app.data.network.response.GiftSettingsData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.base.BaseViewModel

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private var settingsRepository: SettingsRepository
) : BaseViewModel(settingsRepository) {

    val profileLiveData: LiveData<GetProfileResponse> = settingsRepository.profileLiveData

    val userLiveData: LiveData<LoginUser> = settingsRepository.userLiveData

    val creditLiveData: LiveData<String> = settingsRepository.creditLiveData

    var getGiftSettingsLiveData: LiveData<GiftSettingsData> = settingsRepository.giftSettingsLiveData
    /**
     * Unlike the fields above, these count holders are created here rather than read from the
     * repository, so the view model owns them for its whole life.
     */
    val followerCountLiveData = MutableLiveData<Int>()
    val followingCountLiveData = MutableLiveData<Int>()
    val violationsCountLiveData = MutableLiveData<Int>()
    val canContactLiveData: LiveData<Boolean> = settingsRepository.canContactLiveData

    fun getAskForReview(): Boolean {
        return settingsRepository.askForReview
    }

    fun getCanContact() {
        settingsRepository.getPhotoUrl()
    }

    fun getPhotoUrl() {
        settingsRepository.getPhotoUrl()
    }

    fun getCreditCount() {
        settingsRepository.getCreditCount()
    }

    fun getFollowerCount() {
        // Passes this model's own holder, so results arrive in followerCountLiveData rather than
        // in a holder the repository exposes.
        settingsRepository.getFollowerCount(followerCountLiveData)
    }


    fun getFollowingCount() {
        settingsRepository.getFollowingCount(followingCountLiveData)
    }

    fun getViolationsCount() {
        settingsRepository.getViolationsCount(violationsCountLiveData)
    }

    fun getGiftSettings() {
        settingsRepository.getGiftSettings()
    }

    fun getProfileDetails(userId: String) {
        // The id is passed as given, with no check for blank or empty values.
        settingsRepository.getProfileDetails(userId)
    }

}
