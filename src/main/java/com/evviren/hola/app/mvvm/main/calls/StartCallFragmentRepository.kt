/*
 * Fetches and updates the user's call settings through ApiService, mirrors the results into
 * PreferenceProvider, and posts them to LiveData that the caller passes in on each call. The
 * repository keeps none of that LiveData itself. Each network call subscribes on the io scheduler,
 * delivers on the main thread, and is added to the inherited compositeDisposable. The popup-cancel
 * methods write to or read from preferences directly.
 */
package com.evviren.hola.app.mvvm.main.calls

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UpdateUserSettingsRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import javax.inject.Inject

class StartCallFragmentRepository : BaseRepository(), DIAware {
    @Inject
    lateinit var apiService: ApiService

    override val di by di(HolaApp.appInstance)
    /**
     * This is resolved on first use through di, which is bound to HolaApp.appInstance, unlike
     * apiService, which is field-injected.
     */
    private val preferenceProvider by instance<PreferenceProvider>()

    init {
        // This injection must run at construction so apiService is set before any method below
        // reads it, since reading an unset lateinit throws.
        HolaApp.appComponent.inject(this)
    }

    fun checkUserSettings(
        genderSelectionLiveData: MutableLiveData<String>,
        showUploadAvatarPopupLiveData: MutableLiveData<Boolean>
    ) {
        compositeDisposable.add(
            apiService.getUserSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ settingsResponse ->
                    settingsResponse.data?.config?.showAds?.let { preferenceProvider.setShowAd(it) }
                    settingsResponse.data?.appSettings?.acceptVoip?.let { preferenceProvider.setAcceptVoip(it) }
                    // A popup that was dismissed locally stays hidden whatever the server says.
                    // Otherwise it shows only when no photo is uploaded: uploadedPhoto=false posts
                    // true. If data is null, nothing is posted.
                    if (preferenceProvider.isUploadAvatarPopupCancelled()) {
                        showUploadAvatarPopupLiveData.postValue(false)
                    } else {
                        settingsResponse.data?.let { showUploadAvatarPopupLiveData.postValue(!it.uploadedPhoto) }
                    }

                    // With no server preference, the UI receives the literal BOTH and the stored
                    // preference receives CallGenderPreferenceTypes.BOTH.value.
                    genderSelectionLiveData.postValue(
                        settingsResponse.data?.callGenderPreference ?: "BOTH"
                    )
                    preferenceProvider.setGenderPreference(
                        settingsResponse.data?.callGenderPreference ?: CallGenderPreferenceTypes.BOTH.value
                    )

                }, {
                    // errors are ignored
                })
        )
    }

    /**
     * This records the dismissal that checkUserSettings reads to keep the avatar popup hidden.
     */
    fun cancelUploadAvatarPopup() {
        preferenceProvider.cancelUploadAvatarPopup()
    }

    fun isEnableNotificationPopupCancelled() = preferenceProvider.isEnableNotificationPopupCancelled()

    fun cancelEnableNotificationPopup() {
        preferenceProvider.cancelEnableNotificationPopup()
    }

    fun updateUserSettings(
        genderPreference: CallGenderPreferenceTypes,
        genderSelectionLiveData: MutableLiveData<String>,
        subscriptionRequiredLiveData: MutableLiveData<Boolean>
    ) {
        // Preferences and LiveData change only after the server accepts the new value, so a failed
        // request leaves the previous selection in place.
        compositeDisposable.add(apiService.updateUserSettings(UpdateUserSettingsRequest(genderPreference.value))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("StartCallRepository call gender preference updated")
                preferenceProvider.setGenderPreference(genderPreference.value)
                genderSelectionLiveData.postValue(genderPreference.value)
            }, {
                // The error is matched on its message text. Only SUBSCRIPTION_REQUIRED sets
                // subscriptionRequiredLiveData to true, and every error is logged.
                when (it.message) {
                    "SUBSCRIPTION_REQUIRED" -> subscriptionRequiredLiveData.postValue(true)
                }
                Timber.e("StartCallRepository call gender preference error: $it")
            })
        )
    }
}
