/*
 * Carries two nullable ratings, streamRating and streamerRating, so either one can be left null.
 */
package com.evviren.hola.app.data.network.request

data class StreamRatingRequest(
    val streamRating: Int?,
    val streamerRating: Int?
)
