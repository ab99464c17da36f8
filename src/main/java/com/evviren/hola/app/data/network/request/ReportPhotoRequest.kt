/*
 * Groups an id, a filename and a call type string for one photo report.
 */
package com.evviren.hola.app.data.network.request

data class ReportPhotoRequest(
    val id: String,
    val filename: String,
    val callType: String,
)
