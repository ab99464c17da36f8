/*
 * Nests NearbyPlacesData under data and inherits from BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class NearbyPlacesResponse(
    val data: NearbyPlacesData,
) : BaseResponse()
