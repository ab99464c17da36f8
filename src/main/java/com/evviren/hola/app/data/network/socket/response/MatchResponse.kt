/*
 * Carries one matched call: call, caller and callee ids, a camera-open date, a sexualHarassers
 * string list, three millisecond durations and several flags.
 */
package com.evviren.hola.app.data.network.socket.response

import java.util.Date

data class MatchResponse(val callId: String,
                         val callerId: String,
                         val calleeId: String,
                         val cameraOpenDate: Date,
                         val sexualHarassers: List<String>,
                         val cameraOpensInMS: Long,
                         val waitToPassInMS: Long,
                         val waitToGetScreenshotInMS: Long,
                         val selfScreenshotRequest: Boolean,
                         val viaSocket: Boolean,
                         val unifiedPlan: Boolean,
                         var turns: List<Turn>? = null,
                         val selfPopular: Boolean? = null,
                         val showPopularUI: Boolean? = null)
