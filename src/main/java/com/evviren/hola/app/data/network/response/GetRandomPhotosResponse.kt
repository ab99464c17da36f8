/*
 * Extends BaseResponse with a non-null, reassignable GetRandomPhotosData payload.
 */
package com.evviren.hola.app.data.network.response

data class GetRandomPhotosResponse(
    // variables
    var data: GetRandomPhotosData

) : BaseResponse()
