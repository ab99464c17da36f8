/*
 * Carries a user together with an optional subscription flag and follower count.
 */
package com.evviren.hola.app.data.network.response

data class ProfileData(
    val user: With,
    val subscribed:Boolean?,
    val followerCount: Int?
)
