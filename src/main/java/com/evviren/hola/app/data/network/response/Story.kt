/*
 * Story model whose media is either a photo or a video; derived properties take the preview, type
 * and duration from whichever is set, and equality uses only the id.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.request.StoryElements
import com.evviren.hola.app.mvvm.story.StoryTypes
import java.util.Date

data class Story(
    val id: String,
    val userId:String,
    val createdAt: Date,
    val photo: PhotoStory?,
    val video: VideoStory?,
    val isViewed: Boolean,
    val expired: Boolean,
    val deleted: Boolean,
    val hidden: Boolean,
    val topViews: List<String>,
    val viewCount: Int,
    val boostExpirationDate: Date?,
    val boost: BoostData?,
    val elements: StoryElements?,
    var width: Int?,
    var height: Int?,
    var isSizeFixed: Boolean?,
    var highlighted: Date?
) {

    val previewURL
        get() = when {
            photo != null -> photo.displayUrl
            video != null -> video.thumbnailURL
            else -> null
        }

    /**
     * Photo wins when both media are set; a story without a photo counts as VIDEO_STORY.
     */
    val storyType: StoryTypes
        get() = if (photo != null) StoryTypes.PHOTO_STORY
        else StoryTypes.VIDEO_STORY

    /**
     * Video stories read the video's duration, and photo stories use PHOTO_STORY_DURATION (15.0).
     */
    val storyDuration
        get() = when (storyType) {
            StoryTypes.VIDEO_STORY -> video!!.duration
            else -> PHOTO_STORY_DURATION
        }

    val isVideo
        get() = video != null

    // Stories are identified by their id alone
    override fun equals(other: Any?): Boolean = when (other) {
        is Story -> other.id == id
        else -> false
    }

    /**
     * Matches equals: two copies with the same id but different viewCount hash alike, so a set
     * keeps only one.
     */
    override fun hashCode(): Int = id.hashCode()

    companion object {
        const val PHOTO_STORY_DURATION = 15.0
    }
}
