package com.evviren.hola.app.mvvm.discover.model

import java.util.Date

/**
 * viewed defaults to false, but createdAt after it has no default, so callers that skip viewed
 * must pass createdAt by name.
 */
data class Story(var id: String, var storyImageUrl: String, var storyDisplayUrl: String,
                 var userProfilePhotoDisplayUrl: String, var username: String,
                 var userId: String, var popular: Boolean, var boosted: Boolean,
                 var viewed: Boolean = false, var createdAt: Date) {

    /**
     * Stories are equal when their ids match, whatever their other fields hold; anything that is
     * not a Story is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is Story) {
            this.id == other.id
        } else
            false
    }

    // createdAt is left out of the hash
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + storyImageUrl.hashCode()
        result = 31 * result + storyDisplayUrl.hashCode()
        result = 31 * result + userProfilePhotoDisplayUrl.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + popular.hashCode()
        result = 31 * result + boosted.hashCode()
        result = 31 * result + viewed.hashCode()
        return result
    }
}
