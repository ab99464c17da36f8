/*
 * Pairs a user's id, name and photo URL with a gift type, all as mutable strings.
 */
package com.evviren.hola.app.mvvm.discover.model

data class ReceivedGift(
    var userId: String,
    var username: String,
    var userPhotoUrl: String,
    var giftType: String
)
