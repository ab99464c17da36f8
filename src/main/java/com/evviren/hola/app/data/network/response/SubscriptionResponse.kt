/*
 * Wraps SubscriptionData in a data field, on top of BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class SubscriptionResponse(val data: SubscriptionData) : BaseResponse()
