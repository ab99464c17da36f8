/*
 * Stream socket event carrying a single integer view count.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

data class StreamViewCountResponse(val count: Int) : BaseStreamSocketEvent()
