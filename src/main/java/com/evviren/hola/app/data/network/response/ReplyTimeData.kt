/*
 * Holds a support reply time as an Int and an optional email.
 */
package com.evviren.hola.app.data.network.response

data class ReplyTimeData(
    val supportReplyTime: Int,
    val email: String?,
)
