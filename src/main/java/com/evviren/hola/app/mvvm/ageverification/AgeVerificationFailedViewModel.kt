/*
 * Holds the logout result LiveData that the activity observes and forwards logout requests to the
 * repository supplied by its dependency provider.
 */
package com.evviren.hola.app.mvvm.ageverification

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class AgeVerificationFailedViewModel(private val ageVerificationFailedDependencyProvider: AgeVerificationFailedDependencyProvider) : BaseViewModel() {

    val logoutResultLiveData = MutableLiveData<Boolean>()

    fun logoutUser() {
        ageVerificationFailedDependencyProvider.ageVerificationFailedRepository.logoutUser(logoutResultLiveData)
    }
}
