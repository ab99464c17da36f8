/*
 * Holds a user profile in which photo, speaks and clientNSFWDetection may be null; isUserFemale
 * compares gender case-sensitively, so only exactly "female" returns true.
 */
package com.evviren.hola.app.data.network.response

data class With(
    val id: String,
    val username: String,
    val photo: PhotoResponse?,
    var hasStory: Int,
    val jobTitle: String,
    val about: String,
    val college: String,
    val company: String,
    val gender: String,
    val countryCode: String,
    val speaks: List<String>?,
    val clientNSFWDetection: Boolean?,
    val canContact: Boolean
){fun isUserFemale():Boolean = gender == "female"
}
