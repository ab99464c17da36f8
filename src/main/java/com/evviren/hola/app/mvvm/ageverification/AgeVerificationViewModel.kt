/*
 * Turns a picked birth date into the string the server request expects and passes it, with this
 * view model's result LiveData, to the repository from its dependency provider.
 */
package com.evviren.hola.app.mvvm.ageverification

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AgeVerificationViewModel(private val ageVerificationDependencyProvider: AgeVerificationDependencyProvider) : BaseViewModel() {

    val verificationResultLiveData = MutableLiveData<Boolean>()

    fun postBirthDate(birthDate: Date) {
        // For example, 5 March 2001 becomes 03-05-2001. Locale.US keeps the digits ASCII whatever
        // the device language, and the default time zone decides the day.
        val dateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.US)
        ageVerificationDependencyProvider.ageVerificationRepository
                .postBirthDate(dateFormat.format(birthDate), verificationResultLiveData)
    }
}
