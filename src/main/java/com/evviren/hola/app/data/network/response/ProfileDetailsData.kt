/*
 * Groups the details of one profile, including the user, boosted photos, stories, live stream and
 * follower state.
 */
package com.evviren.hola.app.data.network.response

/**
 * Only the photo list, streamUser and the highlighted stories may be null.
 */
data class ProfileDetailsData
(
        val user: UserData,
        val boostedPhotos: List<BoostedPhotoResponseData>?,
        val hasStory: Int,
        val hasLiveStream: Boolean,
        val streamUser: StreamModel?,
        val followerCount : Int,
        val followed : Boolean,
        val highlightedStories : List<Story>?
)
