/*
 * The reason defaults to the no-reason enum value, and the stream id may stay null.
 */
package com.evviren.hola.app.data.network.request

import com.evviren.hola.app.data.enums.ReportReasonType

data class ReportRequest(
    val reason: String = ReportReasonType.NO_REASON.allowedValue,
    val streamId: String? = null
)
