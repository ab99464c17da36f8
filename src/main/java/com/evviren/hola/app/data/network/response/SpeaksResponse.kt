/*
 * Extends BaseResponse, carrying a SpeakData payload, and so its speaks list, as data.
 */
package com.evviren.hola.app.data.network.response

data class SpeaksResponse(
    val data: SpeakData
) : BaseResponse()
