/*
 * Holds a user's id, username and a PhotoInfoData photo, all read-only.
 */
package com.evviren.hola.app.data.network.response

data class UserInfoData(
    val id: String,
    val username: String,
    val photo: PhotoInfoData
)
