package com.evviren.hola.app.data.room

/**
 * The signed-in user as kept in the local database (table CurrentUser, one row). SplashRepository
 * copies it into preferences on the first start.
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
        val smsVerificationStatus: String?)
