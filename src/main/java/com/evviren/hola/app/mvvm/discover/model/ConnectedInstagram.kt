/*
 * Groups an Instagram account's id, username, profile photo URL and a mutable list of photos.
 */
package com.evviren.hola.app.mvvm.discover.model

import java.util.ArrayList

data class ConnectedInstagram(
    var userId: String,
    var username: String,
    var profilePhotoUrl: String,
    var photos: ArrayList<Photo>
)
