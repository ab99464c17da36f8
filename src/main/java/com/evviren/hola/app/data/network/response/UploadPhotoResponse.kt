/*
 * Envelope whose non-null data is a PhotoData, plus the inherited status.
 */
package com.evviren.hola.app.data.network.response

data class UploadPhotoResponse(
    val data: PhotoData
) : BaseResponse()
