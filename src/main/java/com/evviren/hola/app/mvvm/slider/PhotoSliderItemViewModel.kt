/*
 * Wraps a photo for the slider with reaction counts that start as null and can be filled in later;
 * of() builds one from a photo alone.
 */
package com.evviren.hola.app.mvvm.slider

import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.ReactionCounts

data class PhotoSliderItemViewModel(
        val photo: PhotoResponse,
        var reactionCounts: ReactionCounts? = null
) {
    companion object {
        fun of(photo: PhotoResponse): PhotoSliderItemViewModel =
                PhotoSliderItemViewModel(photo)
    }
}
