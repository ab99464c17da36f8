/*
 * Adds an optional PhotoReactionData payload to whatever BaseResponse carries.
 */
package com.evviren.hola.app.data.network.response

data class PhotoReactionResponse(
        val data: PhotoReactionData?
) : BaseResponse()
