/*
 * Adds an InAppNotificationResponseBody, under data, to the BaseResponse fields.
 */
package com.evviren.hola.app.data.network.response

data class InAppNotificationResponse(
    val data:InAppNotificationResponseBody
):BaseResponse()
