/*
 * Mutable record of a queue entry; every field is a non-null string.
 */
package com.evviren.hola.app.data.network.response

data class QueueData(
    var id: String,
    var userId: String,
    var gameType: String,
    var userGenderPreference: String,
    var userGender: String, var status: String
)
