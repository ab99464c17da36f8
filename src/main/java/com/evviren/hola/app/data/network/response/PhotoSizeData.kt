/*
 * Plain immutable width and height pair, used as the size field of PhotoInfoData.
 */
package com.evviren.hola.app.data.network.response

data class PhotoSizeData(
    val width: Int,
    val height: Int
)
