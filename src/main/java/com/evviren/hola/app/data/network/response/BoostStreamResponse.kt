/*
 * Extends BaseResponse with a required, non-null boosted stream payload.
 */
package com.evviren.hola.app.data.network.response

data class BoostStreamResponse(val data:BoostStreamData):BaseResponse()
