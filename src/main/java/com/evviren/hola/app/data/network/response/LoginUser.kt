/*
 * Holds a login user's mutable profile, where only id is non-null, and derives a female flag from
 * gender.
 */
package com.evviren.hola.app.data.network.response

data class LoginUser(
        var id: String,
        var username: String?,
        var gender: String?,
        var birthday: String?,
        var about: String?,
        var college: String?,
        var company: String?,
        var jobTitle: String?,
        var countryCode: String?,
        var smsVerificationStatus: String?) {
    /**
     * This is an exact, case-sensitive match, so "Female" or a null gender gives false.
     */
    val isUserFemale get() = gender == "female"
}
