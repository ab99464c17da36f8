/*
 * Holds the logout result LiveData and passes it to the repository, which writes true into it
 * after a successful logout call.
 */
package com.evviren.hola.app.mvvm.availability

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel

class AvailabilityViewModel(
    private var availabilityRepository: AvailabilityRepository
)  : BaseViewModel(){

    val logoutResultLiveData = MutableLiveData<Boolean>()

    fun logoutUser(){
        availabilityRepository.logoutUser(logoutResultLiveData)
    }

}
