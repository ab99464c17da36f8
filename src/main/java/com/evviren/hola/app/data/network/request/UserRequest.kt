/*
 * Carries the same profile text fields as UserInfoRequest, minus the username.
 */
package com.evviren.hola.app.data.network.request

data class UserRequest(
    val about: String,
    val college: String,
    val jobTitle: String,
    val company: String,
)
