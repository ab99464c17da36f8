/*
 * Wraps GetStoryHistoryPreviewData as its data field, extending BaseResponse for everything else.
 */
package com.evviren.hola.app.data.network.response

data class GetStoryHistoryPreviewResponse(val data: GetStoryHistoryPreviewData) : BaseResponse()
