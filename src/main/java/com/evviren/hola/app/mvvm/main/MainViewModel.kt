/*
 * Forwards main-screen actions to a MainRepository taken from the dependency provider. The user
 * check reports back through six Boolean LiveData fields that the screen observes. The
 * stream-config request is subscribed here, and like the user check it registers its subscription
 * in the base class's compositeDisposable.
 */
package com.evviren.hola.app.mvvm.main

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.livestream.LiveStreamUtil
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MainViewModel(
        private val mainDependencyProvider: MainDependencyProvider
) : BaseViewModel() {
    /**
     * Resolved on first access, so the provider is not asked for the repository until one of these
     * methods runs.
     */
    private val mainRepository: MainRepository by lazy {
        mainDependencyProvider.mainRepository
    }

    //LiveData
    val smsVerificationRequiredLiveData = MutableLiveData<Boolean>()
    val showTermsAndConditionsLiveData = MutableLiveData<Boolean>()
    val isAppAvailableLiveData = MutableLiveData<Boolean>()
    val showUpdateRequiredLiveData = MutableLiveData<Boolean>()
    val googleServiceWarningLiveData = MutableLiveData<Boolean>()
    val reloginRequiredLiveData = MutableLiveData<Boolean>()

    fun checkUser() {
        // The repository receives the disposable container and every flag, so it can register its
        // subscriptions and set the flags itself.
        mainRepository.checkUser(compositeDisposable,
                smsVerificationRequiredLiveData,
                showTermsAndConditionsLiveData,
                isAppAvailableLiveData,
                showUpdateRequiredLiveData,
                googleServiceWarningLiveData,
                reloginRequiredLiveData)
    }

    fun getCameraResolution(windowSize: Pair<Int, Int>) {
        mainRepository.getCameraResolution(windowSize)
    }

    fun getStoreInformation() {
        mainRepository.getStoreInformation()
    }

    fun getStreamConfig() {
        mainRepository.getStreamConfig()
                .doOnError(Timber::e)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // There is no observeOn, so this runs on an io thread. Errors are only logged
                    // by doOnError and never reach this lambda.
                    LiveStreamUtil.onStreamConfigFetched(it.data)
                }
                .addTo(compositeDisposable)
    }
}
