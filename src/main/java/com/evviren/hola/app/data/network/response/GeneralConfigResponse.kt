/*
 * Extends BaseResponse with a GeneralConfigData payload that may be null.
 */
package com.evviren.hola.app.data.network.response

data class GeneralConfigResponse(
    // variables
    val data: GeneralConfigData?

) : BaseResponse()
