/*
 * Wraps the CanBoostProfile flag under data and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class CanBoostProfileResponse(val data: CanBoostProfile) : BaseResponse()
