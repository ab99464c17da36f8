/*
 * Callbacks the trending stories list uses for row taps and paging.
 */
package com.evviren.hola.app.mvvm.trending

interface TrendingStoriesListener {
    fun startStoryPlayerClickListener(position: Int)
    fun profilePhotoClickListenerStory(position: Int)
    fun getStories()
}
