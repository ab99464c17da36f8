/*
 * Carries only the streamViewId string used when leaving a stream.
 */
package com.evviren.hola.app.data.network.request

data class LeaveStreamRequestModel(
        val streamViewId: String
)
