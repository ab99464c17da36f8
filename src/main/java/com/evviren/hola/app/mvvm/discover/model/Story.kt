/*
 * Holds one story entry for the discover screen, including its image URLs, author details,
 * popular, boosted and viewed flags, and creation time.
 */
package com.evviren.hola.app.mvvm.discover.model

import java.util.Date

data class Story(var id: String, var storyImageUrl: String, var storyDisplayUrl: String,
                 var userProfilePhotoDisplayUrl: String, var username: String,
                 var userId: String, var popular: Boolean, var boosted: Boolean,
                 var viewed: Boolean = false, var createdAt: Date) {

    /**
     * Only the id is compared, so two stories with the same id but different flags or URLs are
     * equal, for example when one has viewed set to true.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is Story) {
            this.id == other.id
        } else
            false
    }

    // Only the id is hashed, as only the id decides equals.
    override fun hashCode(): Int = id.hashCode()
}
