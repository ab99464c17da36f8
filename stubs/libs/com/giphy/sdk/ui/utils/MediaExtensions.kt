// Stand-in for the Giphy UI SDK (com.giphy.sdk:ui), which no registry serves here.
package com.giphy.sdk.ui.utils

import com.giphy.sdk.core.models.Media

/** Width over height of the media's original rendition (fixed-width one if absent); 1 when neither has a size. */
fun Media.getAspectRatio(): Float {
    val image = images?.original ?: images?.fixedWidth
    return if (image == null || image.width <= 0 || image.height <= 0) 1f
    else image.width.toFloat() / image.height
}
