/*
 * Callbacks the trending photos list uses for row taps and paging.
 */
package com.evviren.hola.app.mvvm.trending

interface TrendingPhotosListener {
    fun startPhotoSliderClickListener(position: Int)
    fun profilePhotoClickListenerPhoto(position: Int)
    fun getPhotos()
}
