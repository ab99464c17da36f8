/*
 * Featured photo record: the owning user id plus two non-nullable URL strings.
 */
package com.evviren.hola.app.data.network.response

data class FeaturedPhoto(
    val userId: String,
    val url: String,
    val displayUrl: String
)
