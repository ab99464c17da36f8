/*
 * Extends BaseResponse and carries a non-null SpotlightData payload under the property data.
 */
package com.evviren.hola.app.data.network.response

data class SpotlightResponse(
    val data: SpotlightData
) : BaseResponse()
