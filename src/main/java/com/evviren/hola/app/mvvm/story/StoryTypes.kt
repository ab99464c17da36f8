/*
 * Pairs each story type's key string with the MIME type of its media.
 */
package com.evviren.hola.app.mvvm.story

enum class StoryTypes(var key: String, var mimeType: String) {
    PHOTO_STORY("photoStory", "image/jpg"),
    VIDEO_STORY("videoStory", "video/mp4")
}
