/*
 * Immutable holder of a username plus four required profile text fields.
 */
package com.evviren.hola.app.data.network.request

data class UserInfoRequest(
    val username: String,
    val about: String,
    val college: String,
    val jobTitle: String,
    val company: String,
)
