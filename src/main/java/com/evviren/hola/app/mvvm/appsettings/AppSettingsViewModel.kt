/*
 * Thin view model that hands every settings action to AppSettingsRepository and republishes its
 * LiveData. Creating it immediately starts the settings and languages requests.
 */
package com.evviren.hola.app.mvvm.appsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.UserSettingsResponseData
import com.evviren.hola.app.mvvm.base.BaseViewModel
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import javax.inject.Inject

class AppSettingsViewModel @Inject constructor(private var appSettingsRepository: AppSettingsRepository) : BaseViewModel(appSettingsRepository) {
    /**
     * These are the repository's own LiveData instances, not copies, so a value the repository
     * posts reaches observers of this view model directly.
     */
    var getUserSettingsLiveData: MutableLiveData<UserSettingsResponseData> = appSettingsRepository.getUserSettingsLiveData
    var subscriptionRequiredLiveData: MutableLiveData<Boolean> = appSettingsRepository.subscriptionRequiredLiveData
    val logoutUserLiveData: LiveData<Boolean> = appSettingsRepository.logoutUserLiveData
    val genderPreferenceLiveData: LiveData<CallGenderPreferenceTypes> = appSettingsRepository.genderPreferenceLiveData

    /**
     * Runs at construction, so both requests may finish before any view observes. LiveData keeps
     * its latest value, so a late observer still receives the settings.
     */
    init {
        init()
    }

    /**
     * Can be called again to repeat both requests. Each call adds fresh subscriptions in the
     * repository.
     */
    fun init() {
        getUserSettings()
        getLanguages()
    }

    fun getUserSettings() {
        appSettingsRepository.getUserSettings()
    }

    fun updateGenderPreference(genderPreference: CallGenderPreferenceTypes) {
        appSettingsRepository.updateGenderPreference(genderPreference)
    }

    fun updateTimerPreference(isChecked: Boolean) {
        appSettingsRepository.updateTimerPreference(isChecked)
    }

    fun updateFaceDetectProtectionPreference(isChecked: Boolean) {
        appSettingsRepository.updateFaceDetectProtectionPreference(isChecked)
    }

    fun getLanguages() {
        appSettingsRepository.getLanguages()
    }

    fun deleteAccount() {
        appSettingsRepository.deleteAccount()
    }

    fun logoutUser() {
        appSettingsRepository.logoutUser()
    }

}
