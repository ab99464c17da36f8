/*
 * Carries stream and user ids, optional name and profile URL, and two flags; Serializable lets it
 * travel as a Bundle extra.
 */
package com.evviren.hola.app.data.network.response

import java.io.Serializable

data class StreamMoreSheetData(
    val streamId: String,
    val userId: String,
    val userName: String?,
    val profileUrl: String?,
    val isSelfStreamer: Boolean,
    val isReportToStreamer: Boolean
) : Serializable
