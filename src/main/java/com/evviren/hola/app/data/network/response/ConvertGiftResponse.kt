/*
 * Extends BaseResponse with nullable ConvertGiftResponseData, so callers must null-check data.
 */
package com.evviren.hola.app.data.network.response

data class ConvertGiftResponse(val data : ConvertGiftResponseData?) : BaseResponse()
