/*
 * Extends BaseResponse with a non-null CallPermissionsData payload.
 */
package com.evviren.hola.app.data.network.response

data class CallPermissionsResponse(val data: CallPermissionsData) : BaseResponse()
