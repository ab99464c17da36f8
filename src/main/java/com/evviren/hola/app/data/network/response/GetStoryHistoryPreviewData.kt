/*
 * Holds a list of story history previews plus a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

data class GetStoryHistoryPreviewData(val hasMore: Boolean, val stories: ArrayList<StoryHistoryPreviewData>)
