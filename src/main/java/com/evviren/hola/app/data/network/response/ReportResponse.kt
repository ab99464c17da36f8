/*
 * Wraps a ReportData payload, held as data, in a BaseResponse subclass.
 */
package com.evviren.hola.app.data.network.response

data class ReportResponse(
    val data: ReportData
) : BaseResponse()
