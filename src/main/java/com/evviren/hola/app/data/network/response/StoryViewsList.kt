/*
 * Pairs a mutable ArrayList of story views with a hasMore flag.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class StoryViewsList(
    val storyViews: ArrayList<StoryView>,
    val hasMore: Boolean,
)
