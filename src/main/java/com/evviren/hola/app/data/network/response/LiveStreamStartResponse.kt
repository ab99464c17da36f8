/*
 * Wraps StartLiveStreamData in the data field of a BaseResponse subclass.
 */
package com.evviren.hola.app.data.network.response

data class LiveStreamStartResponse(val data: StartLiveStreamData)
    : BaseResponse()
