/*
 * Pairs a message with a user id; both are mutable and non-null.
 */
package com.evviren.hola.app.data.network.response

data class BanInfo(
    var message: String,
    var userId: String
)
