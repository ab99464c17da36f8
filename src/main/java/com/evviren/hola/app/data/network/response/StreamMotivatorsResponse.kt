/*
 * Response envelope whose data field holds the motivator list and paging flag.
 */
package com.evviren.hola.app.data.network.response

data class StreamMotivatorsResponse(val data: StreamMotivatorsData) : BaseResponse()
