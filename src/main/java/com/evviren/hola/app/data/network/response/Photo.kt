/*
 * Describes one photo by id, display URL, reaction count and date, kept as a string.
 */
package com.evviren.hola.app.data.network.response

data class Photo (
    val photoId: String,
    val displayUrl:String,
    val reactionCount: Int,
    val date: String,
)
