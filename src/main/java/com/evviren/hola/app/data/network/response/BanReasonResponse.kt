/*
 * Extends BaseResponse with ban details that may be null, so callers must handle a missing
 * payload.
 */
package com.evviren.hola.app.data.network.response

data class BanReasonResponse (val data: BanReasonData?): BaseResponse()
