/*
 * Carries the intro video URL, which may be null when none is set.
 */
package com.evviren.hola.app.data.network.response

data class IntroVideoResponseData(
    val url: String?
)
