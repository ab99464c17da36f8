/*
 * Records a boosted photo's id, elapsed time and duration, all nullable; id and duration can be
 * reassigned.
 */
package com.evviren.hola.app.data.network.response

data class BoostedPhotoResponseData(var photoId:String?,val elapsedTime:Float?,var duration:Float?)
