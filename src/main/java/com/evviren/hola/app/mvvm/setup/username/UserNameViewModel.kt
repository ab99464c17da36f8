/*
 * Thin layer between UserNameFragment and UserNameRepository that forwards update requests and
 * exposes the repository's own LiveData, so users the repository posts reach the fragment
 * directly.
 */
package com.evviren.hola.app.mvvm.setup.username

import androidx.lifecycle.LiveData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class UserNameViewModel @Inject constructor(var userNameRepository: UserNameRepository) :
        BaseViewModel(userNameRepository) {
    val loginUserLiveData : LiveData<LoginUser> = userNameRepository.loginUserLiveData

    fun updateUserName(username: String) {
        userNameRepository.updateUserName(username)
    }
}
