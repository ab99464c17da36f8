package com.evviren.hola.app.data.network.response

/**
 * id names the created report, so a reason can be attached to it later.
 */
data class ReportData(
    val id: String
)
