/*
 * Envelope whose data is a nullable TariffData; status comes from BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class TariffResponse(
    val data: TariffData?
) : BaseResponse()
