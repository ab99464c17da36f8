/*
 * Places text at a PointF position with a float width; PointF is mutable, so its coordinates can
 * change even though the reference is val.
 */
package com.evviren.hola.app.data.network.request

import android.graphics.PointF

data class QuestionElement(val position: PointF, val widthR: Float, val text: String)
