/*
 * Connects the setup screen to SetupRepository. It starts the spoken-language request when it is
 * created and passes on the user and language-empty holders. It also maps a user to the index of
 * the setup page to show.
 */
package com.evviren.hola.app.mvvm.setup

import androidx.lifecycle.LiveData

import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.base.BaseViewModel

import javax.inject.Inject

class SetupViewModel @Inject constructor(
    var setupRepository: SetupRepository
) : BaseViewModel(setupRepository) {

    var userLiveData: LiveData<LoginUser> = setupRepository.getUserLiveData()
    var isSpeakEmpty: LiveData<Boolean> = setupRepository.getSpeakEmptyLiveData();

    init {
        // Runs in init, so the request starts as soon as the view model is built, before the
        // fragment asks.
        getLanguages()
    }

    fun getLanguages() {
        setupRepository.getLanguages()
    }

    // Returns the first setup page the user has not completed yet.
    fun getCurrentPosition(loginUser: LoginUser): Int {
        // A user with a username but a blank gender gets 1. With both set and isSpeakEmpty false,
        // the result is 3, the permission page.
        return if (loginUser.username.isNullOrBlank()) {
            0
        } else
            if (loginUser.gender.isNullOrBlank()) {
                1
            } else {
                // The non-null assertion depends on the repository starting this holder at true.
                if (isSpeakEmpty.value!!) 2 else 3
            }
    }

}
