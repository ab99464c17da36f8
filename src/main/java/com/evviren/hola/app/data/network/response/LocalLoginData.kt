/*
 * Carries the logged-in user, two tokens and ban info that may be null, all mutable.
 */
package com.evviren.hola.app.data.network.response

data class LocalLoginData(
        var user: LoginUser, var token: String, var firebaseToken: String,
        var banInfo: BanInfo?)
