/*
 * Wraps the content-manager and team-lead flags in a response that extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class CheckContentManagerResponse(
    val data: ContentManagerData,
) : BaseResponse()
