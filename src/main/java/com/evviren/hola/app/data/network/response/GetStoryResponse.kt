/*
 * Wraps GetStoryData in its data field, inheriting the remaining members from BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class GetStoryResponse(val data: GetStoryData) : BaseResponse()
