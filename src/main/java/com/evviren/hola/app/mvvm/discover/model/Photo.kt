/*
 * Holds one photo and its owner's details in mutable fields; display URLs and reaction default to
 * null, boosted and newPhoto to false, hasStory to 0.
 */
package com.evviren.hola.app.mvvm.discover.model

data class Photo(
    var id: String, var url: String, var displayUrl: String? = null, var profilePhotoUrl: String,
    var profilePhotoDisplayUrl: String? = null, var username: String, var userId: String,
    var reaction: String? = null, var boosted: Boolean = false, var newPhoto: Boolean = false, var hasStory: Int = 0
)
