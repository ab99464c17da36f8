/*
 * Pairs a mutable ArrayList of Users with a Boolean hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class SpotlightData(
    val hasMore: Boolean,
    val users: ArrayList<Users>
)
