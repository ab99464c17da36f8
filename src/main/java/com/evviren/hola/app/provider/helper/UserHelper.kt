package com.evviren.hola.app.provider.helper

import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.room.CurrentUser

object UserHelper {

    fun getUserFromCurrentUser(currentUser: CurrentUser) = LoginUser(
        currentUser.id,
        currentUser.username,
        currentUser.gender,
        currentUser.birthday,
        currentUser.about,
        currentUser.college,
        currentUser.company,
        currentUser.jobTitle,
        currentUser.countryCode,
        currentUser.smsVerificationStatus
    )

    /**
     * A user is valid once setup has given it a username and a gender (SetupViewModel asks for
     * them in that order); otherwise setup must run.
     */
    fun isUserValid(user: LoginUser?): Boolean =
        user != null && !user.username.isNullOrBlank() && !user.gender.isNullOrBlank()
}
