package com.evviren.hola.app.data.room

/**
 * A row of the current_user table; the same fields as LoginUser.
 */
data class CurrentUser(
    val id: String,
    val username: String?,
    val gender: String?,
    val birthday: String?,
    val about: String?,
    val college: String?,
    val company: String?,
    val jobTitle: String?,
    val countryCode: String?,
    val smsVerificationStatus: String?
)
