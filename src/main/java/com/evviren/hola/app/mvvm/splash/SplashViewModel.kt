/*
 * Thin view model over SplashRepository that exposes the repository's own LiveData objects, so
 * observers here see every value the repository posts. Each action forwards straight to the
 * repository. It also keeps a growing retry delay.
 */
package com.evviren.hola.app.mvvm.splash

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.AuthCheckData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val splashRepository: SplashRepository) : BaseViewModel(splashRepository) {
    var isSplashSetup = false
    /**
     * This is the same instance as the repository's, not a copy.
     */
    var userExistLiveData: MutableLiveData<Boolean> = splashRepository.userExistLiveData
    var isSpeakEmptyLiveData = splashRepository.isSpeakEmptyLiveData
    var authCheckStatus = splashRepository.authCheckStatus
    private var delayDuration = 1L

    fun setupSplash() {
        splashRepository.checkUser()
    }

    fun getLanguages() {
        splashRepository.getLanguages()
    }

    fun getUser(): LoginUser? {
        return splashRepository.getUser()
    }

    // Returns the current delay and grows the next one by 5 seconds
    fun getDelayDuration(): Long {
        val currentDelay = delayDuration
        // Starting from 1, calls return 1, 5001, 10001, … 55001, then 60001. From then on 60001
        // fails the check, so the delay stays at 60001.
        if (delayDuration < 60000L) //1 minute
            delayDuration += 5000
        return currentDelay
    }

    /**
     * This resets the delay so that the next getDelayDuration call returns 1 ms again.
     */
    fun initializeDelayDuration() {
        delayDuration = 1
    }

    fun authCheck(androidId: String){
        splashRepository.authCheck(androidId)
    }
}
