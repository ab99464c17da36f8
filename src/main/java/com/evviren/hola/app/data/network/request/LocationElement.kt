/*
 * Pairs a PointF position, a widthR value and label text with the Coordinates response type.
 */
package com.evviren.hola.app.data.network.request

import android.graphics.PointF
import com.evviren.hola.app.data.network.response.Coordinates

data class LocationElement(
    val position: PointF,
    val widthR: Float,
    val text: String,
    val coordinates: Coordinates,
)
