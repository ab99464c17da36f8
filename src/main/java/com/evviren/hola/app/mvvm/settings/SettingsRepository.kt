/*
 * Fetches the data that settings screens show, using RxJava requests from apiService and the user
 * stored in preferenceProvider. Each request runs on the io scheduler, and its result is posted to
 * LiveData: either a private MutableLiveData exposed read-only, or a MutableLiveData the caller
 * supplies. All methods except getGiftSettings add their Disposable to compositeDisposable.
 * Failures are only logged with Timber and post nothing, so observers keep their last value.
 */
package com.evviren.hola.app.mvvm.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.GetProfileResponse
import com.evviren.hola.app.data.network.response.GiftSettingsData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.ProfileDetailsResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

import timber.log.Timber

import javax.inject.Inject

class SettingsRepository @Inject constructor(private val apiService: ApiService) :
    BaseRepository(), DIAware {

    /**
     * Kodein resolves dependencies from the application instance; preferenceProvider is looked up
     * when it is first read.
     */
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    private val _creditLiveData = MutableLiveData<String>()
    private val _giftSettingsLiveData = MutableLiveData<GiftSettingsData>()
    private val _userLiveData = MutableLiveData<LoginUser>()
    private val _profileLiveData = MutableLiveData<GetProfileResponse>()
    val creditLiveData: LiveData<String> get() = _creditLiveData
    val giftSettingsLiveData: LiveData<GiftSettingsData> get() = _giftSettingsLiveData
    val userLiveData: LiveData<LoginUser> get() = _userLiveData
    val profileLiveData: LiveData<GetProfileResponse> get() = _profileLiveData
    private val _profileDetailsLiveData = MutableLiveData<ProfileDetailsResponse>()
    val profileDetailsLiveData: LiveData<ProfileDetailsResponse> get() = _profileDetailsLiveData
    private val _canContactLiveData = MutableLiveData<Boolean>()
    val canContactLiveData: LiveData<Boolean> get() = _canContactLiveData

    // Preferences---------------------------------------------------------------
    val askForReview: Boolean get() = preferenceProvider.getAskForReview()
    // Preferences---------------------------------------------------------------

    fun getPhotoUrl() {
        // The stored user is posted before the request starts, so userLiveData gets a value even
        // when the network call fails.
        _userLiveData.postValue(preferenceProvider.getUser())

        // Requires a stored user; the same user id is sent with 0 as the second argument.
        val userId = preferenceProvider.getUser()!!.id

        val disposable = apiService.getUserProfile(userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                _profileLiveData.postValue(response)
                // canContact is nullable along the chain; if data or user is missing, null is
                // posted rather than skipping the update.
                _canContactLiveData.postValue(response.data?.user?.canContact)
            }, { t -> Timber.e("local photo url error $t") })
        // Keeping the Disposable lets it be disposed together with the repository's other
        // requests.
        compositeDisposable.add(disposable)
    }

    fun getProfileDetails(userId: String) {
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on io
        // even though it comes after observeOn.
        val disposable = apiService.getProfileDetail(userId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                _profileDetailsLiveData.postValue(response)
            }, { t ->
                Timber.e("Error retrieving profile details")
            })
        // The error callback ignores the throwable, so only a fixed message is logged.
        compositeDisposable.add(disposable)
    }

    /**
     * Credits arrive and are posted as a String, not a number.
     */
    fun getCreditCount() {
        val disposable = apiService.getUserCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _creditLiveData.postValue(response.data.credits)
            }, { t -> Timber.e("getCredit error: $t") })
        compositeDisposable.add(disposable)
    }

    /**
     * The caller owns the LiveData; postValue makes the update safe from any thread.
     */
    fun getFollowerCount(followerCountLiveData: MutableLiveData<Int>) {
        val disposable = apiService.getFollowerCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> followerCountLiveData.postValue(response.data.count) },
                { t -> Timber.e("getFollower error: $t") })
        compositeDisposable.add(disposable)
    }

    /**
     * Same pattern as getFollowerCount, but uses the following-count endpoint.
     */
    fun getFollowingCount(followingCountLiveData: MutableLiveData<Int>) {
        val disposable = apiService.getFollowingCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                followingCountLiveData.postValue(response.data.count)
            }, { t -> Timber.e("getFollowing error: $t") })
        compositeDisposable.add(disposable)
    }

    /**
     * Only the throwable's message is logged, not its type or stack trace.
     */
    fun getViolationsCount(
        violationsCountLiveData: MutableLiveData<Int>
    ) {
        val disposable = apiService.getViolationsCount()
            .subscribeOn(Schedulers.io())
            .observeOn((AndroidSchedulers.mainThread()))
            .subscribe({ response ->
                violationsCountLiveData.postValue(response.data.count)
            }, { t -> Timber.e("getViolationsCount error: ${t.message}") })
        compositeDisposable.add(disposable)
    }

    /**
     * Unlike the other fetches, the Disposable is returned and not added to compositeDisposable,
     * so disposing it is the caller's job.
     */
    fun getGiftSettings() =
        apiService.getGiftSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _giftSettingsLiveData.postValue(response.data)
            }, { t -> Timber.e("Gift Settings server error: $t") })
}
