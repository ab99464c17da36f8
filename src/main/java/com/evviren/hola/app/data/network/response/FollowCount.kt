/*
 * Wraps a single integer count, nested as data in FollowCountResponse.
 */
package com.evviren.hola.app.data.network.response

data class FollowCount(
    val count: Int
)
