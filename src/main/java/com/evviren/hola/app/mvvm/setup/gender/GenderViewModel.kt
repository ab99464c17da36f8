/*
 * Keeps the selected gender and whether the info dialog has been confirmed. It also re-exposes the
 * repository's user LiveData unchanged. sendGender turns the enum into the API string and hands it
 * to the repository.
 */
package com.evviren.hola.app.mvvm.setup.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class GenderViewModel @Inject constructor(var genderRepository: GenderRepository) :
    BaseViewModel(
        genderRepository
    ) {

    var genderLiveData : MutableLiveData<GenderEnum> = MutableLiveData()
    var popShowedLiveData : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This is the same LiveData object the repository posts to.
     */
    var loginUserLiveData: LiveData<LoginUser> = genderRepository.loginUserLiveData

    init {
        // Because it starts at false, the first Continue tap opens the dialog, and the flag is
        // never null.
        popShowedLiveData.value = false
    }

    fun popupDoneClick() {
        popShowedLiveData.value = true
    }

    fun selectMale(){
        genderLiveData.value = GenderEnum.MALE
    }

    fun selectFemale(){
        genderLiveData.value = GenderEnum.FEMALE
    }

    fun sendGender(genderEnum: GenderEnum){
        val genderString = getGenderString(genderEnum)
        genderRepository.updateGender(genderString)
    }

    private fun getGenderString(genderEnum: GenderEnum) :String{
        // MALE gives "male". Every other value gives "female".
        return if (genderEnum == GenderEnum.MALE) "male" else "female"
    }

}
