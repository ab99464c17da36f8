/*
 * Holds a user's profile details, an Instagram connection flag and a list of PhotoResponse items,
 * all read-only once built.
 */
package com.evviren.hola.app.data.network.response

data class UserData(
    val id: String,
    val username: String,
    val gender: String,
    val about: String,
    val countryCode: String,
    val college: String,
    val company: String,
    val jobTitle: String,
    val instagramConnection: Boolean,
    val photos: List<PhotoResponse>
)
