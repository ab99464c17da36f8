/*
 * Envelope around a nullable TranslationData, whose preferences map may itself be null.
 */
package com.evviren.hola.app.data.network.response

data class TranslationResponse(
    val data: TranslationData?
) : BaseResponse()
