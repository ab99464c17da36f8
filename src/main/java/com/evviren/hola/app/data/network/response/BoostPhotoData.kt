/*
 * Holds an optional boosted photo and optional remaining minutes; either may be null.
 */
package com.evviren.hola.app.data.network.response

data class BoostPhotoData(val boostedPhoto:BoostedPhotoResponseData?,val remainingMinutes:Int?)
