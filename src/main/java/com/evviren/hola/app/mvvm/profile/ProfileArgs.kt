/*
 * Collects the string keys for bundle arguments and the integer request and result codes of the
 * profile screen under one object, so senders and receivers share the same literals.
 */
package com.evviren.hola.app.mvvm.profile

object ProfileArgs {
    const val WITH_ID = "withId"
    const val BUNDLE = "bundle"
    const val PHOTO_ID = "photoId"
    const val HIGHLIGHT_VIEW = "highlight_view"
    const val STORY_IDS = "storyIDs"
    const val DATE_STRING = "dateString"
    const val STORY_ID = "storyId"
    const val STORY_CREATED_AT = "storyCreatedAt"
    const val NAVIGATE_TO_STORY = "showStoryDialog"
    const val NAVIGATE_TO_MULTIPLE_STORY = "showMultipleStoryDialog"

    /**
     * The codes run from 100 to 104 and are distinct, so a receiver can tell them apart when it
     * switches on them.
     */
    const val OPEN_PROFILE_REQUEST_CODE = 100
    const val OPEN_KEYBOARD_RESULT_CODE = 101
    const val OPEN_GAME_LIST_RESULT_CODE = 102
    const val OPEN_GIFT_LIST_RESULT_CODE = 103
    const val START_VIDEO_CALL_RESULT_CODE = 104
}
