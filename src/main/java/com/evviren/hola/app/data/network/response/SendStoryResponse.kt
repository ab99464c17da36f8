/*
 * Extends BaseResponse with a SendStoryData under data, which in turn holds the story.
 */
package com.evviren.hola.app.data.network.response

data class SendStoryResponse(
    val data: SendStoryData
) : BaseResponse()
