/*
 * Groups Instagram photos as a mutable ArrayList of PhotoResponse items.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class InstagramPhotos(
    val photos: ArrayList<PhotoResponse>
)
