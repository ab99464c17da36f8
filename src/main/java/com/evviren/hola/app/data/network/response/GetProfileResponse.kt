/*
 * Extends BaseResponse with a ProfileData payload that may be null.
 */
package com.evviren.hola.app.data.network.response

data class GetProfileResponse(
    // variables
    val data: ProfileData?

) : BaseResponse()
