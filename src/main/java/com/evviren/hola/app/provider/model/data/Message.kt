/*
 * Holds one chat message between userId and withId as a mutable record. Besides its text, optional
 * translation and timestamps, it carries payload fields for photos, media, calls, stories, games,
 * gifts and replies.
 */
package com.evviren.hola.app.provider.model.data

import com.google.gson.annotations.SerializedName
import com.evviren.hola.app.data.network.response.Story
import java.util.Date

/**
 * Gson reads story from either the "story" or the "expiredStory" JSON key; game and gift are the
 * only payload fields declared non-null.
 */
data class Message(
    var id : String,
    var conversationId : String,
    var userId : String,
    var withId : String,
    var type : String,
    var text : String,
    var translatedText : String?,
    var createdAt : Date,
    var updatedAt : Date,
    var game : DataGame,
    var photoReaction: PhotoReaction?,
    var photo: Photo?,
    var privatePhoto: PrivatePhoto?,
    var video: Video?,
    var audio: Audio?,
    var gif: Gif?,
    var call:DataCall?,
    @SerializedName("story", alternate = ["expiredStory"])
    var story: Story?,
    var storyReaction: StoryReaction?,
    var gift: DataGift,
    var callPermission: CallPermission?,
    var storyQuestion: StoryQuestion?,
    var repliedTo: RepliedTo?
)
