/*
 * Holds the Instagram username carried inside an Instagram auth response.
 */
package com.evviren.hola.app.data.network.response

data class InstagramAuthData(
    val instagramUsername: String
)
