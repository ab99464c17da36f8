/*
 * Fetches and changes the user's settings on the server through apiService and reports the
 * outcomes through LiveData fields rather than return values. Each request runs on the io
 * scheduler, delivers on the main thread and is added to compositeDisposable. Deleting the account
 * chains into logout, which closes the socket and clears stored user data before it signals
 * observers.
 */
package com.evviren.hola.app.mvvm.appsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.UpdateUserSettingsRequest
import com.evviren.hola.app.data.network.response.AppSettings
import com.evviren.hola.app.data.network.response.UserSettingsResponseData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class AppSettingsRepository @Inject constructor(private val apiService: ApiService) : BaseRepository(), DIAware {

    /**
     * Kodein container taken from the application instance. preferenceProvider and socketManager
     * are resolved lazily from it on first use, while apiService comes from the constructor.
     */
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()
    private val socketManager: SocketManager by instance()

    /**
     * Holds the data part of the latest settings response. If the request fails it keeps its
     * previous value, since the error is only logged.
     */
    var getUserSettingsLiveData: MutableLiveData<UserSettingsResponseData> = MutableLiveData<UserSettingsResponseData>()
    var subscriptionRequiredLiveData = MutableLiveData<Boolean>()

    private var languagesLiveData: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Written only after the server accepts a change, so observers see the preference the server
     * took rather than merely the one requested.
     */
    private val _genderPreferenceLiveData: MutableLiveData<CallGenderPreferenceTypes> = MutableLiveData<CallGenderPreferenceTypes>()
    val genderPreferenceLiveData: LiveData<CallGenderPreferenceTypes>
        get() = _genderPreferenceLiveData


    /**
     * Set to true only after the logout request succeeds and local user data has been cleared.
     * Nothing here ever sets it back to false.
     */
    private var _logoutUserLiveData = MutableLiveData<Boolean>()
    val logoutUserLiveData: LiveData<Boolean> = _logoutUserLiveData

    fun getUserSettings() {
        compositeDisposable.add(apiService.getUserSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getUserSettingsLiveData.postValue(it.data)
            }, {
                Timber.e("getUserSettings error: $it")
            })
        )
    }

    fun getLanguages() {
        compositeDisposable.add(apiService.getUserSpokenLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = it.data.speaks
                // Appends the device's language code when the server list lacks it. For example, a
                // device in Locale "fr" with speaks [en] yields [en, fr]. The response's own list
                // is changed in place.
                if (!list.contains(Locale.getDefault().language)) {
                    list.add(Locale.getDefault().language)
                }
                languagesLiveData.postValue(list)
            }, {
                Timber.d("get languages error: ${it.message}")
            })
        )
    }

    fun updateGenderPreference(genderPreference: CallGenderPreferenceTypes) {
        val apiRequestData = UpdateUserSettingsRequest(genderPreference.value)
        compositeDisposable.add(apiService.updateUserSettings(apiRequestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _genderPreferenceLiveData.postValue(genderPreference)
            }, {
                Timber.e("update gender preference error: $it")
                // Only an error whose message equals this exact text raises the subscription flag.
                // Any other failure is just logged, and the gender LiveData keeps its old value.
                if (it.message == "SUBSCRIPTION_REQUIRED") {
                    subscriptionRequiredLiveData.postValue(true)
                }
            })
        )
    }

    fun updateTimerPreference(isChecked: Boolean) {
        // Only the second of the five AppSettings arguments carries the value, and the rest are
        // null. No result or error is observed.
        compositeDisposable.add(apiService.updateAppSettings(AppSettings(null, isChecked, null, null, null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        )
    }

    fun updateFaceDetectProtectionPreference(isChecked: Boolean) {
        // Same request shape as the timer update, but with the third argument set instead.
        compositeDisposable.add(apiService.updateAppSettings(AppSettings(null, null, isChecked, null, null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        )
    }

    fun deleteAccount() {
        compositeDisposable.add(apiService.deleteAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                logoutUser()
            }
            .subscribe({
            }, {
                Timber.e("Delete account error: ${it.message}")
            })
        )
    }

    fun logoutUser() {
        compositeDisposable.add(apiService.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("logout successful")
                // The socket is closed and stored user records are removed before the flag is set,
                // so observers reacting to it find the session already torn down. If the logout
                // request fails, none of these steps run.
                socketManager.disconnectSocket()
                preferenceProvider.deleteUser()
                preferenceProvider.deleteUserStore()
                // Assigned directly instead of posted, because observeOn guarantees this runs on
                // the main thread.
                _logoutUserLiveData.value = true
            }, {
                Timber.e("logout error: $it")
            })
        )
    }

}
